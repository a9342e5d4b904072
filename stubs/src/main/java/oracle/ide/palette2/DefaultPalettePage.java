// Stand-in for the host IDE's palette page: a name and groups.
package oracle.ide.palette2;

import java.util.ArrayList;
import java.util.List;

public class DefaultPalettePage implements PalettePage
{
  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public void addGroup(DefaultPaletteGroup group)
  {
    mGroups.add(group);
  }

  public List<DefaultPaletteGroup> getGroups()
  {
    return mGroups;
  }

  /**
   * The item with that id in any group, or null.
   */
  public PaletteItem getItem(String itemId)
  {
    for (DefaultPaletteGroup group : mGroups)
    {
      for (DefaultPaletteSection section : group.getSections())
      {
        for (PaletteItem item : section.getItems())
        {
          if (item.getId().equals(itemId))
          {
            return item;
          }
        }
      }
    }
    return null;
  }

  private String mName;
  private final List<DefaultPaletteGroup> mGroups = new ArrayList<DefaultPaletteGroup>();
}
