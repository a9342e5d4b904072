/*
 * Keeps a navigation-case link's from-action in step with the text of a from-action element. The
 * nearest enclosing navigation-case becomes the base element. Refresh casts the diagram object to
 * NavigationCaseLink, reads the from-action text from the source element, and calls the setter
 * only when that text differs from the link's current value. No postrequisite elements are
 * reported.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Handles the from-action element of the following JSF tag:
 * navigation-case
 */
class FromActionAdapter implements DiagramObjectPropertyAdapter
{
  public FromActionAdapter()
  {
  }
 
  public Set<Element> getBaseElements(XmlContext xmlContext,
                                      Element sourceElement)
  {    
    // Uses the nearest navigation-case ancestor. A from-action that sits outside any navigation
    // case yields an empty set.
    Element containingNavigationCase = XmlUtils.findAncestorElement(xmlContext.getModel(),
                                                                    sourceElement,
                                                                    "navigation-case");
    if ( containingNavigationCase != null )
    {
      return Collections.singleton(containingNavigationCase);
    }
    else
    {            
      return Collections.emptySet();
    }
  }

  public void refreshPropertyInDiagramObject(XmlContext xmlContext,
                                             Element baseElement, 
                                             Element sourceElement,
                                             IlvSDMModel diagramModel,
                                             IlvSDMEngine diagramEngine,
                                             Object diagramObject)
  {
    // Get the from-action text    
    if ( diagramObject != null )
    {
      // Any non-null diagram object is assumed to be a NavigationCaseLink; another type throws
      // ClassCastException here.
      NavigationCaseLink navigationCaseLink = (NavigationCaseLink)diagramObject;
      String newFromAction = XmlUtils.getText(xmlContext.getModel(),
                                              sourceElement);                             
      // The setter runs only on a real change. Text "next" against a stored "next" skips the call,
      // while null against a stored "next" sets the value to null.
      if ( !nullSensitiveCompare(newFromAction, navigationCaseLink.getFromAction()) )
      {
        navigationCaseLink.setFromAction(newFromAction); 
      } 
    }
  }
  
  /**
   * Compares for equality, allowing null values.
   */
  private static boolean nullSensitiveCompare(Object lhs, Object rhs)
  {
    // Two nulls are equal, and null against a non-null is unequal; otherwise the left value's
    // equals decides.
    if ( lhs == null )
    {
      return (rhs == null );
    }

    return lhs.equals(rhs);
  }  
  
  public Set<Element> getPostrequisiteElements(XmlContext xmlContext, 
                                               Element sourceElement)
  {
    return Collections.emptySet();
  }
}
