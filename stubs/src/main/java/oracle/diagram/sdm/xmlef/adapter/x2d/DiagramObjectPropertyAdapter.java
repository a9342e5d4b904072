// Stand-in for the diagram XML framework's adapter of elements that are properties of objects.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Set;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface DiagramObjectPropertyAdapter extends X2DAdapter
{
  Set<Element> getBaseElements(XmlContext xmlContext, Element sourceElement);

  void refreshPropertyInDiagramObject(XmlContext xmlContext, Element baseElement, Element sourceElement, IlvSDMModel diagramModel,
                                      IlvSDMEngine diagramEngine, Object diagramObject);
}
