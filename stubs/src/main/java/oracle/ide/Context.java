// Stand-in for the host IDE's context: the node, project, view and selection a gesture acts on.
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.view.View;

public class Context
{
  public Context()
  {
  }

  public Context(Context other)
  {
    mNode = other.mNode;
    mProject = other.mProject;
    mView = other.mView;
    mSelection = other.mSelection;
  }

  /**
   * A copy of the host's current context.
   */
  public static Context newIdeContext()
  {
    return new Context(Ide.getMainContext());
  }

  public static Context newIdeContext(Node node)
  {
    Context context = new Context();
    context.mNode = node;
    context.mProject = Ide.getActiveProject();
    return context;
  }

  public Node getNode() { return mNode; }

  public void setNode(Node node) { mNode = node; }

  public Project getProject() { return mProject; }

  public void setProject(Project project) { mProject = project; }

  public View getView() { return mView; }

  public void setView(View view) { mView = view; }

  public Element[] getSelection() { return mSelection; }

  public void setSelection(Element[] selection) { mSelection = selection; }

  private Node mNode;
  private Project mProject;
  private View mView;
  private Element[] mSelection = new Element[0];
}
