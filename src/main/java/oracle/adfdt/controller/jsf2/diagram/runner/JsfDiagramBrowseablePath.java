package oracle.adfdt.controller.jsf2.diagram.runner;

import java.net.URL;
import java.util.Enumeration;

import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.editor.JsfDiagramEditor;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.view.View;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.runner.BrowseablePath;

/**
 * Runs the page selected in a JSF diagram by handing off to the browseable path of that page's
 * source file node.
 */
public class JsfDiagramBrowseablePath implements BrowseablePath {

  public JsfDiagramBrowseablePath() {
    super();
  }

  /**
   * This is the main method of this class. When asking for the browseable path, we get 
   * the selected runnable page node, find the associated node for the page node (the 
   * source file), then simply return the browable path for that node.
   * 
   * @return String
   */
  public String getBrowseablePath() {
    // Stays null if the active view is not a JSF diagram editor, no realized page is selected, or
    // the page file has no browseable node. Callers must handle null.
    String pathResult = null;
    
    Context context = Context.newIdeContext();
    
    if (context != null) {
      View ideView = context.getView();
      
      if (ideView instanceof JsfDiagramEditor) {
        JsfDiagramEditor activeEditor = (JsfDiagramEditor)ideView;
        DiagramEngine diagramEngine = (DiagramEngine) SDMDiagramContextUtil.getSDMEngine(activeEditor.getActiveManagerView());
   
        // Only the first realized page in the selection counts. Other selected pages are ignored.
        PageNode targetPageNode = this.getFirstSelectedRunnablePageNode(diagramEngine);
        if (targetPageNode != null) {
          Node targetNode = this.getSourceNodeForPageNode(context, targetPageNode);
   
          // A source node that does not implement BrowseablePath yields null rather than a path.
          if (targetNode != null && targetNode instanceof BrowseablePath) {
            pathResult = ((BrowseablePath)targetNode).getBrowseablePath();
          }
        }
      }
    }
    
    return pathResult;
  }
  
  /**
   * Get the source node for the specified page node
   * 
   * @param context
   * @param pageNode
   * @return Node
   */
  private Node getSourceNodeForPageNode(Context context, 
                                        PageNode pageNode) {
    Node targetNode  = null;
    String pageValue = pageNode.getJspName();
    Project project =  context.getProject();
    
    URL webRoot = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    // The JSP name is resolved against the project's HTML root directory, so it is read as
    // relative to that root.
    URL pageURL = URLFactory.newURL(webRoot, pageValue);
    boolean exists = URLFileSystem.exists(pageURL);
    // An already loaded node is reused even if the file is gone. A page drawn on the diagram whose
    // file does not exist returns null.
    targetNode = NodeFactory.find(pageURL);
    // only create a node for a page file that is actually present
    if (targetNode == null && exists)
    {
      try {
        targetNode = NodeFactory.findOrCreate(pageURL);
      }
      catch (IllegalAccessException e) {}
      catch (InstantiationException e) {}
    }

    return targetNode;
  }
  
  /**
   * Find the first selected runnable page node contained in the specified engine
   * 
   * @param diagramEngine
   * @return PageNode
   */
  private PageNode getFirstSelectedRunnablePageNode(DiagramEngine diagramEngine) {
    // Returns null for an empty selection or one with no realized page node.
    PageNode nodeToRun = null;
    Enumeration selectedObjects = diagramEngine.getSelectedObjects();

    // Find the first page node in the selection set that is realized
    while (selectedObjects.hasMoreElements()) {
      Object currentObject = selectedObjects.nextElement();
      // Selected objects that are not page nodes are skipped.
      if (!(currentObject instanceof PageNode))
        continue;
      PageNode currentNode = (PageNode)currentObject;
      boolean isRealized = currentNode.isRealized();
      // Find the first pageNode that is realized
      if (isRealized) {
        nodeToRun = currentNode;
        break;
      }
    }
    return nodeToRun;
  }

}
