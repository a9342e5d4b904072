package oracle.adfdt.controller.jsf2.diagram.navigator;

import java.util.LinkedList;
import java.util.List;

import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.ide.Context;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.net.URLPath;

/**
 * Implements a ContentLevelFilter instance for the JSF
 * Navigation Diagramming Support Extension.
 * It hides the JSF diagram files (jsf_diagram) from the navigator.
 */
public class JsfDiagramContentLevelFilter extends ContentLevelFilter
{

   /**
     * Constructs new JsfDiagramContentLevelFilter instance.
     * Calls super with array of content set keys.
     */
    
    public JsfDiagramContentLevelFilter()
    {
        // This filter applies only to the modelers content set.
        super(CONTENT_SET_KEYS);
    }

   /**
     * Called when the content level filters need to update
     * the elements of a directory.
     * 
     * Removes all JSF diagram nodes from the element list.
     * 
     * @param root - the source root to inspect
     * @param relativeDirectoryPath - relative path of the directory
     * @param nodes - the child elements of the directory
     * @param namedElements - the subdirectories
     * @param ideContext - the ideContext if needed
     * @see URLPath
     */
    public void updateDir( URLPath root,
                           String relativeDirectoryPath,
                           List nodes,
                           List namedElements,
                           Context ideContext )
    {
        // Matches are collected first and removed afterwards, because removing from nodes while
        // iterating over it would throw ConcurrentModificationException.
        List    newElementList = new LinkedList();

        // Collect all diagram nodes, then remove them
        for( Object node : nodes )
        {
            if( node instanceof JsfDiagramNode )
            {
                newElementList.add(node);
            }
        }
        // Subdirectories in namedElements are left as they are; only diagram files are hidden.
        nodes.removeAll(newElementList);
    }
        
    /**
    * The array containing the content set keys this filter applies to.
    */
    private static final String[] CONTENT_SET_KEYS  = new String[]
    {
        ModelerProjectSettings.s_MODELERS_CONTENT_SET_KEY
    };
}
