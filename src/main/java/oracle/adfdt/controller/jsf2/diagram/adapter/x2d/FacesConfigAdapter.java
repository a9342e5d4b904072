/*
 * Overall-diagram adapter for the faces-config root element. It owns no property elements and does
 * not change the diagram model itself. Its only output is the set of direct navigation-rule
 * children, returned as postrequisite elements; the factory resolves each of them to its own
 * adapter by tag name.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.OverallDiagramAdapter;

import org.w3c.dom.Element;

/**
 * Corresponds to the 'faces-config' container element.
 */
class FacesConfigAdapter implements OverallDiagramAdapter
{
  public FacesConfigAdapter()
  {
  }

  public Set<Element> getPropertyElements(XmlContext xmlContext,
                                          Element sourceElement)
  {
    // Returns a new, empty, mutable set on each call.
    Set<Element> propertyElements = new HashSet<Element>();
    return propertyElements;
  }

  /**
   * The body is empty, so the diagram model is left unchanged for the root element.
   */
  public void refreshDiagramModel(XmlContext xmlContext,
                                  Element sourceElement,
                                  IlvSDMModel diagramModel,
                                  IlvSDMEngine diagramEngine)
  {
  }

  public Set<Element> getPostrequisiteElements(XmlContext xmlContext,
                                               Element sourceElement)
  {    
    Set<Element> postrequisiteElements = new HashSet<Element>();
    // Only direct children named navigation-rule are collected. A root with no rules yields an
    // empty set, and the HashSet drops any duplicates.
    List<Element> elementList = XmlUtils.getChildElements(xmlContext.getModel(),
                                                          sourceElement,
                                                          "navigation-rule");
    postrequisiteElements.addAll(elementList);
    return postrequisiteElements;
  }
}
