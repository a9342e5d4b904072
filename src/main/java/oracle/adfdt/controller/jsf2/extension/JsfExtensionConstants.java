package oracle.adfdt.controller.jsf2.extension;

/**
 * Class that encapsulates the constants for the JSF diagram extension.
 */
public final class JsfExtensionConstants
{
  /**
   * Identifier of the JSF diagram extension. NOTRANS keeps it out of translation.
   */
  public static final String ADF_JSF_EXTENSION_ID = 
    "oracle.adf.jsf.diagram"; // NOTRANS
  
  /**
   * Cannot be instantiated.
   * 
   */
  private JsfExtensionConstants()
  {
    super();
  }

}
