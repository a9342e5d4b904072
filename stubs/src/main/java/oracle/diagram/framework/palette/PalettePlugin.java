// Stand-in for the diagram framework's palette plugin: the handlers of a diagram's palette items.
package oracle.diagram.framework.palette;

public interface PalettePlugin
{
  PaletteItemHandler getPaletteItemHandler(String itemType);
}
