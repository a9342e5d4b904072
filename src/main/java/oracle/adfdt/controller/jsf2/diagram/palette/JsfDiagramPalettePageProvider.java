package oracle.adfdt.controller.jsf2.diagram.palette;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Provides palette pages to a diagram document whose node is a faces-config node.
 */
public class JsfDiagramPalettePageProvider
  extends PalettePageProvider
{
  /**
   * Creates palette pages to the provided <code>Context</code> if the <code>Context</code> has a node of type
   * <code>FacesConfigNode</code>
   */
  @Override
  public PalettePages createPalettePages(Context context)
  {
    // A null node fails the instanceof test, so no pages are provided for it.
    Node node = context.getNode();
    if (node instanceof FacesConfigNode)
      return (new JsfDiagramPalettePages());
    else
      return null;
  }

  /**
   * The palette provider ID, which is the class name.
   */
  public static final String PROVIDER_ID = JsfDiagramPalettePageProvider.class.getName();
}
