package oracle.adfdt.controller.jsf2.diagram.menu;

import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.jsf2.diagram.controller.JsfDiagramActions;
import oracle.ide.controller.MenuConstants;

/**
 * Holds the MenuItemFactories for the JSF diagram context menu, pointing
 * each action to the correct section, and into the correct submenu
 * group (if needed).
 */
final class JsfDiagramMenuItemFactories
{

    /** Links factories to menu items. */
    static final List<MenuItemFactory> MENU_ITEM_FACTORIES;

    // static init code that creates the list of MENU_ITEM_FACTORIES
    static
    {
        // The list order is the order in which the context menu listener offers the items.
        final List<MenuItemFactory> menuItemFactories = new LinkedList<MenuItemFactory>();
        // Create referent page needs an unrealized page node, and go to page needs a realized one.
        // The run target item applies to any single page node.
        menuItemFactories.add(new RealizedPageNodeMenuItemFactory(JsfDiagramActions.ACTION_CREATE_REFERENT_PAGE, 1f,
                null,false));
        menuItemFactories.add(new RealizedPageNodeMenuItemFactory(JsfDiagramActions.ACTION_GO_TO_PAGE,
                MenuConstants.SECTION_NAVIGATE_CTXT_MENU, null,true));
        menuItemFactories.add(new PageNodeMenuItemFactory(JsfDiagramActions.SET_DEFAULT_RUN_TARGET, MenuConstants.SECTION_DYNAMIC_CTXT_MENU, null));
        MENU_ITEM_FACTORIES = menuItemFactories;
    }

    /** We couldn't be instantiated.*/
    private JsfDiagramMenuItemFactories()
    {
        super();
    }
}
