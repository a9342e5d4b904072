/*
 * Keeps the target page of a navigation-case link on the diagram in step with the to-view-id text
 * in the XML. getBaseElements maps a changed element up to its enclosing navigation-case, and that
 * navigation-case is later passed as baseElement to refreshPropertyInDiagramObject. That method
 * reads the to-view-id text, compares it with the JSP name of the link's current target page, and
 * retargets the link through the diagram model only when the two differ.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.engine.JsfDiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.DiagramObjectPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Implementation class for properties of navigation-case elements
 */
class ToViewIdAdapter implements DiagramObjectPropertyAdapter
{
    //=-------------------------------------------------=
    // DiagramObjectPropertyAdapter implementation
    //=-------------------------------------------------=

    public Set<Element> getBaseElements(final XmlContext xmlContext, final Element sourceElement)
    {
        // Find enclosing navigation-case
        Element containingNavigationCase = XmlUtils.findAncestorElement(xmlContext.getModel(), sourceElement, "navigation-case");
        // When the ancestor lookup yields null, the empty set means no diagram object is tied to
        // this element.
        if (containingNavigationCase != null)
            return Collections.singleton(containingNavigationCase);

        return Collections.emptySet();
    }


    public Set<Element> getPostrequisiteElements(final XmlContext xmlContext, final Element sourceElement)
    {
        return Collections.emptySet();
    }
    

    public void refreshPropertyInDiagramObject(final XmlContext xmlContext, final Element baseElement, final Element sourceElement, final IlvSDMModel diagramModel, final IlvSDMEngine diagramEngine, final Object diagramObject)
    {
        // Nothing to refresh when no link exists for the navigation-case.
        if (diagramObject == null)
            return;

        NavigationCaseLink navigationCaseLink = (NavigationCaseLink)diagramObject;
        
        // Read from the navigation-case, not the source element, so the value is null when no
        // to-view-id child is present.
        String newToViewId = XmlUtils.getChildElementText(xmlContext.getModel(), baseElement, "to-view-id");

        PageNode existingToPageNode = (PageNode)navigationCaseLink.getTo();
        
        // Stays null for a link with no target, so a missing to-view-id on an untargeted link
        // compares equal and changes nothing.
        String existingToViewId = null;
        if (existingToPageNode != null)
            existingToViewId = existingToPageNode.getJspName();

        // For example, "/a.jsp" against "/b.jsp" retargets, while null against null skips. Blank
        // text such as "  " never equals null, so it falls to the else branch and clears the
        // target.
        if (!nullSensitiveCompare(newToViewId, existingToViewId)) {
            if (newToViewId != null && newToViewId.trim().length() > 0) {
                JsfDiagramEngine jsfEngine = (JsfDiagramEngine)diagramEngine;
                PageNode newToPageNode = jsfEngine.getOrBuildPageNode(newToViewId);
                diagramModel.setTo(navigationCaseLink, newToPageNode);
            }
            else
                diagramModel.setTo(navigationCaseLink, null);
        }
    }    


    //=-------------------------------------------------=
    // Statics
    //=-------------------------------------------------=
    
    private static boolean nullSensitiveCompare(final Object lhs, final Object rhs)
    {
        // Two nulls are equal, null against non-null is unequal, and otherwise equals decides.
        if (lhs == null)
            return (rhs == null);
        else
            return lhs.equals(rhs);
    }        
}
