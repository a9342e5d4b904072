// Stand-in for the host IDE's editor; a plain editor (a page file's source editor) only records
// the node it was opened on.
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public class Editor extends View
{
  public void initContext(Context context)
  {
    setContext(context);
  }

  public void open()
  {
  }

  public void close()
  {
  }

  public Node[] getDependentNodes()
  {
    return new Node[] { getContext().getNode() };
  }
}
