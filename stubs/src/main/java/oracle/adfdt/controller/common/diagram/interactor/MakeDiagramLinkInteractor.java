// Stand-in for the shared controller-diagram framework's link drawing gesture.
package oracle.adfdt.controller.common.diagram.interactor;

import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.palette.interactor.MakeSDMLinkInteractor;

public class MakeDiagramLinkInteractor extends MakeSDMLinkInteractor
{
  public MakeDiagramLinkInteractor(PaletteTask paletteTask)
  {
    super(paletteTask);
  }
}
