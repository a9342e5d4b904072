// Stand-in for the diagram XML framework's adapter of elements shown as diagram objects.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Set;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface DiagramObjectAdapter extends X2DAdapter
{
  Set<Element> getPropertyElements(XmlContext xmlContext, Element sourceElement);

  Set<Object> findDiagramObjects(XmlContext xmlContext, Element sourceElement, IlvSDMModel diagramModel, IlvSDMEngine diagramEngine);

  Object createDiagramObject(XmlContext xmlContext, Element sourceElement, IlvSDMModel diagramModel, IlvSDMEngine diagramEngine, IlvPoint location);

  Object refreshDiagramObject(XmlContext xmlContext, Element sourceElement, IlvSDMModel diagramModel, IlvSDMEngine diagramEngine, Object diagramObject);
}
