package oracle.adfdt.controller.jsf2.diagram.navigator;

import java.io.IOException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

/**
 * Static helpers that locate the diagram node belonging to a faces-config node in a context.
 */
public final class JsfDiagramNodeUtils
{
   /*-------------------------------------------------------
    *
    * Class Methods
    *
    *-------------------------------------------------------*/

   /**
    * All utils are accessed through the static methods only.
    */
    private JsfDiagramNodeUtils()
    {
    }
    
   /**
    * Simply tries to find (but avoiding create) a JsfDiagramNode corresponding
    * to the faces config node referenced by the ideContext.
    * 
    * @param ideContext The IDE Context
    * 
    * @return JsfDiagramNode node or null if not found
    * @throws IllegalAccessException
    * @throws InstantiationException
    */
    public static JsfDiagramNode findDiagramNode(Context ideContext)
          throws IllegalAccessException, InstantiationException
    {
        // Only looks up an already-known node and never creates one. A null diagram URL yields
        // null.
        URL diagramURL = JsfDiagramFileUtils.getInstance().deriveDiagramURL(ideContext);
     
        if( diagramURL != null )
        {
            return (JsfDiagramNode)NodeFactory.find(diagramURL);
        }

        return null;
    }
    
    /**
    * Utility for finding or creating a JsfDiagramNode
    * for the faces config node referenced by the ideContext.
    * 
    * @param  ideContext  The selected file.
    * @return JsfDiagramNode, or null if no diagram URL can be derived
    * @throws IllegalAccessException
    * @throws InstantiationException
    * @throws IOException
    */
    public static JsfDiagramNode findOrCreateDiagramNode(Context ideContext)
      throws IllegalAccessException, InstantiationException, IOException
    {
        URL diagramURL = JsfDiagramFileUtils.getInstance().deriveDiagramURL(ideContext);

        if( diagramURL == null )
        {
            return null;
        }

        // An existing node is returned as is, with no additional notifier attached.
        JsfDiagramNode diagramNode = (JsfDiagramNode)NodeFactory.find(diagramURL);

        if( diagramNode != null )
        {
            return diagramNode;
        }
        
        // Doesn't yet exist - Create one!
        diagramNode = (JsfDiagramNode)NodeFactory.findOrCreate(JsfDiagramNode.class,diagramURL);

        // To support updating the composite list, fire compositeStateChanged on the
        // related faces config node whenever the diagram file is saved or deleted.
        Node sourceNode = ideContext.getNode();
        
        // The notifier is tied to the context's faces-config node, so that node's composite file
        // list changes when the diagram is first saved or deleted.
        diagramNode.addNodeListener(new JsfCompositeStateChangeNotifier(sourceNode));
        
        return diagramNode;
    }
}
