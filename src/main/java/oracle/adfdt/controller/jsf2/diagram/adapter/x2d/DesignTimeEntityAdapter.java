/*
 * Adapter for display-name and description elements. In its current form it adds nothing to the
 * diagram: it reports no base elements and no postrequisite elements, and it leaves the diagram
 * object untouched on refresh. With no base elements, nothing ties these elements to a diagram
 * object.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Handles the following JSF tags:
 * display-name
 * description
 */
// TODO - Should the update come from the diagram model?
class DesignTimeEntityAdapter implements DiagramObjectPropertyAdapter
{
  public DesignTimeEntityAdapter()
  {
  }

  public Set<Element> getBaseElements(XmlContext xmlContext,
                                      Element sourceElement)
  {
    // Collections.emptySet() is an immutable shared set, so callers cannot add to it.
    return Collections.emptySet();
  }

  /**
   * The body is empty, so diagram objects keep whatever values they already had.
   */
  public void refreshPropertyInDiagramObject(XmlContext xmlContext,
                                             Element baseElement,
                                             Element sourceElement,
                                             IlvSDMModel diagramModel,
                                             IlvSDMEngine diagramEngine,
                                             Object diagramObject)
  {
    // TODO - Handle this once descriptions are supported by the diagram
  }

  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
                                               Element sourceElement)
  {
    // Returns a new mutable empty set on each call, unlike the immutable set from getBaseElements.
    Set<Element> postrequisiteElements = new HashSet<Element>();    
    return postrequisiteElements;
  }

}
