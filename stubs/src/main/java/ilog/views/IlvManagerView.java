// Stand-in for the diagram framework's manager view: no screen here; it ties a view to its
// diagram context and holds the current interactor.
package ilog.views;

import oracle.diagram.core.context.DiagramContext;

public class IlvManagerView
{
  public IlvManagerView(DiagramContext diagramContext)
  {
    mDiagramContext = diagramContext;
  }

  public DiagramContext getDiagramContext()
  {
    return mDiagramContext;
  }

  public IlvManagerViewInteractor getInteractor()
  {
    return mInteractor;
  }

  public void setInteractor(IlvManagerViewInteractor interactor)
  {
    mInteractor = interactor;
  }

  private final DiagramContext mDiagramContext;
  private IlvManagerViewInteractor mInteractor;
}
