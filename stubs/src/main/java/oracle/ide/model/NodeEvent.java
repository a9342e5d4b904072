// Stand-in for the host IDE's node event.
package oracle.ide.model;

public class NodeEvent
{
  public NodeEvent(Node node)
  {
    mNode = node;
  }

  public Node getNode()
  {
    return mNode;
  }

  private final Node mNode;
}
