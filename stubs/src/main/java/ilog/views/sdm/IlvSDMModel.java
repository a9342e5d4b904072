// Stand-in for the diagram framework's data model: keeps its objects in order, gives each one an
// ID, and tells its listeners of added and removed objects, changed properties and link ends.
package ilog.views.sdm;

import ilog.views.sdm.event.SDMModelListener;
import ilog.views.sdm.event.SDMPropertyChangeEvent;
import ilog.views.sdm.event.SDMPropertyChangeListener;
import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adfdt.controller.common.diagram.model.DiagramLink;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;

public class IlvSDMModel
{
  /**
   * The parent argument is ignored, so every object lands at the top level, unlike the library's
   * model, which makes the object a child of a non-null parent; only before sets the position.
   */
  public void addObject(Object object, Object parent, Object before)
  {
    addObjectImpl(object, parent, before);
  }

  protected void addObjectImpl(Object object, Object parent, Object before)
  {
    DiagramNode node = (DiagramNode)object;
    if (node.getID() == null || getObject(node.getID()) != null)
    {
      int n = 1;
      while (getObject(node.getTag() + n) != null)
      {
        n++;
      }
      node.setID(node.getTag() + n);
    }
    int index = before == null ? -1 : mObjects.indexOf(before);
    mObjects.add(index < 0 ? mObjects.size() : index, object);
    node.setAttachedModel(this);
    for (SDMModelListener listener : mModelListeners)
    {
      listener.objectAdded(object);
    }
  }

  public void removeObject(Object object)
  {
    if (mObjects.remove(object))
    {
      ((DiagramNode)object).setAttachedModel(null);
      for (SDMModelListener listener : mModelListeners)
      {
        listener.objectRemoved(object);
      }
    }
  }

  public Enumeration getObjects()
  {
    return Collections.enumeration(new ArrayList<Object>(mObjects));
  }

  public boolean contains(Object object)
  {
    return mObjects.contains(object);
  }

  public Object getObject(String id)
  {
    for (Object object : mObjects)
    {
      if (id.equals(((DiagramNode)object).getID()))
      {
        return object;
      }
    }
    return null;
  }

  public String getTag(Object object)
  {
    return ((IlvSDMNode)object).getTag();
  }

  public String getID(Object object)
  {
    return ((DiagramNode)object).getID();
  }

  public void setID(Object object, String id)
  {
    ((DiagramNode)object).setID(id);
  }

  public boolean isLink(Object object)
  {
    return object instanceof IlvSDMLink;
  }

  public Object getObjectProperty(Object object, String property)
  {
    return ((DiagramNode)object).getProperty(property);
  }

  public void setObjectProperty(Object object, String property, Object value)
  {
    ((DiagramNode)object).setProperty(property, value);
  }

  public IlvSDMNode getFrom(Object link)
  {
    return ((IlvSDMLink)link).getFrom();
  }

  public IlvSDMNode getTo(Object link)
  {
    return ((IlvSDMLink)link).getTo();
  }

  public void setFrom(Object link, Object node)
  {
    ((DiagramLink)link).setFrom((IlvSDMNode)node);
    fireLinkEndChanged(link, true);
  }

  public void setTo(Object link, Object node)
  {
    ((DiagramLink)link).setTo((IlvSDMNode)node);
    fireLinkEndChanged(link, false);
  }

  public Object createNode(String tag)
  {
    return new DiagramNode(tag);
  }

  public Object createLink(String tag)
  {
    return new DiagramLink(tag);
  }

  public void addSDMModelListener(SDMModelListener listener)
  {
    mModelListeners.add(listener);
  }

  public void removeSDMModelListener(SDMModelListener listener)
  {
    mModelListeners.remove(listener);
  }

  public void addSDMPropertyChangeListener(SDMPropertyChangeListener listener)
  {
    mPropertyListeners.add(listener);
  }

  public void removeSDMPropertyChangeListener(SDMPropertyChangeListener listener)
  {
    mPropertyListeners.remove(listener);
  }

  /**
   * Called by an attached node whose property value changed.
   */
  public void firePropertyChanged(Object object, String property, Object oldValue, Object newValue)
  {
    SDMPropertyChangeEvent event = new SDMPropertyChangeEvent(object, property, oldValue, newValue);
    for (SDMPropertyChangeListener listener : mPropertyListeners)
    {
      listener.propertyChanged(event);
    }
  }

  private void fireLinkEndChanged(Object link, boolean source)
  {
    if (mObjects.contains(link))
    {
      for (SDMModelListener listener : mModelListeners)
      {
        listener.linkEndChanged(link, source);
      }
    }
  }

  private final List<Object> mObjects = new ArrayList<Object>();
  private final List<SDMModelListener> mModelListeners = new CopyOnWriteArrayList<SDMModelListener>();
  private final List<SDMPropertyChangeListener> mPropertyListeners = new CopyOnWriteArrayList<SDMPropertyChangeListener>();
}
