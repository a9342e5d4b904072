// Stand-in for the diagram framework's undoable "remove object" command.
package oracle.diagram.sdm.undo;

import ilog.views.sdm.IlvSDMModel;

import oracle.ide.controller.Command;

public class SDMRemoveObjectCommand extends Command
{
  public SDMRemoveObjectCommand(IlvSDMModel model, Object object)
  {
    mModel = model;
    mObject = object;
  }

  public int doit()
  {
    mModel.removeObject(mObject);
    return OK;
  }

  public int undo()
  {
    mModel.addObject(mObject, null, null);
    return OK;
  }

  private final IlvSDMModel mModel;
  private final Object mObject;
}
