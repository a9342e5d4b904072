// Stand-in for the host IDE's palette pages listener.
package oracle.ide.palette2;

import java.util.Collection;

public interface PalettePagesListener
{
  void palettePagesChanged(Object source, Collection<PalettePage> oldPages, Collection<PalettePage> newPages);
}
