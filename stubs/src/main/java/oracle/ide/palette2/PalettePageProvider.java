// Stand-in for the host IDE's palette page provider.
package oracle.ide.palette2;

import oracle.ide.Context;

public abstract class PalettePageProvider
{
  public abstract PalettePages createPalettePages(Context context);
}
