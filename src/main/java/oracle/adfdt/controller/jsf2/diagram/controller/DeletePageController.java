package oracle.adfdt.controller.jsf2.diagram.controller;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMLink;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.adfdt.controller.common.diagram.controller.AbstractCommonHandler;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.jsf2.diagram.editor.JsfDiagramEditor;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/*
 * Handles the Delete function for selected page nodes.
 */
public class DeletePageController
  extends AbstractCommonHandler
  implements Controller {
  public DeletePageController() {
    super();
  }

  /**
   * Enables the action whenever anything is selected. With nothing selected it returns false and
   * leaves the action state alone.
   */
  public boolean update(IdeAction ideAction, Context context) {
    DiagramEditor editor = getDiagramEditor(context);
    if (editor instanceof JsfDiagramEditor) {
      IlvSDMEngine engine =
        SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());
      Enumeration iterator = engine.getSelectedObjects();

      // if something is selected, process this request
      if (iterator.hasMoreElements()) {
        ideAction.setEnabled(true);
        return true;
      }
    }


    return false;
  }

  /**
   * Always reports the event as unhandled, even after deleting.
   */
  public boolean handleEvent(IdeAction ideAction, Context context) {
    DiagramEditor editor = getDiagramEditor(context);
    if (editor instanceof JsfDiagramEditor) {
      IlvSDMEngine engine =
        SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());
      Enumeration iterator = engine.getSelectedObjects();

      // if something is selected, process this request
      if (iterator.hasMoreElements()) {
        delete(engine);
      }
    }

    return false;
  }

  /**
   * Only PageNode selections are removed here; other selected objects are skipped. Links touching
   * a page are removed before the page itself.
   */
  private void delete(IlvSDMEngine engine) {
    // Any exception is passed on to the caller. Pages removed before it stay removed.
    try {
      // keep a handle to the model for our delete operations
      IlvSDMModel model = engine.getModel();

      // mark the engine as adjusting to accelerate processing
      engine.setAdjusting(true);
      try {
        // makes sure we support multi-select; the selection is copied first, since removing
        // objects changes it
        Enumeration selectedObjects = Collections.enumeration(Collections.list(engine.getSelectedObjects()));

        // for each selected object
        while (selectedObjects.hasMoreElements()) {
          Object o = selectedObjects.nextElement();

          // if this is a PageNode,
          if (o instanceof PageNode) {
            // get all links to and from this object so we can remove them first
            Set allLinks = new HashSet();
            // Every object in the engine is scanned for each selected page. The HashSet keeps a
            // link whose both ends are the page from being removed twice.
            Enumeration allObjects = engine.getAllObjects();

            // go through all objects
            while (allObjects.hasMoreElements()) {
              Object object = allObjects.nextElement();

              // and if the object is a link,
              if (object instanceof IlvSDMLink) {
                IlvSDMLink link = (IlvSDMLink)object;

                // determine if this object is connected to the selected node
                if (link.getFrom() == o || link.getTo() == o) {
                  // it is so add the link to the set of all links to remove
                  allLinks.add(link);
                }
              }
            }

            // now for all the links requiring removal,
            for (Iterator iterator = allLinks.iterator();
                 iterator.hasNext(); ) {
              // remove them
              model.removeObject(iterator.next());
            }

            // remove the actual page selected
            model.removeObject(o);
            
          }
        }
      } finally {
        // and kill the adjusting bit when we leave
        engine.setAdjusting(false);
      }
    } catch (Exception e) {
      // report a removal that stopped halfway
      throw e;
    }
  }
}
