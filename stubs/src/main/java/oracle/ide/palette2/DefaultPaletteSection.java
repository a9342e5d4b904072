// Stand-in for the host IDE's palette section: items in order.
package oracle.ide.palette2;

import java.util.ArrayList;
import java.util.List;

public class DefaultPaletteSection
{
  public void addItem(PaletteItem item)
  {
    mItems.add(item);
  }

  public List<PaletteItem> getItems()
  {
    return mItems;
  }

  private final List<PaletteItem> mItems = new ArrayList<PaletteItem>();
}
