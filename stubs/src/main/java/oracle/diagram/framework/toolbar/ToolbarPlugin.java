// Stand-in for the diagram framework's toolbar plugin.
package oracle.diagram.framework.toolbar;

import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public interface ToolbarPlugin
{
  void addToToolbar(Toolbar toolbar, View mainView);

  void update(Context context);
}
