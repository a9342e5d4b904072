// Stand-in for the diagram framework's drop target event.
package oracle.diagram.framework.dragdrop.event;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetEvent
{
  public DiagramDropTargetEvent(DiagramContext diagramContext)
  {
    mDiagramContext = diagramContext;
  }

  public DiagramContext getDiagramContext()
  {
    return mDiagramContext;
  }

  private final DiagramContext mDiagramContext;
}
