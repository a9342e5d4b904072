// Stand-in for the host IDE's palette group: a name, data and sections.
package oracle.ide.palette2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultPaletteGroup
{
  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public Object getData(String key)
  {
    return mData.get(key);
  }

  public void setData(String key, Object value)
  {
    mData.put(key, value);
  }

  public void addSection(DefaultPaletteSection section)
  {
    mSections.add(section);
  }

  public List<DefaultPaletteSection> getSections()
  {
    return mSections;
  }

  private String mName;
  private final Map<String, Object> mData = new HashMap<String, Object>();
  private final List<DefaultPaletteSection> mSections = new ArrayList<DefaultPaletteSection>();
}
