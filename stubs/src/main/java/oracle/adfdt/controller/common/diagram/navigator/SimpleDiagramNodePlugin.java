// Stand-in for the shared controller-diagram framework's diagram node plugin.
package oracle.adfdt.controller.common.diagram.navigator;

import oracle.ide.model.Node;

public class SimpleDiagramNodePlugin implements DiagramNodePlugin
{
  public SimpleDiagramNodePlugin(Node diagramNode)
  {
    mDiagramNode = diagramNode;
  }

  public Node getDiagramNode()
  {
    return mDiagramNode;
  }

  private final Node mDiagramNode;
}
