// Stand-in for the host IDE's palette page.
package oracle.ide.palette2;

import java.util.List;

public interface PalettePage
{
  String getName();

  List<DefaultPaletteGroup> getGroups();
}
