// Stand-in for the host IDE's navigator content filter for some content sets.
package oracle.ide.model;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.net.URLPath;

public abstract class ContentLevelFilter
{
  protected ContentLevelFilter(String[] contentSetKeys)
  {
    mContentSetKeys = contentSetKeys;
  }

  public String[] getContentSetKeys()
  {
    return mContentSetKeys;
  }

  public abstract void updateDir(URLPath root, String relativeDirectoryPath, List nodes, List namedElements, Context ideContext);

  private final String[] mContentSetKeys;
}
