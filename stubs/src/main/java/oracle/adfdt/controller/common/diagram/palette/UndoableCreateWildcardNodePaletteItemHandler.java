// Stand-in for the shared controller-diagram framework's wildcard node palette handler.
package oracle.adfdt.controller.common.diagram.palette;

public class UndoableCreateWildcardNodePaletteItemHandler extends UndoableCreateDiagramNodePaletteItemHandler
{
}
