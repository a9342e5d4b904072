// Stand-in for the diagram XML framework's factory of XML-to-diagram adapters.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface X2DAdapterFactory
{
  Element getOverallSourceElement(XmlContext xmlContext);

  X2DAdapter resolveAdapter(XmlContext xmlContext, Element sourceElement);
}
