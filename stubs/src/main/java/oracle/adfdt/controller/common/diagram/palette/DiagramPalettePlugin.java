// Stand-in for the shared controller-diagram framework's palette plugin: handlers by item type,
// with the two common note handlers registered.
package oracle.adfdt.controller.common.diagram.palette;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PalettePlugin;

public class DiagramPalettePlugin implements PalettePlugin
{
  public DiagramPalettePlugin(DiagramContext diagramContext)
  {
    registerPaletteItemTypeHandler(CreateNoteNodePaletteItemHandler.class.getName(), new CreateNoteNodePaletteItemHandler());
    registerPaletteItemTypeHandler(CreateNoteAttachmentLinkPaletteItemHandler.class.getName(),
                                   new CreateNoteAttachmentLinkPaletteItemHandler());
  }

  public void registerPaletteItemTypeHandler(String itemType, PaletteItemHandler handler)
  {
    mHandlers.put(itemType, handler);
  }

  public PaletteItemHandler getPaletteItemHandler(String itemType)
  {
    return mHandlers.get(itemType);
  }

  private final Map<String, PaletteItemHandler> mHandlers = new HashMap<String, PaletteItemHandler>();
}
