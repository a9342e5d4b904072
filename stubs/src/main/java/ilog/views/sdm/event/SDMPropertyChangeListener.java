// Stand-in for the diagram framework's property change listener.
package ilog.views.sdm.event;

public interface SDMPropertyChangeListener
{
  void propertyChanged(SDMPropertyChangeEvent event);
}
