package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectAdapter;

import org.w3c.dom.Element;

/**
 * Implementation class for navigation-rule elements.  These always leave the
 * corresponding Page Node alone, and navigation-case is a second degree type
 * that is handled via postrequisites.
 */
class NavigationRuleAdapter implements DiagramObjectAdapter
{
    //=-------------------------------------------------=
    // DiagramObjectAdapter implementation
    //=-------------------------------------------------=

    public Set<Element> getPostrequisiteElements(final XmlContext xmlContext, final Element sourceElement)
    {
        // Every navigation-case child is returned as a postrequisite, so the cases get their own
        // adapter while the rule stays off the diagram. A rule with no cases gives an empty set.
        Set<Element> postrequisiteElements = new HashSet<Element>();

        List<Element> elementList = XmlUtils.getChildElements(xmlContext.getModel(), sourceElement, "navigation-case");
        postrequisiteElements.addAll(elementList);

        return postrequisiteElements;
    }
    

    public Set<Element> getPropertyElements(final XmlContext xmlContext, final Element sourceElement)
    {
        // The navigation-rule has no properties
        Set<Element> propertyElements = new HashSet<Element>();
        // A rule contributes no property elements, so the set stays empty.
        return propertyElements;
    }
    

    public Set<Object> findDiagramObjects(final XmlContext xmlContext, final Element sourceElement, final IlvSDMModel diagramModel, final IlvSDMEngine diagramEngine)
    {
        // Leave existing diagram objects alone
        return Collections.emptySet();
    }
    

    public Object createDiagramObject(final XmlContext xmlContext, final Element sourceElement, final IlvSDMModel diagramModel, final IlvSDMEngine diagramEngine, final IlvPoint location)
    {
        // There's no representation of this on the diagram
        return null;
    }
    

    public Object refreshDiagramObject(final XmlContext xmlContext, final Element sourceElement, final IlvSDMModel diagramModel, final IlvSDMEngine diagramEngine, final Object diagramObject)
    {
        // As with createDiagramObject, a rule has no diagram object, so there is nothing to
        // refresh.
        return null;
    }
}
