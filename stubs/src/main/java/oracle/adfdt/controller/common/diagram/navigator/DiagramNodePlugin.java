// Stand-in for the shared controller-diagram framework's plugin naming a diagram's node.
package oracle.adfdt.controller.common.diagram.navigator;

import oracle.ide.model.Node;

public interface DiagramNodePlugin
{
  Node getDiagramNode();
}
