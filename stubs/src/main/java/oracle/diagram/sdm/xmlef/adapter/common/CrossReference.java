// Stand-in for the diagram XML framework's cross reference between XML elements and diagram objects.
package oracle.diagram.sdm.xmlef.adapter.common;

import java.util.IdentityHashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class CrossReference
{
  public void putEntry(Element element, Object diagramObject)
  {
    removeEntry(element);
    removeEntry(diagramObject);
    mObjects.put(element, diagramObject);
    mElements.put(diagramObject, element);
  }

  /**
   * Removes the entry of an element or of a diagram object.
   */
  public void removeEntry(Object elementOrObject)
  {
    Object object = mObjects.remove(elementOrObject);
    if (object != null)
    {
      mElements.remove(object);
    }
    Element element = mElements.remove(elementOrObject);
    if (element != null)
    {
      mObjects.remove(element);
    }
  }

  public Element resolveSourceElement(Object diagramObject)
  {
    return mElements.get(diagramObject);
  }

  public Object resolveDiagramObject(Element element)
  {
    return mObjects.get(element);
  }

  public void clear()
  {
    mObjects.clear();
    mElements.clear();
  }

  private final Map<Object, Object> mObjects = new IdentityHashMap<Object, Object>();
  private final Map<Object, Element> mElements = new IdentityHashMap<Object, Element>();
}
