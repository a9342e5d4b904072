/*
 * Singleton factory that picks an adapter for a faces-config element by tag name alone. The lookup
 * table is static and filled once when the class loads. A tag missing from the table yields null,
 * and the factory names no overall source element. Each adapter in the table is one shared
 * instance, reused for every element with a matching tag.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.x2d;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapter;
import oracle.diagram.sdm.xmlef.adapter.x2d.X2DAdapterFactory;

import org.w3c.dom.Element;

/**
 * Factory used to provide X2DAdapters for elements of the JSF config file for
 * model loading.
 */
public final class JsfX2DAdapterFactory implements X2DAdapterFactory
{

  private JsfX2DAdapterFactory()
  {
  }

  /**
   * Get the one and only instance of this class.
   * @return the instance
   */
  public static JsfX2DAdapterFactory getInstance()
  {
    return INSTANCE;
  }
  
  public Element getOverallSourceElement(XmlContext xmlContext)
  {
    // Returns null, so this factory supplies no overall source element.
    return null;
  }  

  public X2DAdapter resolveAdapter(XmlContext xmlContext,
                                   Element sourceElement)
  {
    String sourceElementName = sourceElement.getTagName();    
    // The key is the element's qualified tag name. A prefixed name such as "x:navigation-case"
    // therefore finds no entry and yields null.
    return CONTENTS.get(sourceElementName);    
  }

  private static final JsfX2DAdapterFactory INSTANCE =
    new JsfX2DAdapterFactory();

  private static final Map<String, X2DAdapter> CONTENTS =
    new HashMap<String, X2DAdapter>();

  /**
   * Runs once at class load. After this block the map is only read, so every lookup sees the same
   * adapter instances.
   */
  static
  {
    // display-name and description map to this same adapter instance.
    DesignTimeEntityAdapter designTimeEntityAdapter = new DesignTimeEntityAdapter();    
    CONTENTS.put("display-name", designTimeEntityAdapter);
    CONTENTS.put("description", designTimeEntityAdapter);    
    CONTENTS.put("navigation-rule", new NavigationRuleAdapter());
    CONTENTS.put("navigation-case", new NavigationCaseAdapter());
    CONTENTS.put("from-view-id", new FromViewIdAdapter());
    CONTENTS.put("from-action", new FromActionAdapter());
    CONTENTS.put("from-outcome", new FromOutcomeAdapter());
    CONTENTS.put("faces-config", new FacesConfigAdapter());
    CONTENTS.put("to-view-id", new ToViewIdAdapter());
  }
}
