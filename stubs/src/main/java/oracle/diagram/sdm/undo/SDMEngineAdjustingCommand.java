// Stand-in for the diagram framework's undoable command that sets the engine's adjusting flag.
package oracle.diagram.sdm.undo;

import ilog.views.sdm.IlvSDMEngine;

import oracle.ide.controller.Command;

public class SDMEngineAdjustingCommand extends Command
{
  public SDMEngineAdjustingCommand(IlvSDMEngine engine, boolean adjusting)
  {
    mEngine = engine;
    mAdjusting = adjusting;
  }

  public int doit()
  {
    mPrevious = mEngine.isAdjusting();
    mEngine.setAdjusting(mAdjusting);
    return OK;
  }

  public int undo()
  {
    mEngine.setAdjusting(mPrevious);
    return OK;
  }

  private final IlvSDMEngine mEngine;
  private final boolean mAdjusting;
  private boolean mPrevious;
}
