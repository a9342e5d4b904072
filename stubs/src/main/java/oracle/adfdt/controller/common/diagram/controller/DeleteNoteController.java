// Stand-in for the shared controller-diagram framework's note delete controller: removes the
// selected notes with their attachments, and selected attachments; leaves the rest to others.
package oracle.adfdt.controller.common.diagram.controller;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.model.IlvSDMLink;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.diagram.model.NoteAttachmentLink;
import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class DeleteNoteController extends AbstractCommonHandler implements Controller
{
  public boolean update(IdeAction action, Context context)
  {
    if (!selectedNotes(context).isEmpty())
    {
      action.setEnabled(true);
      return true;
    }
    return false;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    List<Object> notes = selectedNotes(context);
    if (!notes.isEmpty())
    {
      IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(getDiagramEditor(context).getActiveManagerView());
      for (Object object : Collections.list(engine.getAllObjects()))
      {
        if (object instanceof NoteAttachmentLink &&
            (notes.contains(((IlvSDMLink)object).getFrom()) || notes.contains(((IlvSDMLink)object).getTo())))
        {
          engine.getModel().removeObject(object);
        }
      }
      for (Object note : notes)
      {
        engine.getModel().removeObject(note);
      }
    }
    return false;
  }

  private List<Object> selectedNotes(Context context)
  {
    DiagramEditor editor = getDiagramEditor(context);
    if (editor == null)
    {
      return Collections.emptyList();
    }
    List<Object> selected = Collections.list(SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView()).getSelectedObjects());
    selected.removeIf(object -> !(object instanceof NoteNode || object instanceof NoteAttachmentLink));
    return selected;
  }
}
