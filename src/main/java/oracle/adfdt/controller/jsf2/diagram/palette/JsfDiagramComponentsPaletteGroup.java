/*
 * Builds the palette group for the navigation elements: pages, navigation cases and wildcard
 * navigation rules. The constructor records the group id and types list as data, sets the name,
 * and adds the three static items to one section. Each item names its handler by a string that
 * must match the PALETTE_ITEM_TYPE constant of a handler class, since JsfDiagramPalettePlugin
 * registers those handlers under those same constants.
 */
package oracle.adfdt.controller.jsf2.diagram.palette;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.common.source.palette.StaticPaletteItem;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPaletteSection;
import oracle.ide.palette2.PaletteItem;

class JsfDiagramComponentsPaletteGroup
  extends DefaultPaletteGroup
{
  JsfDiagramComponentsPaletteGroup()
  {
    // The group id is the class name, so it changes if the class is renamed or moved.
    setData("groupId", GROUP_ID);
    setName(NAME);
    setData("showForTypes", SHOW_FOR_TYPES);
    // All three items go into this one section, with no separate section per item kind.
    DefaultPaletteSection section = new DefaultPaletteSection();
    section.addItem(PAGE_PALETTE_ITEM);
    section.addItem(NAVIGATION_CASE_PALETTE_ITEM);
    section.addItem(WILDCARD_NAVIGATION_RULE_PALETTE_ITEM);
    addSection(section);
  }

  private static final String GROUP_ID = JsfDiagramComponentsPaletteGroup.class.getName();
  private static final String NAME = JsfDiagramArb.getString(JsfDiagramArb.DIAGRAM_COMPONENTS_PALETTE_GROUP_NAME);
  private static final List SHOW_FOR_TYPES = Collections.singletonList("xml");
  /**
   * Its handler string equals JsfCreateDiagramNodePaletteItemHandler.PALETTE_ITEM_TYPE; change
   * both together or the item loses its handler.
   */
  private static final PaletteItem PAGE_PALETTE_ITEM =
          new StaticPaletteItem(
            JsfDiagramPalettePageProvider.PROVIDER_ID,
            "Page",
            JsfDiagramArb.getString(JsfDiagramArb.PAGE_PALETTE_ITEM_NAME),
            JsfDiagramArb.getString(JsfDiagramArb.PAGE_PALETTE_ITEM_DESCRIPTION),
            "jsp.png",
            "Page",
            "oracle.adfdt.controller.adfc.diagram.palette.JsfCreateDiagramNodePaletteItemHandler",
            "f1_sfnm_cp_page_html"
          );
  /**
   * Its handler string equals JsfCreateDiagramLinkPaletteItemHandler.PALETTE_ITEM_TYPE, the key
   * that leads to a JSF link interactor.
   */
  private static final PaletteItem NAVIGATION_CASE_PALETTE_ITEM =
          new StaticPaletteItem(
            JsfDiagramPalettePageProvider.PROVIDER_ID,
            "NavigationCase",
            JsfDiagramArb.getString(JsfDiagramArb.NAVIGATION_CASE_PALETTE_ITEM_NAME),
            JsfDiagramArb.getString(JsfDiagramArb.NAVIGATION_CASE_PALETTE_ITEM_DESCRIPTION),
            "bmjDrawMessage.png",
            "NavigationCase",
            "oracle.adfdt.controller.jsf.diagram.palette.JsfCreateDiagramLinkPaletteItemHandler",
            "f1_sfnm_cp_navcase_html"
          );
  /**
   * Its handler string equals JsfCreateWildcardNodePaletteItemHandler.PALETTE_ITEM_TYPE; keep them
   * identical.
   */
  private static final PaletteItem WILDCARD_NAVIGATION_RULE_PALETTE_ITEM =
          new StaticPaletteItem(
            JsfDiagramPalettePageProvider.PROVIDER_ID,
            "WildcardNavigationRule",
            JsfDiagramArb.getString(JsfDiagramArb.WILDCARD_NAVIGATION_RULE_PALETTE_ITEM_NAME),
            JsfDiagramArb.getString(JsfDiagramArb.WILDCARD_NAVIGATION_RULE_PALETTE_ITEM_DESCRIPTION),
            "wildcard_nav_rule.png",
            "Wildcard",
            "oracle.adfdt.controller.adfc.diagram.palette.JsfCreateWildcardNodePaletteItemHandler",
            "f1_sfnm_cp_wildcard_rule_html"
          );
}
