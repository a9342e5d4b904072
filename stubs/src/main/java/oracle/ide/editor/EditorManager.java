// Stand-in for the host IDE's editor manager: the addins registered per node class and the open
// editors.
package oracle.ide.editor;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

public final class EditorManager
{
  private EditorManager()
  {
  }

  public static EditorManager getEditorManager()
  {
    return sInstance;
  }

  public void register(EditorAddin addin, Class[] nodeClasses)
  {
    for (Class nodeClass : nodeClasses)
    {
      mAddins.computeIfAbsent(nodeClass, k -> new ArrayList<EditorAddin>()).add(addin);
    }
  }

  public EditorAddin getDefaultAddin(Class nodeClass)
  {
    for (Map.Entry<Class, List<EditorAddin>> entry : mAddins.entrySet())
    {
      if (entry.getKey().isAssignableFrom(nodeClass))
      {
        for (EditorAddin addin : entry.getValue())
        {
          if (addin.isDefault())
          {
            return addin;
          }
        }
      }
    }
    return null;
  }

  public Editor openDefaultEditorInFrame(URL url)
  {
    try
    {
      return openEditor(NodeFactory.findOrCreate(url));
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Opens the node in its default addin's editor (a plain editor when none), or shows the open
   * editor again when the addin's editors are not duplicable.
   */
  @SuppressWarnings("deprecation")
  public Editor openEditor(Node node)
  {
    EditorAddin addin = getDefaultAddin(node.getClass());
    Editor editor = null;
    for (Editor open : mEditors)
    {
      if (open.getContext().getNode() == node && (addin == null || (!addin.isDuplicable() && addin.getEditorClass().isInstance(open))))
      {
        editor = open;
      }
    }
    if (editor == null)
    {
      try
      {
        editor = addin == null ? new Editor() : (Editor)addin.getEditorClass().newInstance();
      }
      catch (IllegalAccessException | InstantiationException e)
      {
        throw new IllegalStateException(e);
      }
      Context context = Context.newIdeContext(node);
      context.setView(editor);
      editor.initContext(context);
      editor.open();
      mEditors.add(editor);
      mNames.put(editor, addin == null || addin.getMenuSpecification() == null ? "Source" : addin.getMenuSpecification().getLabel());
    }
    Ide.setMainContext(new Context(editor.getContext()));
    return editor;
  }

  public void closeEditor(Editor editor)
  {
    editor.close();
    mEditors.remove(editor);
    mNames.remove(editor);
  }

  public List<Editor> getEditors()
  {
    return mEditors;
  }

  public String getEditorName(Editor editor)
  {
    return mNames.get(editor);
  }

  private static final EditorManager sInstance = new EditorManager();

  private final Map<Class, List<EditorAddin>> mAddins = new LinkedHashMap<Class, List<EditorAddin>>();
  private final List<Editor> mEditors = new ArrayList<Editor>();
  private final Map<Editor, String> mNames = new LinkedHashMap<Editor, String>();
}
