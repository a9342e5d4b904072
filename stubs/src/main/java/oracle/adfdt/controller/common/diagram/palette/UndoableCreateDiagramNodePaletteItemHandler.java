// Stand-in for the shared controller-diagram framework's node palette handler: creates the node of
// the item's tag at the click point through an undoable command.
package oracle.adfdt.controller.common.diagram.palette;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMModel;

import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.diagram.sdm.undo.SDMAddObjectCommand;
import oracle.ide.controller.CommandProcessor;

public class UndoableCreateDiagramNodePaletteItemHandler implements PaletteItemHandler
{
  public Object handle(PaletteTask task)
  {
    IlvSDMModel model = SDMDiagramContextUtil.getSDMEngine(task.getDiagramContext()).getModel();
    Object node = model.createNode((String)task.getPaletteItem().getData("info"));
    IlvPoint point = task.getPoint();
    if (point != null)
    {
      model.setObjectProperty(node, "x", Float.valueOf(point.x));
      model.setObjectProperty(node, "y", Float.valueOf(point.y));
    }
    SDMAddObjectCommand command = new SDMAddObjectCommand(model, node, null, null);
    IdeContextPlugin plugin = (IdeContextPlugin)task.getDiagramContext().getPlugin(IdeContextPlugin.class);
    command.setContext(plugin == null ? null : plugin.getContext());
    CommandProcessor.getInstance().invoke(command);
    return node;
  }
}
