// Stand-in for the diagram framework's drop plugin of a diagram.
package oracle.diagram.framework.dragdrop;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;

public interface DiagramDropPlugin
{
  void dragEnter(DiagramDropTargetDragEvent event);

  void dragOver(DiagramDropTargetDragEvent event);

  void drop(DiagramDropTargetDropEvent event);
}
