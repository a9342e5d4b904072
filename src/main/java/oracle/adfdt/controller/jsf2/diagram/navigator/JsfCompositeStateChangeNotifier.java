package oracle.adfdt.controller.jsf2.diagram.navigator;

import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

/**
 * An instance of this class is registered as listener for the jsf_diagram node.
 * When the jsf_diagram node is first saved or deleted, a composite state
 * change is fired for the related faces-config source node.
 */
class JsfCompositeStateChangeNotifier extends NodeListener
{
    JsfCompositeStateChangeNotifier(Node sourceNode)
    {
        mSourceNode = sourceNode;
    }
    
    public  void    nodeWillBeSaved(NodeEvent ev)
    {
        Node node = ev.getNode();
        
        // The flag is set before the save and consumed after it, so only a save that began on a
        // new node fires the event.
        if( node.isNew() )
        {
            // The node is about to be saved for the first time:
            // fire compositeStateChanged once the save completes (see nodeSaved()).
            mFireOnNextSave = true;
        }
        
        super.nodeWillBeSaved(ev);
    }

    public  void    nodeSaved(NodeEvent ev)
    {
        if( mFireOnNextSave )
        {
            // The event is fired for the faces-config node, not the diagram, so that node's
            // composite file list is refreshed.
            CompositeFileElementRegistry.fireCompositeStateChanged(mSourceNode);
            
            mFireOnNextSave = false;
        }
        
        super.nodeSaved(ev);
    }

    public  void    nodeDeleted(NodeEvent ev)
    {
        // Every deletion fires the event, whether or not the diagram was ever saved.
        CompositeFileElementRegistry.fireCompositeStateChanged(mSourceNode);
         
        super.nodeDeleted(ev);
    }
    
    private Node        mSourceNode;
    
    // Used to make sure compositeStateChanged is only fired on the very first save.
    private boolean     mFireOnNextSave=false;
}
