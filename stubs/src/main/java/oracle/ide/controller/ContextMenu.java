// Stand-in for the host IDE's context menu: the items added for one context.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;

public class ContextMenu
{
  public ContextMenu(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }

  /**
   * Adds an item for the action in a section, optionally under a submenu caption.
   */
  public void add(IdeAction action, float section, String submenuCaption)
  {
    mItems.add(new Object[] { action, section, submenuCaption });
  }

  /**
   * Each item: the action, its section and its submenu caption (or null).
   */
  public List<Object[]> getItems()
  {
    return mItems;
  }

  private final Context mContext;
  private final List<Object[]> mItems = new ArrayList<Object[]>();
}
