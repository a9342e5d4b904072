// Stand-in for the host IDE's URL file system, working on file: URLs.
package oracle.ide.net;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  public static File toFile(URL url)
  {
    try
    {
      return new File(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return new File(url.getPath());
    }
  }

  public static boolean exists(URL url)
  {
    return url != null && toFile(url).exists();
  }

  public static boolean isDirectory(URL url)
  {
    return url != null && toFile(url).isDirectory();
  }

  public static boolean delete(URL url)
  {
    return toFile(url).delete();
  }

  public static boolean renameTo(URL from, URL to)
  {
    return toFile(from).renameTo(toFile(to));
  }

  public static String getPlatformPathName(URL url)
  {
    return toFile(url).getPath();
  }

  public static String getPathNoExt(URL url)
  {
    String path = url.getPath();
    int dot = path.lastIndexOf('.');
    return dot > path.lastIndexOf('/') ? path.substring(0, dot) : path;
  }

  public static boolean isBaseURLFor(URL base, URL url)
  {
    String basePath = base.getPath().endsWith("/") ? base.getPath() : base.getPath() + "/";
    return url.getProtocol().equals(base.getProtocol()) && url.getPath().startsWith(basePath);
  }

  /**
   * The path of url below base, without a leading slash.
   */
  public static String toRelativeSpec(URL url, URL base)
  {
    if (!isBaseURLFor(base, url))
    {
      return null;
    }
    String basePath = base.getPath().endsWith("/") ? base.getPath() : base.getPath() + "/";
    return url.getPath().substring(basePath.length());
  }

  public static boolean equals(URL first, URL second)
  {
    return first == null ? second == null : second != null && first.toString().equals(second.toString());
  }
}
