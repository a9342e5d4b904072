/*
 * Enables a diagram command only when exactly one page node is selected, that node is neither
 * realized nor a wildcard, and the context has a project. handleEvent then opens a wizard preset
 * to the page's JSP name under the project's HTML root directory. If the wizard returns a file
 * inside that root, the node is renamed to the root-relative path inside a named transaction, with
 * engine-adjusting commands before and after the change. The node's realized state is then
 * recomputed.
 */
package oracle.adfdt.controller.jsf2.diagram.controller;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.common.diagram.controller.AbstractCommonHandler;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.adfdt.controller.common.util.WizardUtils;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.diagram.sdm.undo.SDMEngineAdjustingCommand;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * Invokes a wizard to create the JSP source that is referenced by the JSF page diagram node.
 */
class CreateReferentPageController extends AbstractCommonHandler
  implements Controller {
  /**
   * See Controller interface for doc.
   */
  public boolean update(IdeAction action, Context context) {
    DiagramEditor editor = getDiagramEditor(context);
    
    if (editor != null) {
      DiagramEngine engine =
        (DiagramEngine)SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());
      List selectedObjects = engine.getSelectedObjectsAsList();
      // Only a single selected PageNode qualifies; an empty selection, several selected objects,
      // or a link or note all fall through to disabled.
      if (selectedObjects.size() == 1 &&
        selectedObjects.get(0) instanceof PageNode) {
        Project project = context.getProject();
        // only available when there is a project
        if (project != null) {
          PageNode pageNode = (PageNode)selectedObjects.get(0);
          // Only pages that are neither realized nor wildcards qualify; GoToPageController enables
          // on the opposite realized test.
          if (!pageNode.isRealized() && !pageNode.isWildcard()) {
            action.setEnabled(true);
            return true;
          }
        }
      }
    }
    
    // update returns true on both paths, since it sets the enabled state itself.
    action.setEnabled(false);
    return true;
  }


  /**
   * See Controller interface for doc.
   */
  public boolean handleEvent(IdeAction action, Context context) {

    DiagramEditor editor = getDiagramEditor(context);
    if (editor != null) {
      DiagramEngine engine =
        (DiagramEngine)SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());
      List selectedObjects = engine.getSelectedObjectsAsList();
      // Returning true here claims the event without changing anything.
      if (selectedObjects.size() != 1 ||
          !(selectedObjects.get(0) instanceof PageNode)) {
        // we don't expect here that the actionSource not be a PageNode,
        // but just in case
        return true;
      }
      PageNode pageNode = (PageNode)selectedObjects.get(0);
      Project project = context.getProject();
      // only available when there is a project
      if (project == null) {
        return true;
      }

      // An already realized page skips the wizard, and the method returns false.
      if (!pageNode.isRealized()) {

        // Determine a reasonable default file name based on the name
        // of the page we are going to generate.
        String jspName = pageNode.getJspName();
        
        URL rootDirectory =
          J2eeSettings.getInstance(project).getHtmlRootDirectory();
        // invoke the wizard ...
        URL presetURL = URLFactory.newURL(rootDirectory, jspName);

        URL createdFile = WizardUtils.invokeWizard(context, presetURL);
        
        // A null result or a file outside the HTML root leaves the name unchanged, but the
        // realized state is still refreshed below.
        if (createdFile != null &&
            URLFileSystem.isBaseURLFor(rootDirectory, createdFile)) {
            String newJspName = URLFileSystem.toRelativeSpec(createdFile, rootDirectory);
            // A relative spec such as pages/a.jsp is stored as /pages/a.jsp, keeping every stored
            // name rooted with a slash.
            if (!newJspName.startsWith("/")) {
                newJspName = "/" + newJspName;
            }
            CommandProcessor.getInstance().beginTrans(TRANSACTION_NAME);
            try {
                // The engine is marked adjusting before setJspName and unmarked after it, with
                // both steps under the one transaction name.
                Command command = new SDMEngineAdjustingCommand (engine, true);
                command.setContext(context);
                CommandProcessor.getInstance().invoke(command);
                
                pageNode.setJspName(newJspName);

                command = new SDMEngineAdjustingCommand (engine, false);
                command.setContext(context);
                CommandProcessor.getInstance().invoke(command);
                
                CommandProcessor.getInstance().endTrans();
            } catch (Exception e) {
                // On failure the adjusting flag is switched off again, and any error from that
                // reset is ignored so abortTrans still runs.
                Command command = new SDMEngineAdjustingCommand (engine, false);
                command.setContext(context);
                try {
                    CommandProcessor.getInstance().invoke(command);
                } catch (Exception toBeIgnored) {
                }
                
                CommandProcessor.getInstance().abortTrans();
            }
          }
        // This runs after every wizard outcome, so the node's realized state is recomputed against
        // the engine whether or not the rename happened.
        pageNode.refreshRealizedProperty(engine);
        return true;
      }
    }
    return false;
  }
  
    /**
     * Display name of the rename transaction, read from the resource bundle.
     */
    private static final String TRANSACTION_NAME =
        JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_RENAME_PAGE);
}
