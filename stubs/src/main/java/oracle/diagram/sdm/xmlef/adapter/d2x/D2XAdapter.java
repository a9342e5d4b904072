// Stand-in for the diagram XML framework's diagram-to-XML adapter of one kind of diagram object.
package oracle.diagram.sdm.xmlef.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;

import org.w3c.dom.Element;

public interface D2XAdapter
{
  default void objectAdded(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel) { }

  default void objectRemoved(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel) { }

  default void linkSourceChanged(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel) { }

  default void linkDestinationChanged(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel) { }

  default void propertyChanged(IlvSDMModel diagramModel, Object diagramObject, String propertyName, Object oldValue, Object newValue,
                               CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel) { }

  default void selectionChanged(IlvSDMEngine diagramEngine, Object diagramObject, boolean selected, CrossReference crossReference,
                                XmlContext xmlContext, AbstractModel xmlModel) { }

  default void cursorLocationChanged(IlvSDMEngine diagramEngine, Object diagramObject, CrossReference crossReference, XmlContext xmlContext,
                                     AbstractModel xmlModel) { }

  Element getSourceElement(Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel);
}
