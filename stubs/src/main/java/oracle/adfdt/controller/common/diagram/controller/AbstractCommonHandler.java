// Stand-in for the shared controller-diagram framework's base of action handlers.
package oracle.adfdt.controller.common.diagram.controller;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.ide.Context;

public abstract class AbstractCommonHandler
{
  /**
   * The context's view when it is a diagram editor, else null.
   */
  protected DiagramEditor getDiagramEditor(Context context)
  {
    return context.getView() instanceof DiagramEditor ? (DiagramEditor)context.getView() : null;
  }
}
