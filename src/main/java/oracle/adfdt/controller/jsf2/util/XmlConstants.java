package oracle.adfdt.controller.jsf2.util;

/**
 * Class that encapsulates the XML constants for JSF diagram.
 */
public final class XmlConstants
{
  /**
   * This is the XML description element.
   */
  public static final String DESCRIPTION = "description"; // NOTRANS
  
  /**
   * This is the XML display-name element.
   */
  public static final String DISPLAY_NAME = "display-name"; // NOTRANS
  
  /**
   * This is the XML from-action element.
   */
  public static final String FROM_ACTION = "from-action"; // NOTRANS
  
  /**
   * This is the XML from-outcome element.
   */
  public static final String FROM_OUTCOME = "from-outcome"; // NOTRANS 
  
  /**
   * This is the XML from-view-id element.
   */
  public static final String FROM_VIEW_ID = "from-view-id"; // NOTRANS
  
  /**
   * This is the XML navigation-case element.
   */
  public static final String NAVIGATION_CASE = "navigation-case"; // NOTRANS
  
  /**
   * This is the XML navigation-rule element.
   */
  public static final String NAVIGATION_RULE = "navigation-rule"; // NOTRANS
  
  /**
   * This is the XML to-view-id element.
   */
  public static final String TO_VIEW_ID = "to-view-id"; // NOTRANS
  
  /**
   * This the XML faces-config element.
   */
  public static final String FACES_CONFIG = "faces-config"; // NOTRANS

  /**
   * Cannot be instantiated.
   * 
   */
  private XmlConstants()
  {
    // Private so the class only holds constants. These are case-sensitive faces-config element
    // names, so their spelling must match the XML exactly.
    super();
  }

}
