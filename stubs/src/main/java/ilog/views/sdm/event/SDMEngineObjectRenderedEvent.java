// Stand-in for the diagram framework's "object rendered" event.
package ilog.views.sdm.event;

import ilog.views.sdm.IlvSDMEngine;

public class SDMEngineObjectRenderedEvent extends SDMEngineEvent
{
  public SDMEngineObjectRenderedEvent(IlvSDMEngine engine, Object dataObject)
  {
    super(engine);
    mDataObject = dataObject;
  }

  public Object getDataObject()
  {
    return mDataObject;
  }

  private final Object mDataObject;
}
