// Stand-in for the host IDE's palette pages of one context.
package oracle.ide.palette2;

import java.util.Collection;

public abstract class PalettePages
{
  public abstract Collection<PalettePage> getPages();

  public abstract PaletteItem getItem(String source, String itemId);

  public abstract PalettePage getPreferredPage();

  public abstract float getPreferredPageRank();

  public abstract void addPalettePagesListener(PalettePagesListener listener);

  public abstract void removePalettePagesListener(PalettePagesListener listener);
}
