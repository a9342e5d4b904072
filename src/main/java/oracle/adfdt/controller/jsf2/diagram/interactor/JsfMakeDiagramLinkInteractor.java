package oracle.adfdt.controller.jsf2.diagram.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.sdm.graphic.IlvGeneralLink;

import oracle.adfdt.controller.common.diagram.interactor.MakeDiagramLinkInteractor;
import oracle.adfdt.controller.jsf2.diagram.styles.JsfDiagramLinkStyles;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

/**
 * Subclass of MakeDiagramLinkInteractor that supports adding styles to the latest
 * element we created in opaque rendering mode.
 *
 * @see oracle.adfdt.controller.common.diagram.interactor.MakeDiagramLinkInteractor
 */
public class JsfMakeDiagramLinkInteractor extends MakeDiagramLinkInteractor
{
    /**
     * @param paletteTask the palette task whose item supplies the link tag
     */
    public JsfMakeDiagramLinkInteractor(PaletteTask paletteTask)
    {
        super(paletteTask);

        PaletteItem paletteItem = paletteTask.getPaletteItem();
        // The tag is read once, from the palette item's "info" data. The cast throws
        // ClassCastException if that data is not a String.
        mTag = (String)paletteItem.getData("info");
    }

    /**
     * Create the link in opaque mode.
     * @param origin the origin graphic object
     * @param target the target graphic object
     * @param points the points
     * @param antIsSource whether the link is oriented
     * @return the resulting link.
     */
    protected IlvLinkImage createObjectInOpaqueMode(IlvGraphic origin, IlvGraphic target, IlvPoint[] points,
                                                    boolean antIsSource)
    {
        IlvLinkImage linkImage = super.createObjectInOpaqueMode(origin, target, points, antIsSource);
        // Styles are applied only after the superclass has created the link, and they are keyed by
        // the tag. The cast requires the created image to be an IlvGeneralLink.
        JsfDiagramLinkStyles.setLinkStyles(mTag, (IlvGeneralLink)linkImage);

        return linkImage;
    }

    /** The tag extracted from the palette item. */
    private String mTag;
}
