// Stand-in for the shared controller-diagram framework's controller plugin: the diagram's own
// Delete removes what is still selected, then every link left with a removed end.
package oracle.adfdt.controller.common.diagram.controller;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMLink;

import java.util.Collections;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;

public class DiagramControllerPlugin extends AbstractCommonHandler implements ControllerPlugin
{
  public DiagramControllerPlugin(XmlController xmlController)
  {
    mXmlController = xmlController;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    DiagramEditor editor = getDiagramEditor(context);
    if (editor == null || !IdeActions.DELETE_ID.equals(action.getId()))
    {
      return false;
    }
    IlvSDMEngine engine = getEngine(editor);
    IlvSDMModel model = engine.getModel();
    for (Object object : Collections.list(engine.getSelectedObjects()))
    {
      model.removeObject(object);
    }
    for (Object object : Collections.list(model.getObjects()))
    {
      if (object instanceof IlvSDMLink)
      {
        IlvSDMLink link = (IlvSDMLink)object;
        if ((link.getFrom() != null && !model.contains(link.getFrom())) || (link.getTo() != null && !model.contains(link.getTo())))
        {
          model.removeObject(object);
        }
      }
    }
    return true;
  }

  private static IlvSDMEngine getEngine(DiagramEditor editor)
  {
    return SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());
  }

  private final XmlController mXmlController;
}
