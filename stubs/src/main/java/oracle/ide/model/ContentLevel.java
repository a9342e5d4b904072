// Stand-in for the host IDE's navigator content level: keeps the registered content filters.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public final class ContentLevel
{
  private ContentLevel()
  {
  }

  public static void addContentLevelFilter(ContentLevelFilter filter)
  {
    sFilters.add(filter);
  }

  public static List<ContentLevelFilter> getContentLevelFilters()
  {
    return sFilters;
  }

  private static final List<ContentLevelFilter> sFilters = new ArrayList<ContentLevelFilter>();
}
