// Stand-in for the diagram framework's selection listener.
package ilog.views.sdm.event;

public interface SDMEngineSelectionListener
{
  void selectionChanged(Object object, boolean selected);
}
