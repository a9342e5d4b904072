/*
 * Enables a diagram command when exactly one realized page node is selected and the context has a
 * project. handleEvent resolves that page's JSP name against the project's HTML root directory and
 * opens the resulting URL in its default editor frame.
 */
package oracle.adfdt.controller.jsf2.diagram.controller;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.common.diagram.controller.AbstractCommonHandler;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * Opens the JSP source that is referenced by the selected JSF page diagram node
 * in its default editor.
 */
class GoToPageController extends AbstractCommonHandler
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
      // A single selected PageNode is required; any other selection leaves the action disabled.
      if (selectedObjects.size() == 1 &&
          selectedObjects.get(0) instanceof PageNode) {
        Project project = context.getProject();
        // only available when there is a project
        if (project != null) {
          PageNode pageNode = (PageNode)selectedObjects.get(0);
          // Only realized pages enable the action; CreateReferentPageController handles the
          // unrealized ones.
          if (pageNode.isRealized()) {
            action.setEnabled(true);
            return true;
          }
        }
      }
    }
    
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
      // With zero or several selected objects the event is claimed with true, but nothing is
      // opened.
      if (selectedObjects.size() != 1) {
        return true;
      }

      Object o = selectedObjects.get(0);

      if (o instanceof PageNode) {
        PageNode pageNode = (PageNode)o;

        String jspName = pageNode.getJspName();
        
        Project project = context.getProject();
        URL rootDirectory =
          J2eeSettings.getInstance(project).getHtmlRootDirectory();
          
        // The URL is built from the same HTML root that CreateReferentPageController uses when it
        // creates the file.
        URL url = URLFactory.newURL(rootDirectory, jspName);
        EditorManager editorManager = EditorManager.getEditorManager();
        editorManager.openDefaultEditorInFrame(url);
        
        return true;
      }
    }
    // unhandled;
    return false;
  }

}
