// Stand-in for the diagram framework's link palette handler: draws through its interactor.
package oracle.diagram.sdm.palette.simple;

import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.palette.interactor.MakeSDMLinkInteractor;

public class CreateSDMLinkPaletteItemHandler implements PaletteItemHandler
{
  public MakeSDMLinkInteractor createInteractor(PaletteTask task)
  {
    return new MakeSDMLinkInteractor(task);
  }

  public Object handle(PaletteTask task)
  {
    return createInteractor(task).makeLink(task.getOrigin(), task.getTarget());
  }
}
