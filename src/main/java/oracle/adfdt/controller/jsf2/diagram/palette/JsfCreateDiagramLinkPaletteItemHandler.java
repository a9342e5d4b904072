/*
 * Supplies the handler behind the navigation case palette item: the JSF diagram plugin registers
 * one shared instance under PALETTE_ITEM_TYPE, and each createInteractor call returns a new JSF
 * link interactor for the given task.
 */
package oracle.adfdt.controller.jsf2.diagram.palette;

import oracle.adfdt.controller.jsf2.diagram.interactor.JsfMakeDiagramLinkInteractor;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.palette.interactor.MakeSDMLinkInteractor;
import oracle.diagram.sdm.palette.simple.CreateSDMLinkPaletteItemHandler;

class JsfCreateDiagramLinkPaletteItemHandler
  extends CreateSDMLinkPaletteItemHandler
{
  /**
   * Must equal, character for character, the handler string given in the navigation case palette
   * item, because that string is what ties the item to this handler.
   */
  static final String PALETTE_ITEM_TYPE = "oracle.adfdt.controller.jsf.diagram.palette.JsfCreateDiagramLinkPaletteItemHandler";

  @Override
  public MakeSDMLinkInteractor createInteractor(PaletteTask task)
  {
    return (new JsfMakeDiagramLinkInteractor(task));
  }
}
