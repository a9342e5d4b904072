// Stand-in for the diagram framework's drop plugin: gives each event to the registered handler of
// the highest priority whose flavor the transferable supports.
package oracle.diagram.framework.dragdrop;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.DropHandler;

public class DefaultDropPlugin implements DiagramDropPlugin
{
  public void registerDropHandler(DropHandler handler, float priority)
  {
    mHandlers.add(new Object[] { handler, priority });
  }

  public void dragEnter(DiagramDropTargetDragEvent event)
  {
    DropHandler handler = findHandler(event);
    if (handler != null)
    {
      handler.dragEnter(event);
    }
  }

  public void dragOver(DiagramDropTargetDragEvent event)
  {
    DropHandler handler = findHandler(event);
    if (handler != null)
    {
      handler.dragOver(event);
    }
  }

  public void drop(DiagramDropTargetDropEvent event)
  {
    DropHandler handler = findHandler(event);
    if (handler != null)
    {
      handler.drop(event);
    }
    else
    {
      event.rejectDrop();
    }
  }

  private DropHandler findHandler(DiagramDropTargetDragEvent event)
  {
    DropHandler best = null;
    float bestPriority = Float.NEGATIVE_INFINITY;
    for (Object[] entry : mHandlers)
    {
      DropHandler handler = (DropHandler)entry[0];
      float priority = (Float)entry[1];
      if (priority > bestPriority && event.getTransferable().isDataFlavorSupported(handler.getDataFlavor()))
      {
        best = handler;
        bestPriority = priority;
      }
    }
    return best;
  }

  private final List<Object[]> mHandlers = new ArrayList<Object[]>();
}
