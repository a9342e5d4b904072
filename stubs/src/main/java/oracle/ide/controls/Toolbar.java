// Stand-in for the host IDE's toolbar: the actions and separators added, in order.
package oracle.ide.controls;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.controller.IdeAction;

public class Toolbar
{
  public void add(IdeAction action)
  {
    mItems.add(action);
  }

  public void addSeparator()
  {
    mItems.add(null);
  }

  /**
   * The actions in order; null stands for a separator.
   */
  public List<IdeAction> getItems()
  {
    return mItems;
  }

  private final List<IdeAction> mItems = new ArrayList<IdeAction>();
}
