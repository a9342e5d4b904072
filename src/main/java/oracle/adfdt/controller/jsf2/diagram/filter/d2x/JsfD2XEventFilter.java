package oracle.adfdt.controller.jsf2.diagram.filter.d2x;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.model.IlvSDMLink;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.common.diagram.model.NoteAttachmentLink;
import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.adfdt.controller.common.diagram.model.OverallPropertiesNode;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.diagram.sdm.xmlef.filter.d2x.D2XFilter;

/**
 * A class for filtering diagram objects during diagram object
 * triggered update events.
 *
 * @see <code>JsfD2XRefreshFilter</code>
 *
 */
public final class JsfD2XEventFilter implements D2XFilter
{
    /**
     * Default constructor.
     * @param diagramContext The JViews diagram context.
     */
    public JsfD2XEventFilter(DiagramContext diagramContext)
    {
        // The context is kept so each accept call looks up the current SDM engine.
        mDiagramContext = diagramContext;
    }

    /**
     * Filter the specified diagram object.
     * @param diagramObject the diagram object to test for acceptance.
     * @return true on filtered diagram object acceptance; otherwise, false.
     */
    public boolean accept(Object diagramObject)
    {
        boolean retVal = true;
        if (diagramObject instanceof PageNode)
        {
            // a page node is accepted only if some link starts or ends at it
            retVal = false;
            // Every object in the engine is scanned, so each page-node check takes time linear in
            // the diagram size.
            IlvSDMEngine diagramEngine = SDMDiagramContextUtil.getSDMEngine(mDiagramContext);
            Enumeration diagramObjects = diagramEngine.getAllObjects();
            while (diagramObjects.hasMoreElements())
            {
                Object currentObject = diagramObjects.nextElement();
                if (currentObject instanceof IlvSDMLink)
                {
                    IlvSDMLink diagramLink = (IlvSDMLink)currentObject;
                    // This is an identity comparison: the link must reference this exact node
                    // object, not an equal one.
                    if (diagramLink.getFrom() == diagramObject || diagramLink.getTo() == diagramObject)
                    {
                        retVal = true;
                        break;
                    }
                }
            }
        }
        else if (diagramObject instanceof OverallPropertiesNode ||
            diagramObject instanceof NoteNode ||
            diagramObject instanceof NoteAttachmentLink)
        {
            retVal = false;
        }
        return retVal;
    }

    /**
     * Filter the specified property on the specified diagram object.
     * @param diagramObject the current diagram object.
     * @param propertyName the property name.
     * @return true on filtered diagram object property name acceptance; otherwise, false.
     */
    public boolean accept(Object diagramObject, String propertyName)
    {
        // The layout properties x, y and sdm:polyPoints are rejected for every object. The object
        // argument is not read.
        return !REJECTED_PROPERTY_NAMES.contains(propertyName);
    }

    /** The set of property names that are to be rejected. */
    private static final Set<String> REJECTED_PROPERTY_NAMES = new HashSet<String>(
        Arrays.asList("x", "y", "sdm:polyPoints"));

    /** The JViews diagram context. */
    private DiagramContext mDiagramContext = null;
}
