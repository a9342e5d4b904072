package oracle.adfdt.controller.jsf2.diagram.controller;

import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramNode;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramNodeUtils;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

public class JsfDiagramSaveController implements Controller {

  public JsfDiagramSaveController() {
    super();
  }

  /**
   * Enabled only when the diagram for a faces config node is dirty. Otherwise it returns false,
   * including when finding the diagram node throws.
   */
  public boolean update(IdeAction ideAction, Context context) {
    Node node = context.getNode();
    if (node instanceof FacesConfigNode) {
      try {
        JsfDiagramNode jdn = JsfDiagramNodeUtils.findDiagramNode(context);
        if (jdn != null && jdn.isDirty()) {
          ideAction.setEnabled(true);
          return true;
        }
      } catch (IllegalAccessException e) {
      } catch (InstantiationException e) {
      }
    }

    return false;
  }

/**
 * Saves the dirty faces config source and its diagram.
 * @return true if we saved source or diagram
 */
  public boolean handleEvent(IdeAction ideAction, Context context) {

    // Source is saved before the diagram. An IOException from either is passed on, unchecked, so
    // the failed save is reported, even if the source was already saved.
    Node node = context.getNode();
    if (node instanceof FacesConfigNode) {
      FacesConfigNode fcn = (FacesConfigNode)node;
      try {
        // Stays false when neither the source nor the diagram is dirty.
        boolean result = false;
        if (fcn.isDirty()) {
          fcn.save();
          result = true;
        }

        JsfDiagramNode jdn = JsfDiagramNodeUtils.findDiagramNode(context);
        if (jdn != null && jdn.isDirty()) {
          jdn.save();
          result = true;
        }
        return result;
      } catch (IOException e) {
          throw new UncheckedIOException(e);
      } catch (IllegalAccessException e) {
      } catch (InstantiationException e) {
      }

    }
    return false;
  }

}
