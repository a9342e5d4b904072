// Stand-in for the diagram framework's drop handler.
package oracle.diagram.framework.dragdrop.handler;

import java.awt.datatransfer.DataFlavor;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;

public interface DropHandler
{
  DataFlavor getDataFlavor();

  void dragEnter(DiagramDropTargetDragEvent event);

  void dragExit(DiagramDropTargetEvent event);

  void dragOver(DiagramDropTargetDragEvent event);

  void drop(DiagramDropTargetDropEvent event);

  void dropActionChanged(DiagramDropTargetDragEvent event);
}
