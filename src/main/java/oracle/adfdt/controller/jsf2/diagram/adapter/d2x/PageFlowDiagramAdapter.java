/*
 * Handles diagram events aimed at the page-flow diagram as a whole by mapping them onto the XML
 * document's root element. Selection and cursor moves are forwarded to SelectElementTask and
 * SetCursorLocationTask with that root, and getSourceElement returns it. Every lookup of the root
 * happens under the model's read lock.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.BaseOverallDiagramAdapter;

import org.w3c.dom.Element;

class PageFlowDiagramAdapter
  extends BaseOverallDiagramAdapter
{
  @Override
  public void selectionChanged(IlvSDMEngine diagramEngine, Object diagramObject, boolean selected,
                               CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    Element facesConfigElement = getFacesConfigElement(xmlModel);
    // With no root element there is nothing to select.
    if (facesConfigElement == null)
    {
      return;
    }

    // Only select the root element when no diagram objects are selected; deselection is always passed on.
    if (selected && !diagramEngine.getSelectedObjects().hasMoreElements())
    {
      SelectElementTask.run(xmlModel, facesConfigElement, selected);
    }
    else if (!selected)
    {
      SelectElementTask.run(xmlModel, facesConfigElement, selected);
    }
  }

  @Override
  public void cursorLocationChanged(IlvSDMEngine diagramEngine, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    Element facesConfigElement = getFacesConfigElement(xmlModel);
    // With no root element the cursor is left where it is.
    if (facesConfigElement != null)
    {
      SetCursorLocationTask.run(xmlModel, facesConfigElement);
    }
  }

  @Override
  public Element getSourceElement(Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    return getFacesConfigElement(xmlModel);
  }

  private static Element getFacesConfigElement(AbstractModel xmlModel)
  {
    // The lock is released in finally, so an exception while reading the document cannot leave it
    // held.
    xmlModel.acquireReadLock();
    try
    {
      // The facesconfig element is the root element
      return xmlModel.getDocument().getDocumentElement();
    }
    finally
    {
      xmlModel.releaseReadLock();
    }
  }
}
