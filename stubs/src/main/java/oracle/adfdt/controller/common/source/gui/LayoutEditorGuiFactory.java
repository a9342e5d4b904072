// Stand-in for the shared controller framework's GUI factory of the layout editor; no screen here.
package oracle.adfdt.controller.common.source.gui;

public final class LayoutEditorGuiFactory
{
  private LayoutEditorGuiFactory()
  {
  }

  public static LayoutEditorGuiFactory getInstance()
  {
    return INSTANCE;
  }

  private static final LayoutEditorGuiFactory INSTANCE = new LayoutEditorGuiFactory();
}
