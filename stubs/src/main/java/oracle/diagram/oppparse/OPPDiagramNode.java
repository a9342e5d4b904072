// Stand-in for the old diagram format's node shape (<node id type x y>).
package oracle.diagram.oppparse;

import org.w3c.dom.Element;

public class OPPDiagramNode extends OPPTopLevelShape
{
  public OPPDiagramNode(Element element)
  {
    super(element);
  }
}
