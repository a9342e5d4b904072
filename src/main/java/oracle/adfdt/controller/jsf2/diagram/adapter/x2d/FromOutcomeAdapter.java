/*
 * Keeps the from-outcome of navigation-case links matched to the document. A from-outcome
 * element's base is its enclosing navigation-case. With no such ancestor, the base is every
 * navigation-case in the active model's document. Refresh reads from-outcome from the base
 * navigation case, not from the source element, and writes it to the NavigationCaseLink without
 * comparing it to the current value. No postrequisite elements are reported.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Handles the from-outcome element of the following JSF tag:
 * navigation-case
 */
class FromOutcomeAdapter implements DiagramObjectPropertyAdapter
{
  public FromOutcomeAdapter()
  {  
  }
 
  public Set<Element> getBaseElements(XmlContext xmlContext,
                                      Element sourceElement)
  {       
    Element containingNavigationCase = XmlUtils.findAncestorElement(xmlContext.getModel(),
                                                                    sourceElement,
                                                                    "navigation-case");
    if ( containingNavigationCase != null )
    {
      return Collections.singleton(containingNavigationCase);
    }
    else
    {            
      // No containing navigation case: use every navigation case in the DOM
      AbstractModel model = xmlContext.getActiveAbstractModel();
      Document doc = model.getDocument();
      // getElementsByTagName matches at any depth, so cases under every navigation-rule in the
      // document are included.
      NodeList navigationCaseElements = doc.getElementsByTagName("navigation-case");
      int numElements = navigationCaseElements.getLength();
      // The set is sized to the match count; a document with no navigation cases gives an empty
      // set.
      Set<Element> baseElements = new HashSet<Element>(numElements);
    
      for (int i = 0; i < numElements; i++)
      {
        baseElements.add((Element)navigationCaseElements.item(i));
      }
    
      return baseElements;
    }
  }

  public void refreshPropertyInDiagramObject(XmlContext xmlContext, 
                                             Element baseElement,
                                             Element sourceElement,
                                             IlvSDMModel diagramModel,
                                             IlvSDMEngine diagramEngine,
                                             Object diagramObject)
  {                                         
    // The cast comes before the null check. A null diagram object casts to null and is skipped
    // below, while a non-null object of another type throws ClassCastException.
    NavigationCaseLink navigationCaseLink = (NavigationCaseLink)diagramObject;
    // Reads the base case's own from-outcome child. When the source matched every case, each case
    // therefore gets its own value, and whatever the lookup returns for a missing child is passed
    // to the link as is.
    String newFromOutcome = XmlUtils.getChildElementText(xmlContext.getModel(),
                                                         baseElement, 
                                                         "from-outcome");
                                         
    // The base element may be any navigation case in the document; the
    // from-outcome is read from the base element itself, assuming a
    // navigation case has at most one from-outcome.
                                         
    if ( navigationCaseLink != null )
    {               
      // Unlike FromActionAdapter, this calls the setter on every refresh, even when the value is
      // unchanged.
      navigationCaseLink.setFromOutcome(newFromOutcome);   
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
