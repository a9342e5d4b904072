// Stand-in for the diagram framework's palette item handler: carries out a palette gesture and
// returns the object it made, or null when none was made.
package oracle.diagram.framework.palette;

public interface PaletteItemHandler
{
  Object handle(PaletteTask task);
}
