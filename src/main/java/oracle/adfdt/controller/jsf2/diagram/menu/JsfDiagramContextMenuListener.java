package oracle.adfdt.controller.jsf2.diagram.menu;

import java.util.List;

import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.adfdt.controller.common.util.MenuBuilder;
import oracle.adfdt.controller.jsf2.diagram.editor.JsfDiagramEditor;
import oracle.diagram.core.editor.JViewsEditor;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.model.Node;
import oracle.ide.view.View;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Uses the context menu listener as an opportunity to add context
 * specific actions to the JDevStudio context menu.
 *
 * @see oracle.ide.controller.ContextMenuListener
 */
public class JsfDiagramContextMenuListener implements ContextMenuListener
{

    /**
     * Invoked right before the ContextMenu is displayed. This method uses the Ide
     * context to filter out contexts we don't want to add menu items to.
     * After that, it uses the MenuBuilder to help it actually add the menu items
     * to the menu.
     *
     * @param ideContextMenu is the current working context menu
     */
    public void menuWillShow(ContextMenu ideContextMenu)
    {
        Context ideContext = ideContextMenu.getContext();
        Node contextNode = ideContext.getNode();
        View view = ideContext.getView();

        // make sure that both the view and node make sense in this context
        if (contextNode instanceof FacesConfigNode && view instanceof JsfDiagramEditor)
        {
            // Items are added only when the node is a FacesConfigNode and the view is a
            // JsfDiagramEditor.
            JViewsEditor jViewsEditor = (JViewsEditor)ideContext.getView();
            // The engine comes from the editor's active manager view, so the selection is that of
            // the diagram being shown.
            DiagramEngine diagramEngine =
                  (DiagramEngine)SDMDiagramContextUtil.getSDMEngine(jViewsEditor.getActiveManagerView());
            List selectedObjects = diagramEngine.getSelectedObjectsAsList();

            // One builder is shared by every factory for this menu.
            MenuBuilder menuBuilder = new MenuBuilder();

            // Factories are tried in list order, and each adds its item only if it applies to the
            // current selection.
            for (MenuItemFactory factory : JsfDiagramMenuItemFactories.MENU_ITEM_FACTORIES)
            {
                if (factory.menuItemApplies(ideContext, selectedObjects))
                {
                    factory.createMenuItem(menuBuilder, ideContextMenu);
                }
            }
        }
    }

    /**
     * This method is being called after the context menu is hidden.
     *
     * @param contextMenu is the working context menu
     */
    public void menuWillHide(ContextMenu contextMenu)
    {
    }

    /**
     * This method is being called when the user executes the default menu action on
     * a selected Ide target (e.g. double clicking on a navigator item, or pressing
     * enter key on result window item, etc.).
     *
     * @param ideContext is the current Ide context
     */
    public boolean handleDefaultAction(Context ideContext)
    {
        // The default action is never handled here.
        return false;
    }
}
