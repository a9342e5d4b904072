// Stand-in for the shared controller framework's context menu builder.
package oracle.adfdt.controller.common.util;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;

public class MenuBuilder
{
  public void createMenuItem(ContextMenu contextMenu, IdeAction action, float section)
  {
    contextMenu.add(action, section, null);
  }

  public void createMenuItem(ContextMenu contextMenu, IdeAction action, String submenuCaption, float section)
  {
    contextMenu.add(action, section, submenuCaption);
  }
}
