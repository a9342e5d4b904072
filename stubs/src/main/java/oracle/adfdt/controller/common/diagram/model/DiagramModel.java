// Stand-in for the shared controller-diagram framework's model: adds the common annotation objects
// (notes, note attachments, overall properties) to the plain model.
package oracle.adfdt.controller.common.diagram.model;

import ilog.views.sdm.IlvSDMModel;

public class DiagramModel extends IlvSDMModel
{
  public DiagramModel()
  {
  }

  @Override
  public Object createNode(String tag)
  {
    if (NoteNode.TAG.equals(tag))
    {
      return new NoteNode();
    }
    if (OverallPropertiesNode.TAG.equals(tag))
    {
      return new OverallPropertiesNode();
    }
    return super.createNode(tag);
  }

  @Override
  public Object createLink(String tag)
  {
    if (NoteAttachmentLink.TAG.equals(tag))
    {
      return new NoteAttachmentLink();
    }
    return super.createLink(tag);
  }
}
