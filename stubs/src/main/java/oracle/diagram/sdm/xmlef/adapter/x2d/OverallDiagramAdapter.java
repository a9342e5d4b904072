// Stand-in for the diagram XML framework's adapter of the element shown as the whole diagram.
package oracle.diagram.sdm.xmlef.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Set;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface OverallDiagramAdapter extends X2DAdapter
{
  Set<Element> getPropertyElements(XmlContext xmlContext, Element sourceElement);

  void refreshDiagramModel(XmlContext xmlContext, Element sourceElement, IlvSDMModel diagramModel, IlvSDMEngine diagramEngine);
}
