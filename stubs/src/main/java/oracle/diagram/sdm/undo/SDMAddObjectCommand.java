// Stand-in for the diagram framework's undoable "add object" command.
package oracle.diagram.sdm.undo;

import ilog.views.sdm.IlvSDMModel;

import oracle.ide.controller.Command;

public class SDMAddObjectCommand extends Command
{
  public SDMAddObjectCommand(IlvSDMModel model, Object object, Object parent, Object before)
  {
    mModel = model;
    mObject = object;
    mParent = parent;
    mBefore = before;
  }

  public int doit()
  {
    mModel.addObject(mObject, mParent, mBefore);
    return OK;
  }

  public int undo()
  {
    mModel.removeObject(mObject);
    return OK;
  }

  private final IlvSDMModel mModel;
  private final Object mObject;
  private final Object mParent;
  private final Object mBefore;
}
