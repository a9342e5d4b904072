// Stand-in for the diagram framework's in-place label editor: commits the text to the property the
// style sheets name as the object's label, after the node's validateNewLabel and scrubNewLabel.
package oracle.diagram.framework.interaction;

import ilog.views.IlvManagerViewInteractor;
import ilog.views.sdm.IlvSDMEngine;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;

public class InPlaceEditor extends IlvManagerViewInteractor
{
  public InPlaceEditor(IlvSDMEngine engine, Object object)
  {
    mEngine = engine;
    mObject = object;
  }

  public void setText(String text)
  {
    mText = text;
  }

  /**
   * Returns false when the label was refused or the object has no label property.
   */
  public boolean commit(int reason)
  {
    String property = mEngine.getLabelProperty(mObject);
    DiagramNode node = (DiagramNode)mObject;
    if (property == null || mText == null || !node.validateNewLabel(mText))
    {
      return false;
    }
    mEngine.getModel().setObjectProperty(mObject, property, node.scrubNewLabel(mText));
    mText = null;
    return true;
  }

  private final IlvSDMEngine mEngine;
  private final Object mObject;
  private String mText;
}
