package oracle.adfdt.controller.jsf2.diagram.palette;

import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.ide.palette2.DefaultPalettePage;

/**
 *  Palette page for the JSF navigation diagrams. The palette items included in this page relate to navigation elements.
 *  The page is divided into palette group sections, each representing a category of palette items.
 */
class JsfDiagramPalettePage
  extends DefaultPalettePage
{
  /**
   * Groups are added in this order: components, then annotations.
   */
  JsfDiagramPalettePage()
  {
    setName(NAME);
    addGroup(new JsfDiagramComponentsPaletteGroup());
    addGroup(new JsfDiagramAnnotationsPaletteGroup());
  }

  /**
   * The name is looked up once, when the class loads.
   */
  private static final String NAME = JsfDiagramArb.getString(JsfDiagramArb.JSF_DIAGRAM_PALETTE_PAGE_NAME);
}
