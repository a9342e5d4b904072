// Stand-in for the host IDE's project: a folder.
package oracle.ide.model;

import oracle.ide.net.URLFileSystem;

public class Project extends Node
{
  public String getBaseDirectory()
  {
    return URLFileSystem.toFile(getURL()).getPath();
  }
}
