// Stand-in for the old diagram format's edge shape (<edge id type from to>).
package oracle.diagram.oppparse;

import org.w3c.dom.Element;

public class OPPDiagramEdge extends OPPTopLevelShape
{
  public OPPDiagramEdge(Element element)
  {
    super(element);
  }
}
