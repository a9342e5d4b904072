// Stand-in for the diagram framework's graphic object: it draws nothing here and only keeps the
// style values that are set on it.
package ilog.views;

import java.util.LinkedHashMap;
import java.util.Map;

public class IlvGraphic
{
  public Map<String, Object> getStyles()
  {
    return mStyles;
  }

  public void setStyle(String name, Object value)
  {
    mStyles.put(name, value);
  }

  private final Map<String, Object> mStyles = new LinkedHashMap<String, Object>();
}
