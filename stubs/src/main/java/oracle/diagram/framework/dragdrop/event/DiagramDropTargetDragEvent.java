// Stand-in for the diagram framework's drag-over event: what is dragged, where, over which graphic.
package oracle.diagram.framework.dragdrop.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.awt.datatransfer.Transferable;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetDragEvent extends DiagramDropTargetEvent
{
  public DiagramDropTargetDragEvent(DiagramContext diagramContext, Transferable transferable, IlvGraphic objectHit, IlvPoint location)
  {
    super(diagramContext);
    mTransferable = transferable;
    mObjectHit = objectHit;
    mLocation = location;
  }

  public Transferable getTransferable() { return mTransferable; }

  public IlvGraphic getObjectHit() { return mObjectHit; }

  public IlvPoint getLocation(IlvManagerView view) { return mLocation; }

  public void acceptDrag(int action) { mAction = action; }

  public int getAcceptedAction() { return mAction; }

  private final Transferable mTransferable;
  private final IlvGraphic mObjectHit;
  private final IlvPoint mLocation;
  private int mAction = -1;
}
