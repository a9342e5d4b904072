// Stand-in for the diagram framework's model listener: objects added or removed, link ends changed.
package ilog.views.sdm.event;

public interface SDMModelListener
{
  default void objectAdded(Object object) { }

  default void objectRemoved(Object object) { }

  default void linkEndChanged(Object link, boolean source) { }
}
