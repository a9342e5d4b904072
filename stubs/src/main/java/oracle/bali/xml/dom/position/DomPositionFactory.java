// Stand-in for the XML framework's DOM position factory.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Element;

public final class DomPositionFactory
{
  private DomPositionFactory()
  {
  }

  /**
   * The position after the last child of the element.
   */
  public static DomPosition inside(Element element)
  {
    return new DomPosition(element);
  }
}
