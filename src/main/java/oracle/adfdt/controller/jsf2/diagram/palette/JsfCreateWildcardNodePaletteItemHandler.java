/*
 * Wildcard node handler that adds only PALETTE_ITEM_TYPE, the key that the plugin registers it
 * under and that the wildcard palette item names.
 */
package oracle.adfdt.controller.jsf2.diagram.palette;

import oracle.adfdt.controller.common.diagram.palette.UndoableCreateWildcardNodePaletteItemHandler;

/**
 * Undoable implementation of the wildcard palette item handler.
 */
class JsfCreateWildcardNodePaletteItemHandler
  extends UndoableCreateWildcardNodePaletteItemHandler
{
  static final String PALETTE_ITEM_TYPE = "oracle.adfdt.controller.adfc.diagram.palette.JsfCreateWildcardNodePaletteItemHandler";
}
