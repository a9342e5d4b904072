package oracle.adfdt.controller.jsf2.diagram.model;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.event.SDMPropertyChangeEvent;
import ilog.views.sdm.event.SDMPropertyChangeListener;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.common.diagram.model.DiagramModel;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;

/**
 * JSF page flow diagram model. As objects are added, it keeps page jspNames unique and navigation
 * case outcomes unique per source page.
 */
public class JsfDiagramModel
  extends DiagramModel
{
    /**
     * Sole constructor.
     *
     * @param diagramEngine the diagram's {@link IlvSDMEngine}.
     */
    public JsfDiagramModel(final IlvSDMEngine diagramEngine)
    {
        super();

        // Covers jspName changes made through the model's property API. The engine captured from
        // the constructor is used for the realized-state refresh.
        addSDMPropertyChangeListener(
            new SDMPropertyChangeListener() 
            {
                public void propertyChanged(SDMPropertyChangeEvent event)
                {
                    Object eventObject = event.getObject();
                    if (eventObject instanceof PageNode && event.getPropertyName().equals(
                        "jspName"))
                    {
                        // Refresh if jspName was changed directly:
                        PageNode pageNode = (PageNode)eventObject;
                        pageNode.refreshRealizedProperty(diagramEngine);
                        pageNode.refreshWildcardProperty();                    
                    }
                }
            });
    }

    /**
     * Names are settled before the object is passed to the superclass, so later listeners see the
     * final unique names.
     */
    @Override
    protected void addObjectImpl(Object object, Object parent, Object before) {
        // Certain model elements (JSP page and transition) have to have
        // names generated for them, which are guaranteed to be unique
        // within the diagram model
        if (object instanceof PageNode)
        {
            PageNode pageNode = (PageNode)object;
            verifyJspName(pageNode);
        }
        else if (object instanceof NavigationCaseLink)
        {
            NavigationCaseLink navigationCase = (NavigationCaseLink)object;
            if (navigationCase.shouldGenerateFromOutcome())
            {
                DiagramNode node = (DiagramNode)navigationCase.getFrom();
                // Outcomes are made unique only for links whose source is a page; links from other
                // nodes keep their outcome unchanged.
                if (node != null && node instanceof PageNode)
                {
                    verifyFromOutcome(navigationCase);
                }
            }
        }
        
        super.addObjectImpl(object, parent, before);
    }

    /**
     * Overrides superclass. Creates and returns a new instance of a page node or wildcard node. Allows for
     *  customization.
     *
     * @param tag an argument that specifies the type of node to create. Legal values for this method include:
     *            "Page" and "Wildcard".
     * @return an instance of a page or wildcard node depending on the tag argument.
     * @see #WILDCARD_TAG
     */
    @Override
    public Object createNode(final String tag)
    {
        // A wildcard is a copy of the "Page" prototype with the wildcard flag set, so it is still
        // a PageNode. Unknown tags fall through to the superclass.
        if (WILDCARD_TAG.equals(tag))
        {
            final PageNode wildcardNode = (PageNode)PROTOTYPE_NODES.get("Page").createFromPrototype();
            wildcardNode.setWildcard(true);
            
            return wildcardNode;
        }
        else
        {
            final DiagramNode prototypeNode = PROTOTYPE_NODES.get(tag);
            if (prototypeNode == null)
            {
                return super.createNode(tag);
            }
            else
            {
                return prototypeNode.createFromPrototype();
            }
        }
    }

    /**
     * Overrides superclass. Creates and returns a new instance of navigation case link. Allows for
     *  customization.
     *
     * @param tag an argument that specifies the type of link to create.
     * @return a navigation case link for the navigation case tag, otherwise the superclass's link.
     * @see NavigationCaseLink#TAG
     */
    @Override
    public Object createLink(final String tag) {
        // We intercept our special tag NavigationCaseLink.TAG
        // so we can customize the creation of this new link.
        if (NavigationCaseLink.TAG.equals(tag))    {
            return new NavigationCaseLink();
        }
        else {
            return super.createLink(tag);
        }
    }

    /**
     * Overrides superclass. When a page's jspName is set, remembers its extension for the next
     * generated page name.
     *
     * @param object the specied object, may be a page node
     * @param property the name of the property being modified
     * @param value the value of the property being set
     */
    public void setObjectProperty(final Object object, final String property, final Object value)
    {
        // The value is stored first. The session preference changes only when the name ends with
        // one of the two default extensions; any other name leaves it as it was.
        super.setObjectProperty(object, property, value);
        // If jspName is being altered, examine its type and store the result
        // to preload this type for use when the next page is created.
        if (object instanceof PageNode &&
            property.equals("jspName"))
        {
            String jspName = (String)value;
            if (jspName != null)
            {
                DTCache dtcache = Ide.getDTCache();
                // store jsp/jspx for current session
                if (jspName.endsWith(DEFAULT_JSP_EXTENSION))
                {
                    dtcache.putString(LAST_JSP_TYPE_PREF, 
                        DEFAULT_JSP_EXTENSION);
                }
                else if (jspName.endsWith(DEFAULT_JSPX_EXTENSION))
                {
                    dtcache.putString(LAST_JSP_TYPE_PREF, 
                        DEFAULT_JSPX_EXTENSION);
                }
            }
        }        
    }
    
    /**
     * Determines if the jspName is unique and generates a unique name if not.
     *
     * @param pageNode page node may have a jsf page name already specified
     */
    private void verifyJspName(final PageNode pageNode)
    {
        // Wildcard pages skip the uniqueness check, so several may share "*". Only a null name
        // becomes "*"; an empty name is kept.
        if (pageNode.isWildcard())
        {
            if (pageNode.getJspName() == null)
            {
                pageNode.setJspName("*");
            }
            return;
        }

        String jspName = pageNode.getJspName();

        // A whitespace-only name counts as missing.
        if (jspName == null || jspName.trim().length() == 0)
        {
            // Give it a default name
            jspName = generateUniqueJspName();
            pageNode.setJspName(jspName);
        }
        else
        {
            // Make sure it will be unique in the document
            if (jspNameExists(jspName))
            {
                // Generate new unique jspName
                jspName = generateUniqueJspName(jspName);
                // A duplicate becomes a numbered variant of itself, keeping its own base name and
                // extension.
                pageNode.setJspName(jspName);
            }
        }
    }

    /**
     * Verify that the fromOutcome for the specified navigation case
     * link is unique within the document.  If not, generate a new,
     * unique name.
     */
    private void verifyFromOutcome(final NavigationCaseLink navigationCaseLink)
    {
        String fromOutcome = navigationCaseLink.getFromOutcome();
        // getFromOutcome reports a stored "*" as null, so a "*" outcome is also treated as missing
        // here.
        if (fromOutcome == null || fromOutcome.trim().length() == 0)
        {
            // Give it the default name
            fromOutcome = DEFAULT_FROM_OUTCOME;
        }

        // from-outcome must also be unique within scope of from-view-id.
        // Get from-view-id, the jspName on the source diagram node.
        final PageNode fromPage = (PageNode)navigationCaseLink.getFrom();
        int number = 1;
        // Uniqueness is scoped to the source page's jspName. The first collision tries the
        // template with 1, then 2, and so on; the generated value keeps nothing of the original
        // name.
        if (fromPage != null)
        {
            // Loop until we come up with a new unique name:
            while (fromOutcomeExists(fromPage.getJspName(), fromOutcome))
            {
                fromOutcome = FastMessageFormat.formatMessage(FROM_OUTCOME_TEMPLATE, 
                    Integer.toString(number++));
            }
        }

        // fromOutcome is never null here, so the "*" placeholder is not written by this call.
        navigationCaseLink.setFromOutcome(fromOutcome);
    }

    /**
     * Determines whether the specified fromOutcome value exists on a navigation
     * link which is already scoped by the from-view-id.
     * Either parameter may be null.
     */
    private boolean fromOutcomeExists(final String fromViewId,
                                      final String fromOutcome)
    {
        // Comparison goes through getFromOutcome, which maps "*" to null. A stored "*" therefore
        // matches a null fromOutcome.
        final Enumeration objects = getObjects();
        while (objects.hasMoreElements()) 
        {
            final Object object = objects.nextElement();
            if (object instanceof NavigationCaseLink)
            {
                final NavigationCaseLink currentLink = (NavigationCaseLink)object;
                // Links from other nodes have no from-view-id and are skipped.
                final PageNode fromPage = currentLink.getFrom() instanceof PageNode ? (PageNode)currentLink.getFrom() : null;
                if (fromPage != null && nullSensitiveCompare(
                    fromPage.getJspName(), fromViewId))
                {
                    // Same from-view-id/jspName of page node:
                    String currentFromOutcome = currentLink.getFromOutcome();
                    if (nullSensitiveCompare(fromOutcome, currentFromOutcome))
                    {
                        // Also the same from-outcome:
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Determines whether or not a PageNode with the specified jspName already
     * exists, returning true if so, false otherwise.
     *
     * @param jspName the specified jspName which may already exist
     * @return true if the specified jspName matches one already used.
     */
    private boolean jspNameExists(final String jspName)
    {
        final Enumeration objects = getObjects();
        while (objects.hasMoreElements())
        {
            final Object object = objects.nextElement();
            if (object instanceof PageNode)
            {
                final PageNode currentNode = (PageNode)object;
                final String thisJspName = currentNode.getJspName();

                if (thisJspName != null && thisJspName.equals(jspName))
                {
                    return true;
                }
            }
        }
        return false;
    }

    String generateUniqueJspName()
    {
        return generateUniqueJspName(null);
    }

    /**
     * Example: "/a/b.jsp" splits into "/a/b" and "jsp". Leading slashes are stripped to "a/b", and
     * the template is filled with "a/b", "1", "jsp", then "2", and so on. A number is always
     * added, even when the bare name is free.
     */
    String generateUniqueJspName(String candidateJspName)
    {
        String uniqueJspName = candidateJspName;
        // If candidate name is null, use the default base name:
        if (uniqueJspName == null) 
        {
            uniqueJspName = DEFAULT_JSP_BASE_NAME;
         }

        // Parse for name and file type:
        String[] jspNameParts = parseJspNameParts(uniqueJspName);

        // If type was not specified, use last specified
        if (jspNameParts[1] == null)
        {
            DTCache dtcache = Ide.getDTCache();
            jspNameParts[1] = dtcache.getString(LAST_JSP_TYPE_PREF);
            // If not specified this session, use the default.
            if (jspNameParts[1] == null)
            {
                jspNameParts[1] = DEFAULT_JSP_EXTENSION;
            }
        }
 
        // Start counting from one:
        int number = 1;

        // Remove leading slashes:
        String jspBaseName = jspNameParts[0];
        // Only leading slashes are removed; inner separators stay part of the name.
        while (jspBaseName.startsWith("/"))
        {
            jspBaseName = jspBaseName.substring(1);
        }

        do
        {
            uniqueJspName = FastMessageFormat.formatMessage(JSP_NAME_TEMPLATE, jspBaseName,
                Integer.toString(number++), jspNameParts[1]);
        }
        // If it is not unique (previous jspNameExists), increment count and try again:
        while (jspNameExists(uniqueJspName));

        return uniqueJspName;
    }

    /**
     * Splits at the last dot. "a.b.jsp" gives "a.b" and "jsp". "a." gives "a" with no extension.
     * ".jsp" or a name with no dot keeps the whole text as the base and has no extension.
     */
    private String[] parseJspNameParts(final String jspName)
    {
        final String[] jspNameParts = new String[2];

        final int location = jspName.lastIndexOf(".");
        if (location > 0)  
        {
            jspNameParts[0] = jspName.substring(0, location);

            if (jspName.length() > location + 1) 
            {
                jspNameParts[1] = jspName.substring(location + 1);   
            }
        }
        else
        {
            jspNameParts[0] = jspName;
        }

        return jspNameParts;
    }
    
    /**
     * Two nulls count as equal; null never equals a non-null value.
     */
    private static boolean nullSensitiveCompare(Object lhs, Object rhs)
    {
        if (lhs == null)
        {
            return rhs == null;
        }
        else
        {
            return lhs.equals(rhs);
        }
    }

    /**
     * Used by {@link #createNode(String)} to convert into appropriate {@link DiagramNode} prototype.
     */
    private static final Map<String, DiagramNode> PROTOTYPE_NODES = new HashMap<String, DiagramNode>();
    static
    {
        // Only pages have a prototype; wildcard nodes are created from this same one.
        PROTOTYPE_NODES.put("Page", new PageNode());
    }

    /**
     * Tag used to reference wildcard diagram nodes.
     */
    private static final String WILDCARD_TAG = "Wildcard";

    /**
     * Name of the preference value used to store the last JSP type specified in the current
     * session.
     */
    private static final String LAST_JSP_TYPE_PREF = "JsfDiagram." + 
        "JSP_EXT_PREF";

    /**
     * Default JSP extension appended to JSP names.
     */
    private static final String DEFAULT_JSP_EXTENSION =
        JsfDiagramArb.getString(JsfDiagramArb.DEFAULT_JSP_EXTENSION);

    /**
     * Default JSPX extension.
     */
    private static final String DEFAULT_JSPX_EXTENSION =
        JsfDiagramArb.getString(JsfDiagramArb.DEFAULT_JSPX_EXTENSION);

    /**
     * Default base-name used to generate unique JSP names.
     *
     * @see #generateUniqueJspName()
     */
    private static final String DEFAULT_JSP_BASE_NAME = 
        JsfDiagramArb.getString(JsfDiagramArb.DEFAULT_JSP_BASE_NAME);

    /**
     * Template used to generate new unique JSP names.
     *
     * @see #generateUniqueJspName()
     */
    private static final String JSP_NAME_TEMPLATE =
        JsfDiagramArb.getString(JsfDiagramArb.JSP_NAME_TEMPLATE);

    /**
     * Default from-outcome assigned to new transitions.
     */
    private static final String DEFAULT_FROM_OUTCOME =
        JsfDiagramArb.getString(JsfDiagramArb.DEFAULT_FROM_OUTCOME);
    
    /**
     * Template used to generate a new, unique from-outcome.
     *
     * @see #verifyFromOutcome(NavigationCaseLink)
     */
    private static final String FROM_OUTCOME_TEMPLATE =
        JsfDiagramArb.getString(JsfDiagramArb.FROM_OUTCOME_TEMPLATE);

}
