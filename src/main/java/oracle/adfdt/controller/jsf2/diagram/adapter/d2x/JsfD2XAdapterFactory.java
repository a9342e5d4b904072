/*
 * A singleton that picks the D2XAdapter for a diagram object by looking up the object's exact
 * runtime class in a fixed map. A separate adapter serves the diagram as a whole when no object is
 * given.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapter;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapterFactory;

public final class JsfD2XAdapterFactory
  implements D2XAdapterFactory
{
  private static final JsfD2XAdapterFactory INSTANCE = new JsfD2XAdapterFactory();

  private JsfD2XAdapterFactory()
  {
    super();
  }

  public static JsfD2XAdapterFactory getInstance()
  {
    return INSTANCE;
  }

  @Override
  public D2XAdapter resolveAdapter(Object diagramObject)
  {
    if (diagramObject != null)
    {
      Class diagramObjectClass = diagramObject.getClass();
      // Only an exact class match is found. A subclass of NavigationCaseLink or PageNode, or any
      // other type, gets null from the map.
      return ADAPTERS.get(diagramObjectClass);
    }
    // A null object stands for the whole diagram, which PageFlowDiagramAdapter handles.
    return PAGE_FLOW_DIAGRAM_ADAPTER;
  }
  
  private static final D2XAdapter PAGE_FLOW_DIAGRAM_ADAPTER = new PageFlowDiagramAdapter();
  /**
   * Filled once in the static block below and only read afterwards, so one adapter instance per
   * class is shared by all calls.
   */
  private static final Map<Class, D2XAdapter> ADAPTERS = new HashMap<>();

  static
  {
    ADAPTERS.put(NavigationCaseLink.class, new NavigationCaseLinkAdapter());
    ADAPTERS.put(PageNode.class, new PageNodeAdapter());
  }  
}
