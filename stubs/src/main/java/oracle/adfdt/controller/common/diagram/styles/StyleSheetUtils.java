// Stand-in for the shared controller-diagram framework's style sheet helpers.
package oracle.adfdt.controller.common.diagram.styles;

import java.net.URL;

public final class StyleSheetUtils
{
  private StyleSheetUtils()
  {
  }

  /**
   * The URL of a style sheet on the class path, or null when there is none.
   */
  public static String formStyleSheetUrl(String resourcePath)
  {
    URL url = StyleSheetUtils.class.getResource(resourcePath);
    return url == null ? null : url.toString();
  }
}
