/*
 * Reflects PageNode changes on the diagram into the XML model. Removing a page calls
 * RemoveViewIdTask with its JSP name. Changing the jspName property calls RenameJspTask with the
 * old and new names. Adding a page, selection changes and cursor moves change nothing, and source
 * elements come from the CrossReference.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.BaseNodeAdapter;

import org.w3c.dom.Element;

class PageNodeAdapter
  extends BaseNodeAdapter
{
  @Override
  public void objectAdded(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    // Nothing to do
  }

  @Override
  public void objectRemoved(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    PageNode pageNode = (PageNode)diagramObject;
    String viewId = pageNode.getJspName();
    // A page without a JSP name gives no view id to pass on, so its removal leaves the XML
    // unchanged.
    if (viewId != null)
    {
      RemoveViewIdTask.run(xmlModel, viewId);
    }
  }

  @Override
  public void propertyChanged(IlvSDMModel diagramModel, Object diagramObject, String propertyName, Object oldValue, Object newValue,
                              CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    // Only the jspName property is mirrored, and any other property change is ignored.
    if ("jspName".equals(propertyName))
    {
      String oldJspName = (String)oldValue;
      String newJspName = (String)newValue;
      // Unchanged names, including two nulls, skip the rename. For example, "a.jsp" to "b.jsp"
      // renames, and null to null does not.
      if (!nullSensitiveCompare(oldValue, newValue))
      {
        RenameJspTask.run(xmlModel, oldJspName, newJspName);
      }
    }
  }

  @Override
  public void selectionChanged(IlvSDMEngine diagramEngine, Object diagramObject, boolean selected, CrossReference crossReference, XmlContext xmlContext,
                               AbstractModel xmlModel)
  {
    // Nothing to do
  }

  @Override
  public void cursorLocationChanged(IlvSDMEngine diagramEngine, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    // Nothing to do
  }

  @Override
  public Element getSourceElement(Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    // Null for a page with no recorded element.
    return crossReference.resolveSourceElement(diagramObject);
  }

  /**
   * This method behaves like equals (which is used to implement it) except it returns true if both objects are null. Obviously if one is null and
   * the other isn't then false is returned.
   */
  private static boolean nullSensitiveCompare(Object lhs, Object rhs)
  {
    if (lhs == null)
    {
      return rhs == null;
    }
    return lhs.equals(rhs);
  }
}
