// Stand-in for the XML framework's DOM position.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public class DomPosition
{
  DomPosition(Node parent)
  {
    mParent = parent;
  }

  public void insert(Node node)
  {
    mParent.appendChild(node);
  }

  private final Node mParent;
}
