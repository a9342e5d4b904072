package oracle.adfdt.controller.jsf2.diagram.navigator;

import ilog.views.sdm.IlvSDMEngine;

import java.io.IOException;

import javax.swing.Icon;

import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.adfdt.controller.common.diagram.model.DiagramModel;
import oracle.adfdt.controller.jsf2.diagram.engine.JsfDiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.model.JsfDiagramDataLoadingListener;
import oracle.adfdt.controller.jsf2.diagram.model.JsfDiagramModel;
import oracle.adfdt.controller.jsf2.diagram.styles.JsfStyleSheetConstants;
import oracle.diagram.sdm.xmlef.node.XmlSDMDiagramNode;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * The JsfDiagramNode is a model for the persisted JSF navigation model
 * definition file.  It creates an IlvSDMEngine that holds the model for the
 * JSF diagram.
 */
public class JsfDiagramNode extends XmlSDMDiagramNode
{
   /**
    * Convenience constructor for a diagram node associated with a JSF 
    * navigation model.
    */
    public JsfDiagramNode()
    {
        super(true);
    }
  
   /*-------------------------------------------------------
    *
    * XmlSDMDiagramNode Overrides
    *
    *-------------------------------------------------------*/

   /**
    * Allocate a new instance of JsfDiagramEngine with a JsfDiagramModel.
    * Add a SDMEngineDataLoadingListener to the new engine. 
    */
    protected IlvSDMEngine createEngine()
    {
        // Specify which styles this instance adds
        IlvSDMEngine sdmEngine = new JsfDiagramEngine(JsfStyleSheetConstants.CUSTOMIZED_STYLE_SHEETS);
        
        // Add a data loading listener to the engine
        sdmEngine.addSDMEngineDataLoadingListener(new JsfDiagramDataLoadingListener());

        // Store the sdm model in the diagram engine.
        DiagramModel diagramModel = new JsfDiagramModel(sdmEngine);
        
        // The model is built around the engine and then installed into it, so the two refer to
        // each other.
        sdmEngine.setModel(diagramModel);
        
        return sdmEngine;
    }

   /**
    * Opens the node, applies the overall diagram properties and marks the node clean.
    */
    protected void openImpl()
      throws IOException
    {
        // The engine's model is loaded first; overall properties can only be applied once it is
        // there.
        super.openImpl();

        // The cast relies on the engine created by createEngine being a DiagramEngine.
        DiagramEngine diagramEngine = (DiagramEngine)super.getEngine();
        
        // Apply the settings to the attached view.
        diagramEngine.applyOverallProperties();

        // Mark the node as clean.
        markDirty(false);
    }
    
   /**
    * A read-only node is never reported as dirty.
    */
    public boolean isDirty()
    {
        // A read-only node always reports clean, so save-on-dirty callers such as the lifecycle
        // manager skip it.
        if( isReadOnly() )
        {
            return false;
        }
        
        return super.isDirty();
    }
    
    /**
    * This method is provided so that diagram nodes will show the associated
    * faces-config icon.
    */
    public Icon getIcon()
    {
        // Diagram files show the faces-config icon so they look tied to their source in the IDE.
        return FacesConfigNode.getFacesConfigNodeIcon();
    }

   /**
    * Name of the extension used for diagram definition files using
    * this custom element node.
    */
    public static final String DIAGRAM_FILE_EXTENSION = 
        "jsf_diagram";
}
