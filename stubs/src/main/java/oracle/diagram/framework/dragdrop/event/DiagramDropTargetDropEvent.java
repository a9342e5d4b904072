// Stand-in for the diagram framework's drop event.
package oracle.diagram.framework.dragdrop.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.awt.datatransfer.Transferable;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetDropEvent extends DiagramDropTargetDragEvent
{
  public DiagramDropTargetDropEvent(DiagramContext diagramContext, Transferable transferable, IlvGraphic objectHit, IlvPoint location)
  {
    super(diagramContext, transferable, objectHit, location);
  }

  public void acceptDrop(int action) { acceptDrag(action); }

  public void rejectDrop() { mRejected = true; }

  public boolean isRejected() { return mRejected; }

  public DropCompletion getDropTargetContext() { return mCompletion; }

  /**
   * Told whether the drop completed.
   */
  public static class DropCompletion
  {
    public void dropComplete(boolean success) { mComplete = success; }

    public boolean isComplete() { return mComplete; }

    private boolean mComplete;
  }

  private boolean mRejected;
  private final DropCompletion mCompletion = new DropCompletion();
}
