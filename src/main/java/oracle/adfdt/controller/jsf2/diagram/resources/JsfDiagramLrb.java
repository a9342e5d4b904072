package oracle.adfdt.controller.jsf2.diagram.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the tooltip text, in English.
 */
public class JsfDiagramLrb extends ListResourceBundle {
  public JsfDiagramLrb() {
    super();
  }

  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each key string must equal its constant below.
   */
  static final Object[][] contents =
    { { "TOOL_TIP_TEXT_NAVIGATION_CASE_LINK", "Navigation Case"}, 
        { "TOOL_TIP_TEXT_PAGE_NODE_BADGE", "Page"}};

  /**
   * The constant's value is the lookup key itself.
   */
  public static final String TOOL_TIP_TEXT_NAVIGATION_CASE_LINK = "TOOL_TIP_TEXT_NAVIGATION_CASE_LINK";
  public static final String TOOL_TIP_TEXT_PAGE_NODE_BADGE = "TOOL_TIP_TEXT_PAGE_NODE_BADGE";
}
