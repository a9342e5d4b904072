// Stand-in for the shared controller-diagram framework's note: a diagram annotation that may start
// or end a note attachment.
package oracle.adfdt.controller.common.diagram.model;

public class NoteNode extends DiagramNode
{
  public static final String TAG = "note";

  public NoteNode()
  {
    super(TAG);
  }

  @Override
  public DiagramNode createFromPrototype()
  {
    return new NoteNode();
  }

  @Override
  public boolean acceptAsLinkOrigin(String linkTag, Object destination)
  {
    return NoteAttachmentLink.TAG.equals(linkTag) && !(destination instanceof NoteNode);
  }

  @Override
  public boolean acceptAsLinkDestination(String linkTag, Object source)
  {
    return NoteAttachmentLink.TAG.equals(linkTag) && !(source instanceof NoteNode);
  }
}
