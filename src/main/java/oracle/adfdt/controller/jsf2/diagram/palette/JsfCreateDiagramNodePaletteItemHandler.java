/*
 * Undoable page-node handler that adds only a type key, under which the plugin registers it and
 * which the Page palette item names.
 */
package oracle.adfdt.controller.jsf2.diagram.palette;

import oracle.adfdt.controller.common.diagram.palette.UndoableCreateDiagramNodePaletteItemHandler;

class JsfCreateDiagramNodePaletteItemHandler
  extends UndoableCreateDiagramNodePaletteItemHandler
{
  static final String PALETTE_ITEM_TYPE = "oracle.adfdt.controller.adfc.diagram.palette.JsfCreateDiagramNodePaletteItemHandler";
}
