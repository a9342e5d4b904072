package oracle.adfdt.controller.jsf2.diagram.styles;

import ilog.views.sdm.graphic.IlvGeneralLink;

import java.awt.Color;

/**
 * Encapsulates all of the link styles for JSF diagrams.
 */
public final class JsfDiagramLinkStyles
{
  /**
   * Arrow and line are both drawn in black.
   */
  private static final Color ARROW_COLOR = new Color(0, 0, 0);
  private static final Color FOREGROUND = new Color(0, 0, 0);
  
  /**
   * Cannot be instantiated.
   * 
   */
  private JsfDiagramLinkStyles()
  {
    super();
  }
  
  /**
   * Applies the link styles matching the given tag to the link.
   * 
   * @param styleName
   * @param objectToApply
   */
  public static void setLinkStyles(String styleName, IlvGeneralLink objectToApply)
  {
    // Only "NavigationCase" has styles. Any other name leaves the link unchanged, and a null name
    // throws NullPointerException.
    if (styleName.equals("NavigationCase"))
    {
      JsfDiagramLinkStyles.setNavigationCaseLinkStyles(objectToApply);
    }
  }
  
  /**
   * Specifies the styles for a ADF navigation case link.
   * 
   * @param objectToApply
   */
  private static void setNavigationCaseLinkStyles(IlvGeneralLink objectToApply)
  {
    // Every navigation case link gets the same fixed look. Nothing here depends on the link's
    // data.
    objectToApply.setArrowColor(JsfDiagramLinkStyles.ARROW_COLOR);
    objectToApply.setArrowMode(0);
    objectToApply.setArrowRatio(5.0F);
    objectToApply.setForeground(JsfDiagramLinkStyles.FOREGROUND);
    objectToApply.setLineWidth(1.0F);
    objectToApply.setMode(1);
    objectToApply.setOriented(true);
  }
}
