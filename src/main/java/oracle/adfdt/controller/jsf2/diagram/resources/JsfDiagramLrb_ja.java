/*
 * Supplies Japanese tooltip text as a standard ListResourceBundle: getContents returns key/value
 * pairs, and the two public String constants equal their keys, so callers can pass them to
 * getString instead of literals.
 */
package oracle.adfdt.controller.jsf2.diagram.resources;

import java.util.ListResourceBundle;

/**
 * Japanese porting of tooltip text.
 */
public class JsfDiagramLrb_ja extends ListResourceBundle {
  public JsfDiagramLrb_ja() {
    super();
  }

  @Override
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
    { { "TOOL_TIP_TEXT_NAVIGATION_CASE_LINK", "ナビゲーション・ケース"}, 
        { "TOOL_TIP_TEXT_PAGE_NODE_BADGE", "ページ"}};

  public static final String TOOL_TIP_TEXT_NAVIGATION_CASE_LINK = "TOOL_TIP_TEXT_NAVIGATION_CASE_LINK";
  public static final String TOOL_TIP_TEXT_PAGE_NODE_BADGE = "TOOL_TIP_TEXT_PAGE_NODE_BADGE";
}
