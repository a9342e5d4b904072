/*
 * Adds a refresh-diagram item to the diagram's main menu: addOtherSectionItems first keeps the
 * inherited items, then creates the refresh action for the current view and places it in the
 * additional context-menu section.
 */
package oracle.adfdt.controller.jsf2.diagram.menu;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.adfdt.controller.common.diagram.menu.DiagramMainMenuPlugin;
import oracle.adfdt.controller.jsf2.diagram.controller.JsfDiagramActions;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.Menubar;
import oracle.ide.view.View;

public class JsfDiagramMainMenuPlugin extends DiagramMainMenuPlugin
{
    public JsfDiagramMainMenuPlugin(Context context)
    {
        super(context);
    }

    protected void addOtherSectionItems(Menubar menuBar, JMenu parentMenu)
    {
        super.addOtherSectionItems(menuBar, parentMenu);

        View view = getContext().getView();
        // The view is read from the context each time items are added, so the action is created
        // for whichever view is current then.
        IdeAction refreshDiagramAction = JsfDiagramActions.ACTION_REFRESH_DIAGRAM.newLocalAction(view);
        JMenuItem menuItem = menuBar.createMenuItem(refreshDiagramAction);
        menuBar.add(menuItem, parentMenu, MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
    }
}
