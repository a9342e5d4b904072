// Stand-in for the host IDE's menu bar: makes menu items for actions and remembers each item's
// action and section.
package oracle.ide.controller;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class Menubar
{
  public JMenuItem createMenuItem(IdeAction action)
  {
    JMenuItem item = new JMenuItem(action.getName());
    mActions.put(item, action);
    return item;
  }

  public void add(JMenuItem item, JMenu menu, float section)
  {
    menu.add(item);
  }

  public IdeAction getAction(JMenuItem item)
  {
    return mActions.get(item);
  }

  private final Map<JMenuItem, IdeAction> mActions = new IdentityHashMap<JMenuItem, IdeAction>();
}
