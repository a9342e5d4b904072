// Stand-in for the host IDE's palette item.
package oracle.ide.palette2;

public interface PaletteItem
{
  String getId();

  String getName();

  String getDescription();

  Object getData(String key);
}
