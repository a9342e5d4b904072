// Stand-in for the modelers' project settings: the key of the modelers content set.
package oracle.bm.commonIde.data.project;

public final class ModelerProjectSettings
{
  private ModelerProjectSettings()
  {
  }

  public static final String s_MODELERS_CONTENT_SET_KEY = "ModelersContentSet";
}
