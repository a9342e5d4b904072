/*
 * Looks up IDE actions by id, each id built from one shared package prefix plus an action name.
 */
package oracle.adfdt.controller.jsf2.diagram.controller;

import oracle.ide.controller.IdeAction;

public final class JsfDiagramActions {
    private JsfDiagramActions() {
    }

  /**
   * Each id below is this prefix followed by a short name, for example the prefix plus GoToPage.
   */
  private static final String ACTION_PREFIX = 
      "oracle.adfdt.controller.jsf2.diagram.controller.";

  public static final IdeAction ACTION_CREATE_REFERENT_PAGE =
    IdeAction.find(ACTION_PREFIX + "CreateReferentPage");
    
  public static final IdeAction ACTION_GO_TO_PAGE =
    IdeAction.find(ACTION_PREFIX + "GoToPage");
    
  public static final IdeAction ACTION_REFRESH_DIAGRAM = 
    IdeAction.find(ACTION_PREFIX + "RefreshDiagram");
    
  public static final IdeAction SET_DEFAULT_RUN_TARGET =
      IdeAction.find(ACTION_PREFIX + "SetAsDefaultRunTarget");
}
