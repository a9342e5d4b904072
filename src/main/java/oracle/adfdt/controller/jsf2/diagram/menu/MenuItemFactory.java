package oracle.adfdt.controller.jsf2.diagram.menu;

import java.util.List;

import oracle.adfdt.controller.common.util.MenuBuilder;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;

/** An interface to be used with a MenuBuilder.  Factories are stored in a list,
 * from which the JSF diagram context menu is built. They are responsible for
 * creating the JMenuItem, as well as determining whether they apply.  They
 * also specify in which section of the menu they should appear.
 */
interface MenuItemFactory
{
    /**
     * Predicate to check whether we can create a menu in the given context.
     *
     * @param context current IDE context
     * @param selectedObjects list of the selected IDE Identifiables
     * @return true iff we can create a menu item
     */
    public boolean menuItemApplies(Context context, List selectedObjects);

    /**
     * Create the actual menu item.
     *
     * @param builder the MenuBuilder to used to create the menu.
     * @param contextMenu the ContextMenu to be passed to MenuBuilder methods.
     */
    public void createMenuItem(MenuBuilder builder, ContextMenu contextMenu);
}
