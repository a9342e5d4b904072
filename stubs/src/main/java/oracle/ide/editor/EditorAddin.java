// Stand-in for the host IDE's editor addin: names the editor class for some node classes.
package oracle.ide.editor;

import oracle.ide.Addin;
import oracle.ide.util.MenuSpec;

public abstract class EditorAddin implements Addin
{
  public abstract Class getEditorClass();

  public boolean isDefault()
  {
    return false;
  }

  public boolean isDuplicable()
  {
    return true;
  }

  public MenuSpec getMenuSpecification()
  {
    return null;
  }
}
