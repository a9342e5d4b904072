// Stand-in for the shared controller framework's fixed palette item.
package oracle.adfdt.controller.common.source.palette;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.palette2.PaletteItem;

public class StaticPaletteItem implements PaletteItem
{
  public StaticPaletteItem(String providerId, String id, String name, String description, String icon,
                           String info, String handler, String helpId)
  {
    mId = id;
    mName = name;
    mDescription = description;
    mData.put("providerId", providerId);
    mData.put("icon", icon);
    mData.put("info", info);
    mData.put("handler", handler);
    mData.put("helpId", helpId);
  }

  public String getId() { return mId; }

  public String getName() { return mName; }

  public String getDescription() { return mDescription; }

  public Object getData(String key) { return mData.get(key); }

  private final String mId;
  private final String mName;
  private final String mDescription;
  private final Map<String, Object> mData = new HashMap<String, Object>();
}
