// Stand-in for the shared controller-diagram framework's note attachment palette handler.
package oracle.adfdt.controller.common.diagram.palette;

import oracle.adfdt.controller.common.diagram.interactor.MakeDiagramLinkInteractor;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.palette.interactor.MakeSDMLinkInteractor;
import oracle.diagram.sdm.palette.simple.CreateSDMLinkPaletteItemHandler;

public class CreateNoteAttachmentLinkPaletteItemHandler extends CreateSDMLinkPaletteItemHandler
{
  @Override
  public MakeSDMLinkInteractor createInteractor(PaletteTask task)
  {
    return new MakeDiagramLinkInteractor(task);
  }
}
