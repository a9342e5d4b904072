package oracle.adfdt.controller.jsf2.diagram.filter.d2x;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.common.diagram.model.NoteAttachmentLink;
import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.adfdt.controller.common.diagram.model.OverallPropertiesNode;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.diagram.sdm.xmlef.filter.d2x.D2XFilter;

/**
 * A class for filtering diagram objects during the
 * diagram refresh process.
 *
 * @see <code>JsfD2XEventFilter</code>
 *
 */
public final class JsfD2XRefreshFilter implements D2XFilter
{
    /** The singleton instance. */
    private static final JsfD2XRefreshFilter INSTANCE = new JsfD2XRefreshFilter();

    /** Default constructor. */
    private JsfD2XRefreshFilter()
    {
    }

    /**
     * Get the singleton instance.
     * @return the singleton instance.
     */
    public static JsfD2XRefreshFilter getInstance()
    {
        // The filter holds no state, so one shared instance serves all callers.
        return INSTANCE;
    }

    /**
     * Filter the specified diagram object.
     * @param diagramObject the diagram object to test for acceptance.
     * @return true on filtered diagram object acceptance; otherwise, false.
     */
    public boolean accept(Object diagramObject)
    {
        // Unlike JsfD2XEventFilter, page nodes are rejected here even when links connect them.
        // Overall properties, notes and note attachment links are rejected too.
        return !(diagramObject instanceof OverallPropertiesNode) &&
               !(diagramObject instanceof PageNode) &&
               !(diagramObject instanceof NoteNode) &&
               !(diagramObject instanceof NoteAttachmentLink);
    }

    /**
     * Filter the specified property on the specified diagram object.
     * @param diagramObject the current diagram object.
     * @param propertyName the property name.
     * @return true on filtered diagram object property name acceptance; otherwise, false.
     */
    public boolean accept(Object diagramObject, String propertyName)
    {
        // The rejected layout properties are the same as in JsfD2XEventFilter, and the object is
        // not read.
        return !REJECTED_PROPERTY_NAMES.contains(propertyName);
    }

    /** The set of property names that are to be rejected. */
    private static final Set<String> REJECTED_PROPERTY_NAMES = new HashSet<String>(
        Arrays.asList("x", "y", "sdm:polyPoints"));
}
