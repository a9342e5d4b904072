// Stand-in for the shared controller-diagram framework's diagram link: a diagram node with a
// source and a target, remembering the previous ones.
package oracle.adfdt.controller.common.diagram.model;

import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

public class DiagramLink extends DiagramNode implements IlvSDMLink
{
  public DiagramLink(String tag)
  {
    super(tag);
  }

  public IlvSDMNode getFrom()
  {
    return mFrom;
  }

  public IlvSDMNode getTo()
  {
    return mTo;
  }

  public IlvSDMNode getPreviousFrom()
  {
    return mPreviousFrom;
  }

  public IlvSDMNode getPreviousTo()
  {
    return mPreviousTo;
  }

  public void setFrom(IlvSDMNode from)
  {
    mPreviousFrom = mFrom;
    mFrom = from;
  }

  public void setTo(IlvSDMNode to)
  {
    mPreviousTo = mTo;
    mTo = to;
  }

  @Override
  public DiagramNode createFromPrototype()
  {
    return new DiagramLink(getTag());
  }

  private IlvSDMNode mFrom;
  private IlvSDMNode mTo;
  private IlvSDMNode mPreviousFrom;
  private IlvSDMNode mPreviousTo;
}
