// Stand-in for the old diagram format's display data: the shape's named property values.
package oracle.diagram.oppparse;

import java.util.HashMap;
import java.util.Map;

public class OPPDisplayData
{
  public Object getPropertyValue(String name)
  {
    return mValues.get(name);
  }

  void put(String name, String value)
  {
    mValues.put(name, value);
  }

  private final Map<String, String> mValues = new HashMap<String, String>();
}
