// Stand-in for the host IDE's page file node: its browseable path is its path below the HTML root.
package oracle.jdeveloper.model;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.runner.BrowseablePath;

public class JspSourceNode extends Node implements BrowseablePath
{
  public String getBrowseablePath()
  {
    return URLFileSystem.toRelativeSpec(getURL(), J2eeSettings.getInstance(Ide.getActiveProject()).getHtmlRootDirectory());
  }
}
