// Stand-in for the diagram framework's property change event.
package ilog.views.sdm.event;

public class SDMPropertyChangeEvent
{
  public SDMPropertyChangeEvent(Object object, String propertyName, Object oldValue, Object newValue)
  {
    mObject = object;
    mPropertyName = propertyName;
    mOldValue = oldValue;
    mNewValue = newValue;
  }

  public Object getObject() { return mObject; }

  public String getPropertyName() { return mPropertyName; }

  public Object getOldValue() { return mOldValue; }

  public Object getNewValue() { return mNewValue; }

  private final Object mObject;
  private final String mPropertyName;
  private final Object mOldValue;
  private final Object mNewValue;
}
