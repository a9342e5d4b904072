// Stand-in for the shared controller-diagram framework's diagram editor: the view of one diagram.
package oracle.adfdt.controller.common.diagram.editor;

import ilog.views.IlvManagerView;

import oracle.diagram.core.editor.JViewsEditor;
import oracle.ide.Context;

public class DiagramEditor extends JViewsEditor
{
  public DiagramEditor(Diagram diagram)
  {
    mDiagram = diagram;
  }

  public Diagram getDiagram()
  {
    return mDiagram;
  }

  @Override
  public void initContext(Context context)
  {
    super.initContext(context);
    mDiagram.initContext(context, context);
  }

  @Override
  public void open()
  {
    mDiagram.open();
  }

  @Override
  public void close()
  {
    mDiagram.close();
  }

  public IlvManagerView getActiveManagerView()
  {
    return mDiagram.getDiagramContext().getManagerView();
  }

  private final Diagram mDiagram;
}
