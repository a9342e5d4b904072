// Stand-in for the diagram framework's editor: an editor showing a manager view.
package oracle.diagram.core.editor;

import ilog.views.IlvManagerView;

import oracle.ide.editor.Editor;

public abstract class JViewsEditor extends Editor
{
  public abstract IlvManagerView getActiveManagerView();
}
