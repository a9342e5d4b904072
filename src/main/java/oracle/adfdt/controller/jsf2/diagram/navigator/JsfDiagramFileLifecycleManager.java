package oracle.adfdt.controller.jsf2.diagram.navigator;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * The JSF navigation model diagram file lifecycle manager class used as a registered node 
 * listener.  When the underlying faces-config node (XML file) is saved, renamed,
 * or deleted, the associated JSF navigation model diagram file is also saved,
 * renamed, or deleted accordingly.
 */
public class JsfDiagramFileLifecycleManager extends NodeListener
{
    public  void    nodeSaved(NodeEvent ev)
    {
        Node node = ev.getNode();
        
        // Only faces-config saves matter here. The diagram is saved right after its source, but
        // only if it is already loaded and dirty.
        if( node instanceof FacesConfigNode )
        {
            try
            {
                Context context = Context.newIdeContext(node);
                // The diagram node is looked up but never created, so saving faces-config never
                // produces a new diagram file.
                JsfDiagramNode diagramNode = JsfDiagramNodeUtils.findDiagramNode(context);
                if( diagramNode != null )
                {
                    // A read-only diagram always reports clean, so it is never saved here.
                    if( diagramNode.isDirty() )
                    {
                        diagramNode.save();
                    }
                }
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
            catch (IllegalAccessException e)
            {
            }
            catch (InstantiationException e)
            {
            }
        }
    }

    public  void    nodeDeleted(NodeEvent ev)
    {
        Node node = ev.getNode();
        
        if( node instanceof FacesConfigNode )
        {
            // Make sure the navigation diagram model file is deleted as well.
            Context context = Context.newIdeContext(node);
        
            // Delete the navigation diagram model file (if necessary).
            
            URL diagramURL = JsfDiagramFileUtils.getInstance().deriveDiagramURL(context);
            
            // Existence is checked first, since a faces-config file without a diagram is normal.
            if( URLFileSystem.exists(diagramURL) )
            {
                URLFileSystem.delete(diagramURL);
            }
        }
    }
    
    public  void    nodeRenamed(NodeEvent ev,
                                URL oldURL,
                                URL newURL)
    {
        Node node = ev.getNode();
        
        if( node instanceof FacesConfigNode )
        {
            Context             context = Context.newIdeContext(node);
            
            // Handle renaming of the navigation diagram model file
            // (if necessary).
            
            URL oldDiagramURL = JsfDiagramFileUtils.getInstance().deriveDiagramURL(context,oldURL);
            // Both names are derived the same way from the old and new faces-config URLs, so the
            // diagram stays paired with its source after the rename.
            URL newDiagramURL = JsfDiagramFileUtils.getInstance().deriveDiagramURL(context,newURL);
            
            // The diagram is renamed only if one existed under the old name.
            if( URLFileSystem.exists(oldDiagramURL) )
            {
                URLFileSystem.renameTo(oldDiagramURL, newDiagramURL);
            }
        }
    }
}
