package oracle.adfdt.controller.jsf2.diagram.navigator;

import oracle.adfdt.controller.common.util.DiagramFileUtils;

/**
 * This class holds the extension of the JSF diagram file 
 * as well as utility methods for manipulating
 * names of diagram files.  This class overrides the method
 * getDiagramFileExtension() provided by the base class 
 * DiagramFileUtils.
 */

public final class JsfDiagramFileUtils extends DiagramFileUtils
{
   /**
    * Utils are accessed by the static method getInstance only... 
    */
    private JsfDiagramFileUtils()
    {
    }
    
    /**
    * Access the singleton for JsfDiagramFileUtils.
    */
    public static JsfDiagramFileUtils getInstance()
    {
        // A single shared instance is created when the class loads; the private constructor
        // prevents any other.
        return sInstance;
    }
    
   /*-------------------------------------------------------
    *
    * DiagramFileUtils Overrides
    *
    *-------------------------------------------------------*/
        
   /**
    * Gets the file extension used for the JSF model diagramming XML file.
    * 
    * @return String
    * Returns the file extension.
    */
    protected String getDiagramFileExtension()
    {
        // This must stay equal to JsfDiagramNode.DIAGRAM_FILE_EXTENSION so that derived URLs name
        // files of that node type.
        return "jsf_diagram";
    }
    
   /*-------------------------------------------------------
    *
    * Private Data
    *
    *-------------------------------------------------------*/
    
    private static JsfDiagramFileUtils sInstance = new JsfDiagramFileUtils();
}
