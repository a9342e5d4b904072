// Stand-in for the host IDE's URL factory (file: URLs).
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory
{
  private URLFactory()
  {
  }

  /**
   * Resolves spec below the directory, even when spec starts with "/".
   */
  public static URL newURL(URL directory, String spec)
  {
    if (directory == null || spec == null)
    {
      return null;
    }
    while (spec.startsWith("/"))
    {
      spec = spec.substring(1);
    }
    String base = directory.toString();
    try
    {
      return new URL(base.endsWith("/") ? base : base + "/").toURI().resolve(new java.net.URI(null, null, spec, null)).toURL();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(spec, e);
    }
  }

  public static URL newFileURL(String path)
  {
    try
    {
      return new File(path).getAbsoluteFile().toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(path, e);
    }
  }

  public static URL newDirURL(String path)
  {
    URL url = newFileURL(path);
    return url.toString().endsWith("/") ? url : replacePathPart(url, url.getPath() + "/");
  }

  public static URL replacePathPart(URL url, String path)
  {
    try
    {
      return new URL(url.getProtocol(), url.getHost(), url.getPort(), path);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(path, e);
    }
  }
}
