// Stand-in for the shared controller-diagram framework's Diagram menu plugin.
package oracle.adfdt.controller.common.diagram.menu;

import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.controller.Menubar;

public class DiagramMainMenuPlugin implements oracle.diagram.framework.menu.DiagramMainMenuPlugin
{
  public DiagramMainMenuPlugin(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }

  public void addMenuItems(Menubar menuBar, JMenu menu)
  {
    addOtherSectionItems(menuBar, menu);
  }

  protected void addOtherSectionItems(Menubar menuBar, JMenu parentMenu)
  {
  }

  private final Context mContext;
}
