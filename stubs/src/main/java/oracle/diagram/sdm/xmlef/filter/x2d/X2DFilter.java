// Stand-in for the diagram XML framework's filter of XML elements.
package oracle.diagram.sdm.xmlef.filter.x2d;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface X2DFilter
{
  boolean accept(XmlContext xmlContext, Element element);
}
