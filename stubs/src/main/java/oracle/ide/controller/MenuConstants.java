// Stand-in for the host IDE's menu section constants.
package oracle.ide.controller;

public final class MenuConstants
{
  private MenuConstants()
  {
  }

  public static final float SECTION_NAVIGATE_CTXT_MENU = 2f;
  public static final float SECTION_DYNAMIC_CTXT_MENU = 3f;
  public static final float SECTION_ADDITIONAL_CTXT_MENU = 4f;
}
