// Stand-in for the shared controller framework's XML helpers: direct children by element name on
// the model's DOM; select and setCursorLocation record the source view's selection and cursor.
package oracle.adfdt.controller.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XmlUtils
{
  private XmlUtils()
  {
  }

  public static Document getDocument(AbstractModel model)
  {
    return model.getDocument();
  }

  public static String getRootElementNamespace(Document document)
  {
    Element root = document.getDocumentElement();
    return root == null ? null : root.getNamespaceURI();
  }

  public static Element createElement(AbstractModel model, String name, String namespace)
  {
    return model.getDocument().createElementNS(namespace, name);
  }

  public static void addChildElement(AbstractModel model, Element parent, Element child)
  {
    parent.appendChild(child);
  }

  public static void removeChildElement(AbstractModel model, Element parent, Element child)
  {
    parent.removeChild(child);
  }

  public static List<Element> getChildElements(AbstractModel model, Element parent, String name)
  {
    List<Element> elements = new ArrayList<Element>();
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && name.equals(nameOf((Element)child)))
      {
        elements.add((Element)child);
      }
    }
    return elements;
  }

  public static Element getChildElement(AbstractModel model, Element parent, String name)
  {
    List<Element> elements = getChildElements(model, parent, name);
    return elements.isEmpty() ? null : elements.get(0);
  }

  public static String getChildElementText(AbstractModel model, Element parent, String name)
  {
    Element child = getChildElement(model, parent, name);
    return child == null ? null : getText(model, child);
  }

  /**
   * The nearest ancestor (not the element itself) with that name, or null.
   */
  public static Element findAncestorElement(AbstractModel model, Element element, String name)
  {
    for (Node parent = element.getParentNode(); parent instanceof Element; parent = parent.getParentNode())
    {
      if (name.equals(nameOf((Element)parent)))
      {
        return (Element)parent;
      }
    }
    return null;
  }

  /**
   * The trimmed text of the element, or null when it has none.
   */
  public static String getText(AbstractModel model, Element element)
  {
    String text = element.getTextContent();
    return text == null || text.trim().isEmpty() ? null : text.trim();
  }

  public static void setText(AbstractModel model, Element element, String text)
  {
    element.setTextContent(text);
  }

  public static void select(AbstractModel model, Element element, boolean selected)
  {
    model.getXmlModel().select(element, selected);
  }

  public static void setCursorLocation(AbstractModel model, Element element)
  {
    model.getXmlModel().setCursorLocation(element);
  }

  private static String nameOf(Element element)
  {
    return element.getLocalName() != null ? element.getLocalName() : element.getTagName();
  }
}
