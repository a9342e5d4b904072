// Stand-in for the shared controller-diagram framework's diagram node: a tagged object with an ID
// and properties; a changed property of a node in a model is told to the model's listeners.
package oracle.adfdt.controller.common.diagram.model;

import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMNode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import oracle.ide.controller.IdeAction;

public class DiagramNode implements IlvSDMNode
{
  public DiagramNode(String tag)
  {
    mTag = tag;
  }

  public String getTag()
  {
    return mTag;
  }

  public String getID()
  {
    return mID;
  }

  public void setID(String id)
  {
    mID = id;
  }

  public String[] getPropertyNames()
  {
    return new String[] { "x", "y" };
  }

  /**
   * The properties that hold a value, in the order they were first set.
   */
  public Map<String, Object> getProperties()
  {
    return mProperties;
  }

  public Object getProperty(String name)
  {
    return mProperties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    setPropertyInternal(name, value);
  }

  protected void setPropertyInternal(String name, Object value)
  {
    Object oldValue = value == null ? mProperties.remove(name) : mProperties.put(name, value);
    if (mModel != null && !Objects.equals(oldValue, value))
    {
      mModel.firePropertyChanged(this, name, oldValue, value);
    }
  }

  public IlvSDMModel getAttachedModel()
  {
    return mModel;
  }

  public void setAttachedModel(IlvSDMModel model)
  {
    mModel = model;
  }

  public DiagramNode createFromPrototype()
  {
    return new DiagramNode(mTag);
  }

  public boolean acceptAsLinkOrigin(String linkTag, Object destination)
  {
    return false;
  }

  public boolean acceptAsLinkDestination(String linkTag, Object source)
  {
    return false;
  }

  public boolean validateNewLabel(String newLabel)
  {
    return true;
  }

  public String scrubNewLabel(String newLabel)
  {
    return newLabel;
  }

  /**
   * The action a double-click runs; a plain node has none.
   */
  public IdeAction getDefaultAction()
  {
    return null;
  }

  public boolean isStart()
  {
    return Boolean.parseBoolean(String.valueOf(getProperty("start")));
  }

  public void setStart(boolean start)
  {
    setPropertyInternal("start", Boolean.toString(start));
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String description)
  {
    mDescription = description;
  }

  private final String mTag;
  private String mID;
  private String mDescription;
  private IlvSDMModel mModel;
  private final Map<String, Object> mProperties = new LinkedHashMap<String, Object>();
}
