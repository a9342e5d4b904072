// Stand-in for the shared controller-diagram framework's note palette handler.
package oracle.adfdt.controller.common.diagram.palette;

public class CreateNoteNodePaletteItemHandler extends UndoableCreateDiagramNodePaletteItemHandler
{
}
