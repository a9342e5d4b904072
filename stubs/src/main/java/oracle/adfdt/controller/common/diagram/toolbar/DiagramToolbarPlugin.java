// Stand-in for the shared controller-diagram framework's toolbar plugin.
package oracle.adfdt.controller.common.diagram.toolbar;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public class DiagramToolbarPlugin implements ToolbarPlugin
{
  public DiagramToolbarPlugin(DiagramContext context)
  {
    mDiagramContext = context;
  }

  public void addToToolbar(Toolbar toolbar, View mainView)
  {
    addToToolbarLeft(toolbar, mainView);
  }

  protected void addToToolbarLeft(Toolbar toolbar, View mainView)
  {
  }

  public void update(Context context)
  {
  }

  private final DiagramContext mDiagramContext;
}
