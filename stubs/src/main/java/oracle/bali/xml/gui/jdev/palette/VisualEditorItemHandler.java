// Stand-in for the XML framework's visual editor palette: records the editor classes registered.
package oracle.bali.xml.gui.jdev.palette;

import java.util.ArrayList;
import java.util.List;

public final class VisualEditorItemHandler
{
  private VisualEditorItemHandler()
  {
  }

  public static void registerItemHandler(Class editorClass)
  {
    sEditorClasses.add(editorClass);
  }

  public static List<Class> getEditorClasses()
  {
    return sEditorClasses;
  }

  private static final List<Class> sEditorClasses = new ArrayList<Class>();
}
