// Stand-in for the controller framework's common helpers.
package oracle.adfdt.controller.util;

import java.net.URL;

import oracle.ide.net.URLFileSystem;

public final class CommonUtils
{
  private CommonUtils()
  {
  }

  /**
   * The path of url below base, with a leading slash; url's whole path when url is not below base.
   */
  public static String extractRelativeUri(URL base, URL url)
  {
    String relative = URLFileSystem.toRelativeSpec(url, base);
    return relative == null ? url.getPath() : "/" + relative;
  }
}
