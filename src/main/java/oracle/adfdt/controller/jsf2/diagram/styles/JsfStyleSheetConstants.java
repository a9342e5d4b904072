package oracle.adfdt.controller.jsf2.diagram.styles;

import oracle.adfdt.controller.common.diagram.styles.StyleSheetUtils;

/**
 * Encapsulates the style sheet constants for JSF diagrams.
 */
public final class JsfStyleSheetConstants
{
  /**
   * Cannot be instantiated.
   * 
   */
  private JsfStyleSheetConstants()
  {
    super();
  }
  
  /**
   * Each classpath resource path becomes a style sheet URL once, when the class loads.
   */
  private static final String COMMON_STYLE_SHEET = 
    StyleSheetUtils.formStyleSheetUrl("/oracle/adfdt/controller/jsf2/diagram/styles/JsfCommon.css");
  
  private static final String DIAGRAM_LINK_STYLE_SHEET = 
    StyleSheetUtils.formStyleSheetUrl("/oracle/adfdt/controller/jsf2/diagram/styles/JsfDiagramLink.css");
  
  /**
   * Static fields initialise in textual order, so these three must stay above the array. Otherwise
   * it would hold nulls.
   */
  private static final String DIAGRAM_NODE_STYLE_SHEET = 
    StyleSheetUtils.formStyleSheetUrl("/oracle/adfdt/controller/jsf2/diagram/styles/JsfDiagramNode.css");
  
  /**
   * Array of all of the customized style sheets for a ADF diagram.
   */
  public static final String[] CUSTOMIZED_STYLE_SHEETS = new String[]
  {
    
    JsfStyleSheetConstants.COMMON_STYLE_SHEET,
    JsfStyleSheetConstants.DIAGRAM_NODE_STYLE_SHEET,
    JsfStyleSheetConstants.DIAGRAM_LINK_STYLE_SHEET
  };
}
