// Stand-in for the host IDE's source root path.
package oracle.ide.net;

import java.net.URL;

public class URLPath
{
  public URLPath(URL root)
  {
    mRoot = root;
  }

  public URL getRoot()
  {
    return mRoot;
  }

  private final URL mRoot;
}
