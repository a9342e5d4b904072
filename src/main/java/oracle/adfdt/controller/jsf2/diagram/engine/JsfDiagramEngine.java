package oracle.adfdt.controller.jsf2.diagram.engine;

import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMNode;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;

/**
 * Diagram engine for the JSF diagram. In addition to the
 * {@link oracle.adfdt.controller.common.diagram.engine.DiagramEngine} methods it offers methods
 * strictly related to the JSF space like {@link #getOrBuildPageNode }, {@link #findPageNodes }
 * and {@link #findNavigationCaseLinks }.
 *
 * @see oracle.adfdt.controller.common.diagram.engine.DiagramEngine
 */


public class JsfDiagramEngine extends DiagramEngine
{
    /**
     * The customized style sheets are passed unchanged to DiagramEngine.
     */
    public JsfDiagramEngine(String[] customizedStyleSheets)
    {
        super(customizedStyleSheets);
    }

    /**
     * Gets all the PageNode objects that exist within this engine's IlvSDMModel.
     *
     * @return all the PageNode objects that exist within this engine's IlvSDMModel.
     */
    public Set<Object> findPageNodes()
    {
        Set<Object> pageNodes = new HashSet<Object>();

        Enumeration objects = getAllObjects();
        while (objects.hasMoreElements())
        {
            Object object = objects.nextElement();
            if (object instanceof PageNode)
            {
                pageNodes.add(object);
            }
        }
        return pageNodes;
    }

    /**
     * Gets all the NavigationCaseLink objects that exist within this engine's IlvSDMModel matching
     * the criteria specified in the parameter list.
     *
     * @param fromViewId jsf page name which initiates a case navigation.
     * @param fromAction Action id, from the navigation case, that matches current action
     * @param fromOutcome logical name, from the navigation case, associated with the result of an action
     * @param toViewId jsf page name which receives a case navigation.
     * @return NavigationCaseLinks that matches the fromViewId, fromAction, fromOutcome, and toViewId parameters.
     */
    public Set<Object> findNavigationCaseLinks(String fromViewId, String fromAction, String fromOutcome,
                                               String toViewId)
    {
        // A HashSet is used, so the order of the returned links is unspecified.
        Set<Object> navigationCases = new HashSet<Object>();

        Enumeration objects = getAllObjects();
        while (objects.hasMoreElements())
        {
            Object object = objects.nextElement();
            if (object instanceof NavigationCaseLink)
            {
                NavigationCaseLink navLink = (NavigationCaseLink) object;

                IlvSDMNode fromNode = navLink.getFrom();
                IlvSDMNode toNode = navLink.getTo();
                if (fromNode instanceof PageNode && toNode instanceof PageNode)
                {
                    PageNode fromPage = (PageNode) fromNode;
                    PageNode toPage = (PageNode) toNode;
                    // View ids must match exactly; a page without a jsp name never matches, as in
                    // findPageNodes. Action and outcome go through
                    // nullSensitiveCompare, so a null argument matches only links whose value is
                    // also null.
                    if (fromPage.getJspName() != null && fromPage.getJspName().equals(fromViewId) &&
                        toPage.getJspName() != null && toPage.getJspName().equals(toViewId) && nullSensitiveCompare(fromAction,
                                                                                     navLink.getFromAction()) &&
                        nullSensitiveCompare(fromOutcome, navLink.getFromOutcome()))
                    {
                        navigationCases.add(object);
                    }
                }
            }
        }
        return navigationCases;
    }

    /**
     * Gets an already built PageNode or builds and returns a new one.
     *
     * @param jspName JSF page name of the PageNode we're looking for
     * @return PageNode with the specified jspName
     */
    public PageNode getOrBuildPageNode(String jspName)
    {
        PageNode pageNode = null;

        // If several nodes share the name, any one of them is returned, since HashSet order is
        // unspecified.
        Set<Object> pageNodes = findPageNodes(jspName);
        if (pageNodes.size() > 0)
        {
            pageNode = (PageNode) pageNodes.iterator().next();
        }
        else
        {
            IlvSDMModel diagramModel = getModel();
            // The cast requires the model to create a PageNode for the "Page" type.
            pageNode = (PageNode) diagramModel.createNode("Page");
            pageNode.setJspName(jspName);
            // The new node is added to the model, so later lookups by the same name find it
            // instead of building a duplicate.
            diagramModel.addObject(pageNode, null, null);
        }
        return pageNode;
    }

    /**
     * Gets all the PageNode objects that exist within this engine's IlvSDMModel that have a jsp name
     * matching the jspName parameter.
     *
     * @param jspName JSF page name
     * @return All the PageNodes whose jsp name matches jspName
     */
    public Set<Object> findPageNodes(String jspName)
    {
        Set<Object> pageNodes = new HashSet<Object>();

        Enumeration objects = getAllObjects();
        while (objects.hasMoreElements())
        {
            Object object = objects.nextElement();
            if (object instanceof PageNode)
            {
                PageNode pageNode = (PageNode) object;
                String thisJspName = pageNode.getJspName();
                // Nodes without a jsp name never match, so a null jspName yields an empty set.
                if (thisJspName != null && thisJspName.equals(jspName))
                {
                    pageNodes.add(object);
                }
            }
        }
        return pageNodes;
    }

    /**
     * Null sensitive compare where Null left hand side matches rhs only if rhs is null.
     *
     * @return boolean indicating sameness
     */
    private static boolean nullSensitiveCompare(Object lhs, Object rhs)
    {
        // Two nulls match, and null against a non-null value never does. Otherwise lhs.equals
        // decides, so "a" against null is false.
        if (lhs == null)
        {
            return (rhs == null);
        }
        return lhs.equals(rhs);
    }
}
