// Stand-in for the diagram XML framework's XML-to-diagram adapter of one kind of element.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import java.util.Set;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface X2DAdapter
{
  Set<Element> getPostrequisiteElements(XmlContext xmlContext, Element sourceElement);
}
