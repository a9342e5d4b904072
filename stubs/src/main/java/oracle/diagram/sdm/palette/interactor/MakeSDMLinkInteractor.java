// Stand-in for the diagram framework's link drawing gesture: asks the ends first and only then
// creates the link of the palette item's tag and adds it through a command.
package oracle.diagram.sdm.palette.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMNode;

import oracle.adfdt.controller.common.diagram.model.DiagramLink;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.diagram.sdm.undo.SDMAddObjectCommand;
import oracle.ide.controller.CommandProcessor;

public class MakeSDMLinkInteractor extends IlvManagerViewInteractor
{
  public MakeSDMLinkInteractor(PaletteTask paletteTask)
  {
    mTask = paletteTask;
  }

  /**
   * Draws a link from origin to target; returns the link, or null when an end refuses it.
   */
  public Object makeLink(Object origin, Object target)
  {
    String tag = (String)mTask.getPaletteItem().getData("info");
    if (!(origin instanceof DiagramNode) || !(target instanceof DiagramNode) ||
        !((DiagramNode)origin).acceptAsLinkOrigin(tag, target) ||
        !((DiagramNode)target).acceptAsLinkDestination(tag, origin))
    {
      return null;
    }
    IlvSDMEngine engine = getEngine();
    IlvLinkImage image = createObjectInOpaqueMode(engine.getGraphic(origin, true), engine.getGraphic(target, true), new IlvPoint[0], false);
    return image == null ? null : engine.getObject(image);
  }

  protected IlvLinkImage createObjectInOpaqueMode(IlvGraphic origin, IlvGraphic target, IlvPoint[] points, boolean antIsSource)
  {
    IlvSDMEngine engine = getEngine();
    IlvSDMModel model = engine.getModel();
    DiagramLink link = (DiagramLink)model.createLink((String)mTask.getPaletteItem().getData("info"));
    link.setFrom((IlvSDMNode)engine.getObject(origin));
    link.setTo((IlvSDMNode)engine.getObject(target));
    SDMAddObjectCommand command = new SDMAddObjectCommand(model, link, null, null);
    IdeContextPlugin plugin = (IdeContextPlugin)mTask.getDiagramContext().getPlugin(IdeContextPlugin.class);
    command.setContext(plugin == null ? null : plugin.getContext());
    CommandProcessor.getInstance().invoke(command);
    return (IlvLinkImage)engine.getGraphic(link, true);
  }

  private IlvSDMEngine getEngine()
  {
    return SDMDiagramContextUtil.getSDMEngine(mTask.getDiagramContext());
  }

  private final PaletteTask mTask;
}
