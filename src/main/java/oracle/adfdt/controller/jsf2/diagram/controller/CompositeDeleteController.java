package oracle.adfdt.controller.jsf2.diagram.controller;

import oracle.adfdt.controller.common.diagram.controller.DeleteNoteController;
import oracle.adfdt.controller.common.source.controller.CompositeController;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Delete command for faces config diagrams. It is built from the page and note delete controllers
 * added in the constructor.
 */
public class CompositeDeleteController extends CompositeController {
  /**
   * Construct the CompositeDeleteController class.
   */
  public CompositeDeleteController() {
    // The external command name for the composite.
    super(COMPOSITE_DELETE_COMMAND_NAME, FacesConfigNode.class);

    // Add page deletion, which removes selected page nodes together with
    // the links connected to them.
    addController(new DeletePageController());

    // Add specific implementation for note deletion.
    addController(new DeleteNoteController());
  }

  /**
   * The command name is looked up in the diagram resources when the class loads.
   */
  private static final String COMPOSITE_DELETE_COMMAND_NAME =
    JsfDiagramArb.getString(JsfDiagramArb.COMPOSITE_DELETE_COMMAND_NAME);
}
