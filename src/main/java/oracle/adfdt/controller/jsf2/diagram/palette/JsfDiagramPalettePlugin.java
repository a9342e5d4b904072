/*
 * Registers the three JSF palette item handlers with the diagram context, so that palette items
 * naming one of those type strings are handled. The handlers are static and shared by every plugin
 * instance, so they must not hold state for any one diagram.
 */
package oracle.adfdt.controller.jsf2.diagram.palette;

import oracle.adfdt.controller.common.diagram.palette.DiagramPalettePlugin;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteItemHandler;

/**
 * Plugin responsible for registering the palette item handlers.
 */
public class JsfDiagramPalettePlugin
  extends DiagramPalettePlugin
{
  /**
   * Creates plugin and registers palette item type handlers
   */
  public JsfDiagramPalettePlugin(DiagramContext diagramContext)
  {
    super(diagramContext);
    // Each key is the handler's own PALETTE_ITEM_TYPE, which is the same string the palette groups
    // put into their items.
    registerPaletteItemTypeHandler(JsfCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                                   JSF_DIAGRAM_NODE_PALETTE_ITEM_HANDLER);
    registerPaletteItemTypeHandler(JsfCreateDiagramLinkPaletteItemHandler.PALETTE_ITEM_TYPE,
                                   JSF_DIAGRAM_LINK_PALETTE_ITEM_HANDLER);
    registerPaletteItemTypeHandler(JsfCreateWildcardNodePaletteItemHandler.PALETTE_ITEM_TYPE,
                                   JSF_WILDCARD_NODE_PALETTE_ITEM_HANDLER);
  }

  /**
   * Created once at class initialization and reused for every diagram that builds this plugin.
   */
  private static final PaletteItemHandler JSF_DIAGRAM_NODE_PALETTE_ITEM_HANDLER =
          new JsfCreateDiagramNodePaletteItemHandler();
  private static final PaletteItemHandler JSF_DIAGRAM_LINK_PALETTE_ITEM_HANDLER =
          new JsfCreateDiagramLinkPaletteItemHandler();
  private static final PaletteItemHandler JSF_WILDCARD_NODE_PALETTE_ITEM_HANDLER =
          new JsfCreateWildcardNodePaletteItemHandler();
}
