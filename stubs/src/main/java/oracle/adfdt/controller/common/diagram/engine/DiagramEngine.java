// Stand-in for the shared controller-diagram framework's engine: reads the given style sheets and
// adds list views of the selection, overall properties and free-space placement.
package oracle.adfdt.controller.common.diagram.engine;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.model.IlvSDMLink;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.diagram.model.OverallPropertiesNode;

public class DiagramEngine extends IlvSDMEngine
{
  public DiagramEngine(String[] styleSheets)
  {
    setStyleSheets(styleSheets);
  }

  public List<Object> getSelectedObjectsAsList()
  {
    return Collections.list(getSelectedObjects());
  }

  /**
   * Applies the diagram-wide settings of the model's overall properties node to the styles of
   * every other object.
   */
  public void applyOverallProperties()
  {
    Enumeration objects = getAllObjects();
    while (objects.hasMoreElements())
    {
      Object object = objects.nextElement();
      if (object instanceof OverallPropertiesNode)
      {
        for (Enumeration others = getAllObjects(); others.hasMoreElements(); )
        {
          Object other = others.nextElement();
          for (java.util.Map.Entry<String, Object> entry : ((DiagramNode)object).getProperties().entrySet())
          {
            getGraphic(other, true).setStyle(entry.getKey(), entry.getValue());
          }
        }
      }
    }
  }

  /**
   * Places a node to the right of every placed node.
   */
  public void moveToUnoccupiedRealEstate(Object node)
  {
    float x = 0;
    Enumeration objects = getAllObjects();
    while (objects.hasMoreElements())
    {
      Object object = objects.nextElement();
      Object ox = getModel().getObjectProperty(object, "x");
      if (object != node && !(object instanceof IlvSDMLink) && ox != null)
      {
        x = Math.max(x, Float.parseFloat(ox.toString()) + 150);
      }
    }
    moveObject(node, null, x, 50, false, 0, true);
  }
}
