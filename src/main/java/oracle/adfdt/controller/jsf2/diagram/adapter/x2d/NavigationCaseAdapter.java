package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.engine.JsfDiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectAdapter;

import org.w3c.dom.Element;

/**
 * Implementation class for navigation-case elements
 */
class NavigationCaseAdapter implements DiagramObjectAdapter
{
    //=-------------------------------------------------=
    // DiagramObjectAdapter implementation
    //=-------------------------------------------------=

    public Set<Element> getPostrequisiteElements(final XmlContext xmlContext, final Element sourceElement)
    {
        // A navigation-case has no dependent elements of its own; it is itself reached as a
        // postrequisite of its navigation-rule.
        return Collections.emptySet();
    }


    public Set<Element> getPropertyElements(final XmlContext xmlContext, final Element sourceElement)
    {
        // Absent elements are skipped, so the set holds zero to four elements, and a case with
        // none of them yields an empty set.
        Set<Element> propertyElements = new HashSet<Element>();

        AbstractModel xmlModel = xmlContext.getModel();

        // The from-view-id element (which is optional) is in the parent
        Element fromViewId = XmlUtils.getChildElement(xmlModel, (Element)sourceElement.getParentNode(),
            "from-view-id");
        if (fromViewId != null)
            propertyElements.add(fromViewId);

        // The to-view-id element (which is mandatory) is in the navigation-case
        Element toViewId = XmlUtils.getChildElement(xmlModel, sourceElement, "to-view-id");
        if (toViewId != null)
            propertyElements.add(toViewId);
        
        // The from-action element is in the navigation-case
        Element fromAction = XmlUtils.getChildElement(xmlModel, sourceElement, "from-action");
        if (fromAction != null)
            propertyElements.add(fromAction);

        // The from-outcome element is in the navigation-case
        Element fromOutcome = XmlUtils.getChildElement(xmlModel, sourceElement, "from-outcome");
        if (fromOutcome != null)
            propertyElements.add(fromOutcome);

        return propertyElements;
    }


    /**
     * Existing links are matched on the same four values that createDiagramObject builds a link
     * from; any of them may be null when its element is absent.
     */
    public Set<Object> findDiagramObjects(final XmlContext xmlContext, final Element sourceElement, final IlvSDMModel diagramModel, final IlvSDMEngine diagramEngine)
    {
        AbstractModel xmlModel = xmlContext.getModel();

        // The from-view-id element (which is optional) is in the parent
        String fromViewId = XmlUtils.getChildElementText(xmlModel, (Element)sourceElement.getParentNode(),
            "from-view-id");
        // The to-view-id element (which is mandatory) is in the navigation-case
        String toViewId = XmlUtils.getChildElementText(xmlModel, sourceElement, "to-view-id");
        // from-action and from-outcome both are optional
        String fromAction = XmlUtils.getChildElementText(xmlModel, sourceElement, "from-action");
        String fromOutcome = XmlUtils.getChildElementText(xmlModel, sourceElement, "from-outcome");

        // The cast assumes a JsfDiagramEngine drives this diagram; any other engine throws
        // ClassCastException here.
        JsfDiagramEngine jsfEngine = (JsfDiagramEngine)diagramEngine;

        return jsfEngine.findNavigationCaseLinks(fromViewId, fromAction, fromOutcome, toViewId);
    }


    /**
     * Builds one link from the case and its parent rule, adds it to the model and returns it.
     */
    public Object createDiagramObject(final XmlContext xmlContext, final Element sourceElement, final IlvSDMModel diagramModel, final IlvSDMEngine diagramEngine, final IlvPoint location)
    {
        AbstractModel xmlModel = xmlContext.getModel();

        // The from-view-id element (which is optional) is in the parent
        String fromViewId = XmlUtils.getChildElementText(xmlModel, (Element)sourceElement.getParentNode(),
            "from-view-id");
        // The to-view-id element (which is mandatory) is in the navigation-case
        String toViewId = XmlUtils.getChildElementText(xmlModel, sourceElement, "to-view-id");
        // from-action and from-outcome both are optional
        String fromAction = XmlUtils.getChildElementText(xmlModel, sourceElement, "from-action");
        String fromOutcome = XmlUtils.getChildElementText(xmlModel, sourceElement, "from-outcome");

        JsfDiagramEngine jsfEngine = (JsfDiagramEngine)diagramEngine;

        PageNode fromPageNode = null;
        // A null, empty or whitespace-only id leaves that end null instead of building a page node
        // for it, so a rule without from-view-id gives a link with no source.
        if (fromViewId != null && fromViewId.trim().length() > 0)
            fromPageNode = jsfEngine.getOrBuildPageNode(fromViewId);
    
        PageNode toPageNode = null;
        if (toViewId != null && toViewId.trim().length() > 0)
            toPageNode = jsfEngine.getOrBuildPageNode(toViewId);

        NavigationCaseLink navigationCaseLink = new NavigationCaseLink(false);
        navigationCaseLink.setFrom(fromPageNode);
        navigationCaseLink.setTo(toPageNode);
        navigationCaseLink.setFromAction(fromAction);
        navigationCaseLink.setFromOutcome(fromOutcome);
        // The ends, action and outcome are all set before the link is added, so it enters the
        // model complete; either end may still be null.
        diagramModel.addObject(navigationCaseLink, null, null);

        return navigationCaseLink;
    }


    /**
     * Changes to to-view-id are applied separately through ToViewIdAdapter.
     */
    public Object refreshDiagramObject(final XmlContext xmlContext, final Element sourceElement, final IlvSDMModel diagramModel, final IlvSDMEngine diagramEngine, final Object diagramObject)
    {
        // no-op: the diagram object is returned unchanged
        return diagramObject;
    }
}
