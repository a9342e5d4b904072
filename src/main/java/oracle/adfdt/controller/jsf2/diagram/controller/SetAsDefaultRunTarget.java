package oracle.adfdt.controller.jsf2.diagram.controller;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;

import oracle.adfdt.controller.common.diagram.controller.AbstractCommonHandler;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdeveloper.xml.j2ee.war.WelcomeFileList;

/**
 * Controller for the Set As Default Run Target Action.
 */
class SetAsDefaultRunTarget extends AbstractCommonHandler
  implements Controller {

  /**
   * Controller update method that determines whether the action should
   * be enabled or disabled.
   * @param action the triggering IDE Action.
   * @param context context from which the action was triggered.
   */
  public boolean update(IdeAction action, Context context) {
    // Enabled only when exactly one realized PageNode is selected and the context has a project.
    // Returns true in every case, so the enabled state is always set here.
    DiagramEditor editor = getDiagramEditor(context);
    if (editor != null) {
      DiagramEngine diagramEngine = 
        (DiagramEngine)SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());
      List<Object> selectedObjects = diagramEngine.getSelectedObjectsAsList();
      if ((selectedObjects.size() == 1) &&
          (selectedObjects.get(0) instanceof PageNode) &&
          (context.getProject() != null)) {
        PageNode pageNode = (PageNode)selectedObjects.get(0);
        if (pageNode.isRealized()) {
          action.setEnabled(true);
          return true;
        }
      }
    }
    action.setEnabled(false);
    return true;
  }

  /**
   * Controller handler method. Performs the set as default run target action.
   * @param action the triggering IDE Action.
   * @param context context from which the action was triggered.
   */
  public boolean handleEvent(IdeAction action, Context context) {
    DiagramEditor editor = getDiagramEditor(context);
    if (editor != null) {
      DiagramEngine diagramEngine = 
        (DiagramEngine)SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());
      List<Object> selectedObjects = diagramEngine.getSelectedObjectsAsList();
      // The selection is checked again here. Any count other than one is reported as handled
      // without changing anything.
      if (selectedObjects.size() != 1)
        return true; // do nothing
      Object selectedObject = selectedObjects.get(0);
      if (selectedObject instanceof PageNode) {
        Project project = context.getProject();
        if (project != null) {
          PageNode pageNode = (PageNode)selectedObject;
          String jspName = pageNode.getJspName();

          // Update welcome file list of project
          WebAppNode webAppNode = WebAppNode.findInElement(project);
          // The welcome file is written before any diagram flag changes. A project with no web app
          // node throws IllegalArgumentException here, so neither the start flags nor the run
          // target change.
          setWelcomeFile(webAppNode, jspName);
          
          // Adjusting wraps the start-flag changes, and the finally block restores it even if
          // setStart throws.
          diagramEngine.setAdjusting(true);

          try {
            // Set all nodes in the diagram to non-start pages
            Enumeration allObjects = diagramEngine.getAllObjects();
            while (allObjects.hasMoreElements()) {
              Object diagramObject = allObjects.nextElement();
              if (diagramObject instanceof PageNode) {
                PageNode currentNode = (PageNode)diagramObject;
                if (currentNode.isStart()) {
                  currentNode.setStart(false);
                }
              }
            }

            if (!pageNode.isStart()) {
              pageNode.setStart(true);
            }
          }
          finally {
            diagramEngine.setAdjusting(false);
          }
          
          URL htmlRoot = J2eeSettings.getInstance(project).getHtmlRootDirectory();
          URL nodeURL = URLFactory.newURL(htmlRoot, jspName);
          // If no URL can be built, the welcome file and start flag have still been updated.
          if (nodeURL != null) {
            setRunnableTarget(project, nodeURL);
          }
          return true;
        }
      }
    }
    // Returns false when there is no editor, the selection is not a PageNode, or there is no
    // project.
    return false;
  }

  /**
   * Puts welcomePath at the front of the welcome list unless the first entry already matches it.
   * Matching ignores case and a leading slash on the path, so a first entry "index.jsp" matches
   * "/index.jsp". An IOException or a null web app returns without committing.
   */
  private void setWelcomeFile(WebAppNode webAppNode,
                              String welcomePath) {
    if (webAppNode == null) {
      throw new IllegalArgumentException();
    }

    WebApp webApp = null;
    
    // Retrieve the welcome file list:
    try {
      webApp = webAppNode.getWebApp();
    }
    catch (IOException ex) {
      // If we can't retrieve the file, then don't try to update
      return;
    }

    if (webApp == null)
      return;

    WelcomeFileList welcomeFileList = webApp.getWelcomeFileList();

    if (welcomeFileList == null) {
      welcomeFileList = webApp.createWelcomeFileList();
    }

    if (welcomeFileList != null) {
      ElementList welcomeFiles = welcomeFileList.getWelcomeFiles();
        
      // Make sure we have a good value
      if ((welcomePath != null) && 
          !("".equals(welcomePath))) {
        // A path that matches a later entry, but not the first, is inserted again at the front, so
        // the list can hold duplicates. A null or empty path leaves the list unchanged, but it is
        // still committed.
        if ((welcomeFiles.size() > 0) &&
            !(("/" + welcomeFiles.get(0)).equalsIgnoreCase(welcomePath)) &&
            !(((String)welcomeFiles.get(0)).equalsIgnoreCase(welcomePath))) {
          welcomeFiles.add(0, welcomePath);
        } else if (welcomeFiles.isEmpty()) {
          webApp.addWelcomeFile(welcomePath);
        }
      }
    }

    // Need to commit the change
    try {
      // Commit failures are ignored.
      webAppNode.commit();
    }
    catch (Exception ex) {}
  }

  private void setRunnableTarget(Project project, URL targetURL) {
    // make sure nothing is null
    if (project == null || targetURL == null) {
      // if any are null return.
      return;
    }

    // if target is different then update target
    RunConfiguration rc = RunConfiguration.getInstance(project);
    URL runURL = rc.getTargetURL();
    // The project is marked dirty only when the run target actually changes.
    if (!URLFileSystem.equals(runURL, targetURL)) {
      rc.setTargetURL(targetURL);
      project.markDirty(true);
    }
  }
}
