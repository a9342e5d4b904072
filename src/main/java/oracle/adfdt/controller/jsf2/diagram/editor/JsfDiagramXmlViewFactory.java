package oracle.adfdt.controller.jsf2.diagram.editor;

import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.bali.xml.model.view.IdentityView;

/**
 * View factory for XML source-editor support for the LAYOUT_EDITOR XmlUsage.
 */
public class JsfDiagramXmlViewFactory extends XmlViewFactory {
  /**
   * Constructor.
   */
  private JsfDiagramXmlViewFactory() {
  }

  /**
   * Get the view factory for LAYOUT_EDITOR XmlUsage views.
   * @return view factory instance.
   */
  public static XmlViewFactory getInstance() {
    // One shared instance; the private constructor prevents any others.
    return INSTANCE;
  }
  
  /**
   * Create an XmlView instance for the current XmlUsage.
   * @param usage XmlUsage instance.
   * @return XmlView instance.
   */
  @Override
  public XmlView createView(XmlModel xmlModel, XmlUsage usage) {
    // For the LAYOUT_EDITOR usage return the IdentityView
    if (XmlUsage.LAYOUT_EDITOR.equals(usage)) {
      // A new IdentityView is created on every call for LAYOUT_EDITOR. All other usages are passed
      // to the superclass.
      return new IdentityView(false, false);
    }

    // Otherwise pass to superclass to handle
    return super.createView(xmlModel, usage);
  }
  
  private static final XmlViewFactory INSTANCE = new JsfDiagramXmlViewFactory();
}
