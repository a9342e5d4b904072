/*
 * Points navigation-case links at the page named by a from-view-id. The base elements are the
 * enclosing navigation-rule plus its direct navigation-case children, so one from-view-id change
 * reaches every case link under that rule. The same rule is returned as the postrequisite. Refresh
 * changes only NavigationCaseLink objects: blank text clears the link's from end, and any other
 * text has the engine find or build the PageNode for that id and attach it.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.engine.JsfDiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Supports the following JSF tags:
 * navigation-rule/from-view-id
 * navigation-case/from-view-id
 */
class FromViewIdAdapter implements DiagramObjectPropertyAdapter
{
  public FromViewIdAdapter()
  {
  }

  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
                                               Element sourceElement)
  {
    Set<Element> postrequisiteElements = new HashSet<Element>();
    
    // Uses the nearest navigation-rule ancestor. With none, the result stays empty.
    Element containingNavigationRule = XmlUtils.findAncestorElement(xmlContext.getModel(),
                                                                    sourceElement, 
                                                                    "navigation-rule");
    if ( containingNavigationRule != null )
    {
      postrequisiteElements.add(containingNavigationRule);
    }
    
    return postrequisiteElements;
  }
 
  public Set<Element> getBaseElements(XmlContext xmlContext, 
                                      Element sourceElement)
  {    
    // Result consists of the containing navigation rule element
    // plus any navigation cases it contains.
    Set<Element> baseElements = new HashSet<Element>();
    // A rule with two navigation cases yields three base elements: the rule itself and both cases.
    // With no enclosing rule, the set is empty.
    Element containingNavigationRule = XmlUtils.findAncestorElement(xmlContext.getModel(),
                                                                    sourceElement, 
                                                                    "navigation-rule");
    if ( containingNavigationRule != null )
    {
      baseElements.add(containingNavigationRule);
      List<Element> navigationCases = XmlUtils.getChildElements(xmlContext.getModel(),
                                                                containingNavigationRule,
                                                                "navigation-case");
      baseElements.addAll(navigationCases);
    }
    return baseElements;
  }

  public void refreshPropertyInDiagramObject(XmlContext xmlContext, 
                                             Element baseElement, 
                                             Element sourceElement, 
                                             IlvSDMModel diagramModel, 
                                             IlvSDMEngine diagramEngine, 
                                             Object diagramObject)
  {    
    // Any other type of diagram object is left unchanged.
    if ( diagramObject instanceof NavigationCaseLink ) 
    {
      NavigationCaseLink navigationCaseLink = (NavigationCaseLink) diagramObject;
      String newFromViewId = XmlUtils.getText(xmlContext.getModel(), sourceElement);
      // Null, empty or whitespace-only text such as "  " clears the link's source instead of
      // resolving a page for a blank id.
      if ( newFromViewId == null || newFromViewId.trim().length() == 0 )
      {
        // Make link obsolete
        diagramModel.setFrom(navigationCaseLink, null);
      }
      else
      {
        // The engine passed in must be a JsfDiagramEngine, or the cast throws.
        JsfDiagramEngine jsfEngine =
          (JsfDiagramEngine)diagramEngine;
        // Passes the untrimmed text, so spaces around the id stay part of the view id given to the
        // engine.
        PageNode newFromPageNode = jsfEngine.getOrBuildPageNode(newFromViewId);
        diagramModel.setFrom(navigationCaseLink, newFromPageNode);
      }
    }
  }
}
