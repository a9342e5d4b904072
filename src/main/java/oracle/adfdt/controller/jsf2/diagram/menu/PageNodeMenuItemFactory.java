package oracle.adfdt.controller.jsf2.diagram.menu;

import java.util.List;

import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/** Creates a menu item based on selecting a PageNode */
class PageNodeMenuItemFactory extends DefaultMenuItemFactory
{
    PageNodeMenuItemFactory(IdeAction action, float section, String submenuCaption )
    {
        super(action, section, submenuCaption);
    }

    /**
     * Predicate to check whether we can create a menu after a PageNode has
     * been selected.
     *
     * @param context current IDE context
     * @param selectedObjects list of the selected IDE Identifiables
     * @return true iff we can create a menu item
     */
    public boolean menuItemApplies(Context context, List selectedObjects)
    {
        // The item applies only when exactly one PageNode is selected. An empty or multiple
        // selection gets no item.
        if (selectedObjects.size() == 1 &&
            selectedObjects.get(0) instanceof PageNode)
        {
            return true;
        }
        return false;
    }
}
