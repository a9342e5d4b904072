package oracle.adfdt.controller.jsf2.diagram.menu;

import java.util.List;

import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/** Creates a menu item based on selecting a PageNode */

class RealizedPageNodeMenuItemFactory extends DefaultMenuItemFactory
{
    RealizedPageNodeMenuItemFactory(IdeAction action, float section, 
        String submenuCaption, boolean realized)
    {
        super(action, section, submenuCaption);
        // True targets realized pages and false targets unrealized ones.
        mRealized = realized;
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
        // Exactly one PageNode must be selected, and its realized state must equal the flag. For
        // example, a flag of false matches only pages not yet realized.
        if (super.menuItemApplies(context, selectedObjects) && 
            selectedObjects.size() == 1)
        {
            Object selectedObject = selectedObjects.get(0);
            if (selectedObject instanceof PageNode)
            {
                PageNode pageNode = (PageNode)selectedObject;
                return (mRealized == pageNode.isRealized());
            }
        }
        return false;
    }
    private boolean mRealized;
}
