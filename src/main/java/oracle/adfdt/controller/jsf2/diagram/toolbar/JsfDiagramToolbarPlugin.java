package oracle.adfdt.controller.jsf2.diagram.toolbar;

import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.common.diagram.toolbar.DiagramToolbarPlugin;
import oracle.adfdt.controller.jsf2.diagram.controller.JsfDiagramActions;
import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

/**
 * Plug-in that augments the controller toolbar for JSF diagrams.
 *
 */
public class JsfDiagramToolbarPlugin extends DiagramToolbarPlugin
{
  /**
   * List of local actions for the toolbar.
   */
  private List<IdeAction> mLocalActions = new LinkedList<IdeAction>();
  
  /**
   * Default constructor.
   * 
   * @param context
   */
  public JsfDiagramToolbarPlugin(DiagramContext context)
  {
    super(context);
  }

  /**
   * Add the diagram specific toolbar actions to the left hand side of the toolbar.
   * 
   * @param toolbar
   * @param mainView
   */
  protected void addToToolbarLeft(Toolbar toolbar, View mainView)
  {
    // Super runs first, so the refresh action lands after the inherited left-hand items, behind a
    // separator.
    super.addToToolbarLeft(toolbar, mainView);
    
    IdeAction refreshAction = 
      JsfDiagramActions.ACTION_REFRESH_DIAGRAM.newLocalAction(mainView);
    
    toolbar.addSeparator();
    toolbar.add(refreshAction);
    
    // Each call builds a fresh action bound to the given view. Clearing keeps only the latest one
    // in the list, so stale actions are not updated.
    this.mLocalActions.clear();
    this.mLocalActions.add(refreshAction);
  }

  /**
   * Updates the toolbar and all of its local actions for the given context.
   * 
   * @param context
   */
  public void update(Context context)
  {
    super.update(context);
    
    // Before addToToolbarLeft has run the list is empty and only the inherited update applies.
    for (IdeAction localAction : this.mLocalActions)
    {
      localAction.updateAction(context);
    }
  }
}
