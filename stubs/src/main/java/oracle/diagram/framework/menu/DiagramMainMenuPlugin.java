// Stand-in for the diagram framework's main menu plugin: adds a diagram's items to its menu.
package oracle.diagram.framework.menu;

import javax.swing.JMenu;

import oracle.ide.controller.Menubar;

public interface DiagramMainMenuPlugin
{
  void addMenuItems(Menubar menuBar, JMenu menu);
}
