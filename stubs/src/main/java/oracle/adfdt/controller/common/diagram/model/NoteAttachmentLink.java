// Stand-in for the shared controller-diagram framework's note attachment link.
package oracle.adfdt.controller.common.diagram.model;

public class NoteAttachmentLink extends DiagramLink
{
  public static final String TAG = "attachment";

  public NoteAttachmentLink()
  {
    super(TAG);
  }

  @Override
  public DiagramNode createFromPrototype()
  {
    return new NoteAttachmentLink();
  }
}
