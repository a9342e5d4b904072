package oracle.adfdt.controller.jsf2.diagram.filter.x2d;

import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.filter.x2d.X2DFilter;

import org.w3c.dom.Element;

/**
 * A class for determining whether the specified XML element should
 * be converted to a diagram object and conditionally added to the
 * diagram.
 *
 * The current implementation always returns true.
 *
 */
public final class JsfX2DEventFilter implements X2DFilter
{
    /** The singleton instance of <code>JsfX2DEventFilter</code>. */
    private static final JsfX2DEventFilter INSTANCE = new JsfX2DEventFilter();

    /** Default constructor. */
    private JsfX2DEventFilter()
    {
    }

    /**
     * Get the singleton instance.
     * @return the singleton instance.
     */
    public static JsfX2DEventFilter getInstance()
    {
        // The filter holds no state, so the one shared instance is returned.
        return INSTANCE;
    }

    /**
     * Determine whether the specified XML element should be converted
     * to a diagram object.
     * @param xmlContext the XML context.
     * @param element the element to convert.
     * @return true on acceptance; otherwise false.
     */
    public boolean accept(XmlContext xmlContext, Element element)
    {
        // Every element is accepted, and neither argument is read.
        return true;
    }
}
