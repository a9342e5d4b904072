// Stand-in for the diagram framework's engine event.
package ilog.views.sdm.event;

import ilog.views.sdm.IlvSDMEngine;

public class SDMEngineEvent
{
  public SDMEngineEvent(IlvSDMEngine engine)
  {
    mEngine = engine;
  }

  public IlvSDMEngine getEngine()
  {
    return mEngine;
  }

  private final IlvSDMEngine mEngine;
}
