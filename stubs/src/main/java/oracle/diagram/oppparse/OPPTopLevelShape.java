// Stand-in for the old diagram format's reader of one shape: an element with id and type
// attributes and <property name value> children.
package oracle.diagram.oppparse;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OPPTopLevelShape
{
  public OPPTopLevelShape(Element element)
  {
    mElement = element;
    mReference = new OPPElementReference(element.getAttribute("type"));
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && "property".equals(child.getNodeName()))
      {
        mDisplayData.put(((Element)child).getAttribute("name"), ((Element)child).getAttribute("value"));
      }
    }
  }

  public String getId()
  {
    return mElement.getAttribute("id");
  }

  public String getAttribute(String name)
  {
    return mElement.getAttribute(name);
  }

  public OPPElementReference getPrimaryElementReference()
  {
    return mReference;
  }

  public OPPDisplayData getDisplayData()
  {
    return mDisplayData;
  }

  private final Element mElement;
  private final OPPElementReference mReference;
  private final OPPDisplayData mDisplayData = new OPPDisplayData();
}
