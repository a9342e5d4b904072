// Stand-in for the host IDE's node listener: hears a node being saved, renamed or deleted.
package oracle.ide.model;

import java.net.URL;

public class NodeListener
{
  public void nodeWillBeSaved(NodeEvent event)
  {
  }

  public void nodeSaved(NodeEvent event)
  {
  }

  public void nodeDeleted(NodeEvent event)
  {
  }

  public void nodeRenamed(NodeEvent event, URL oldURL, URL newURL)
  {
  }
}
