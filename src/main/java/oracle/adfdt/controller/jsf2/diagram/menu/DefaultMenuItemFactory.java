package oracle.adfdt.controller.jsf2.diagram.menu;

import java.util.List;

import oracle.adfdt.controller.common.util.MenuBuilder;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;

/**
 * Simple MenuItemFactory that always applies, and simply asks the
 * MenuBuilder to create a menu item using the information we were created
 * with.
 */
class DefaultMenuItemFactory implements MenuItemFactory
{
    /**
     * @param action action to create the menu item for
     * @param section section to place the menu item in
     * @param submenuCaption caption to group this menu item under, or null
     */
    DefaultMenuItemFactory(IdeAction action, float section, String submenuCaption)
    {
        // The values are stored as given, and a null submenu caption is allowed.
        mAction = action;
        mSection = section;
        mSubmenuCaption = submenuCaption;
    }

    /**
     * Predicate to check whether we can create a menu in the given context
     * with the given set of selectedIdentifiables.
     *
     * @param context current IDE context
     * @param selectedObjects list of the selected IDE Identifiables
     * @return true iff we can create a menu item
     */
    public boolean menuItemApplies(Context context, List selectedObjects)
    {
        // This applies to every context and selection, and subclasses narrow it.
        return true;
    }

    /**
     * Create the actual menu item.
     *
     * @param builder the MenuBuilder to used to create the menu.
     * @param contextMenu the ContextMenu to be passed to MenuBuilder methods.
     */
    public void createMenuItem(MenuBuilder builder, ContextMenu contextMenu)
    {
        // A null caption puts the item directly in its section. Otherwise it is grouped under a
        // submenu with that caption.
        if (mSubmenuCaption == null)
        {
            builder.createMenuItem(contextMenu, mAction, mSection);
        }
        else
        {
            builder.createMenuItem(contextMenu, mAction, mSubmenuCaption, mSection);
        }
    }

    private IdeAction mAction;

    private float mSection;

    private String mSubmenuCaption;
}
