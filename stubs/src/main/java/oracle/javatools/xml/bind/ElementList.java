// Stand-in for the XML binding's list of child element texts, written through to the DOM.
package oracle.javatools.xml.bind;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ElementList
{
  public ElementList(Element parent, String childName)
  {
    mParent = parent;
    mChildName = childName;
  }

  public int size()
  {
    return elements().size();
  }

  public boolean isEmpty()
  {
    return elements().isEmpty();
  }

  public Object get(int index)
  {
    return elements().get(index).getTextContent().trim();
  }

  public void add(int index, String value)
  {
    List<Element> elements = elements();
    Element child = mParent.getOwnerDocument().createElementNS(mParent.getNamespaceURI(), mChildName);
    child.setTextContent(value);
    mParent.insertBefore(child, index < elements.size() ? elements.get(index) : null);
  }

  private List<Element> elements()
  {
    List<Element> elements = new ArrayList<Element>();
    for (Node child = mParent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && mChildName.equals(child.getLocalName()))
      {
        elements.add((Element)child);
      }
    }
    return elements;
  }

  private final Element mParent;
  private final String mChildName;
}
