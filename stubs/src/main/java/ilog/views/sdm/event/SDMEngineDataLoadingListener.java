// Stand-in for the diagram framework's data loading listener.
package ilog.views.sdm.event;

public interface SDMEngineDataLoadingListener
{
  void dataLoadingStarted(SDMEngineEvent event);

  void objectRendered(SDMEngineObjectRenderedEvent event);

  void dataLoadingDone(SDMEngineEvent event);
}
