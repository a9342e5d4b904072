// Stand-in for the shared controller-diagram framework's bridge from a diagram node to its XML
// source node: a listener on the diagram node that knows the source node.
package oracle.adfdt.controller.common.diagram.navigator;

import oracle.ide.model.Node;
import oracle.ide.model.NodeListener;

public class XMLSourceNodeBridge extends NodeListener
{
  public XMLSourceNodeBridge(Node sourceNode)
  {
    mSourceNode = sourceNode;
  }

  public Node getSourceNode()
  {
    return mSourceNode;
  }

  private final Node mSourceNode;
}
