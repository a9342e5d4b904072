// Stand-in for the host IDE's session cache of design-time values.
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

public class DTCache
{
  public String getString(String key)
  {
    return mValues.get(key);
  }

  public void putString(String key, String value)
  {
    mValues.put(key, value);
  }

  private final Map<String, String> mValues = new HashMap<String, String>();
}
