// Stand-in for the diagram framework's lookup of a diagram's engine.
package oracle.diagram.sdm.context;

import ilog.views.IlvManagerView;
import ilog.views.sdm.IlvSDMEngine;

import oracle.diagram.core.context.DiagramContext;

public final class SDMDiagramContextUtil
{
  private SDMDiagramContextUtil()
  {
  }

  public static IlvSDMEngine getSDMEngine(DiagramContext context)
  {
    return (IlvSDMEngine)context.getGraphSystem();
  }

  public static IlvSDMEngine getSDMEngine(IlvManagerView view)
  {
    return getSDMEngine(view.getDiagramContext());
  }
}
