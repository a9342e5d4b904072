// Stand-in for the diagram framework's palette gesture: the item, the diagram, the click point,
// and for a link the objects it is drawn from and to.
package oracle.diagram.framework.palette;

import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.palette2.PaletteItem;

public class PaletteTask
{
  public PaletteTask(PaletteItem item, DiagramContext diagramContext, IlvPoint point, Object origin, Object target)
  {
    mItem = item;
    mDiagramContext = diagramContext;
    mPoint = point;
    mOrigin = origin;
    mTarget = target;
  }

  public PaletteItem getPaletteItem() { return mItem; }

  public DiagramContext getDiagramContext() { return mDiagramContext; }

  public IlvPoint getPoint() { return mPoint; }

  public Object getOrigin() { return mOrigin; }

  public Object getTarget() { return mTarget; }

  private final PaletteItem mItem;
  private final DiagramContext mDiagramContext;
  private final IlvPoint mPoint;
  private final Object mOrigin;
  private final Object mTarget;
}
