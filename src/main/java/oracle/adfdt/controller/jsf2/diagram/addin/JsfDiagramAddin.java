/*
 * Hooks the JSF diagram editor into the IDE for faces configuration nodes. initialize does all of
 * the registration. It registers the editor and a lifecycle listener for FacesConfigNode, maps the
 * jsf_diagram extension to JsfDiagramNode and hides that suffix, and registers document info, a
 * composite proxy and a content-level filter. It also sets a browsable-path delegate, adds save
 * and delete controllers, registers a palette item handler and starts the project migrator. The
 * remaining methods report the editor class, default and duplicable flags and the menu spec from
 * static fields.
 */
package oracle.adfdt.controller.jsf2.diagram.addin;

import oracle.adfdt.controller.jsf2.diagram.controller.CompositeDeleteController;
import oracle.adfdt.controller.jsf2.diagram.controller.JsfDiagramSaveController;
import oracle.adfdt.controller.jsf2.diagram.editor.JsfDiagramEditor;
import oracle.adfdt.controller.jsf2.diagram.migrate.JsfNodeMigratorHelper;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfCompositeFileElementProxy;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramContentLevelFilter;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramFileLifecycleManager;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramNode;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.adfdt.controller.jsf2.diagram.runner.JsfDiagramBrowseablePath;
import oracle.bali.xml.gui.jdev.palette.VisualEditorItemHandler;
import oracle.bm.commonIde.ModelersContentLevelFilter;
import oracle.ide.composite.CompositeFileElementProxy;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Node;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Recognizer;
import oracle.ide.util.MenuSpec;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * JsfDiagramAddin is the addin class for JSF Diagrams. It uses JsfDiagramEditor
 * as its editor class.
 */
public class JsfDiagramAddin extends EditorAddin
{
    public void initialize()
    {
        EditorManager editorManager = EditorManager.getEditorManager();
        // The editor becomes available on every FacesConfigNode.
        editorManager.register(this, new Class[] { FacesConfigNode.class });
        
        // One shared listener instance is attached by node type, so it receives events for all
        // FacesConfigNode instances.
        Node.addNodeListenerForType(FacesConfigNode.class, DIAGRAM_FILE_LIFECYCLE_MANAGER);
        
        // Recognize the .jsf_diagram extension
        Recognizer.mapExtensionToClass("jsf_diagram", JsfDiagramNode.class);

        ModelersContentLevelFilter.registerHiddenNodeSuffix("jsf_diagram");

        // The display name comes from the resource bundle, and the icon is taken from the
        // JsfDiagramNode class.
        DocumentInfo documentInfo = new DocumentInfo(JsfDiagramArb.getString(JsfDiagramArb.DOCUMENT_NAME));
        documentInfo.setIcon(JsfDiagramNode.class);
        Recognizer.registerDocumentInfo(JsfDiagramNode.class, documentInfo);
        
        // register the JsfCompositeFileElementProxy with the CompositeFileElementRegistry
        CompositeFileElementRegistry.registerCompositeProxy(COMPOSITE_FILE_ELEMENT_PROXY);
        
        // register the ContentLevelFilter with ContentLevel
        ContentLevel.addContentLevelFilter(CONTENT_LEVEL_FILTER);
        
        // set up browseable path delegates
        FacesConfigNode.setDelegateBrowsablePath(new JsfDiagramBrowseablePath());

        // The save action is looked up by id and may be null, so the controller is only added when
        // it is found.
        IdeAction save = IdeAction.find(IdeActions.SAVE_CMD_ID);
        if (save != null)
            save.addController(new JsfDiagramSaveController());

        IdeAction deleteAction = IdeActions.getEditDeleteAction();
        deleteAction.addController(new CompositeDeleteController());

        // The palette handler is keyed by the same class constant that getEditorClass returns.
        VisualEditorItemHandler.registerItemHandler(EDITOR_CLASS);

        // initialize migrator helper
        JsfNodeMigratorHelper.initProjectMigrator();
    }


    public Class getEditorClass()
    {
        return EDITOR_CLASS;
    }

    // JSF Modeler is a default editor
    public boolean isDefault()
    {
        // Returning true marks this as the default editor for the registered node type.
        return true;
    }


    public boolean isDuplicable()
    {
        // Returning false reports the editor as not duplicable.
        return false;
    }


    public MenuSpec getMenuSpecification()
    {
        return MENU_SPECIFICATION;
    }


    //=-------------------------------------------------=
    // Statics
    //=-------------------------------------------------=

    private static final String MENU_LABEL = JsfDiagramArb.getString(JsfDiagramArb.ADDIN_MENU_LABEL);

    /**
     * Each registered helper is a single static instance created once when the class loads and
     * shared by every registration.
     */
    private static final CompositeFileElementProxy COMPOSITE_FILE_ELEMENT_PROXY = new JsfCompositeFileElementProxy();
    
    private static final ContentLevelFilter CONTENT_LEVEL_FILTER = new JsfDiagramContentLevelFilter();
    
    private static final NodeListener DIAGRAM_FILE_LIFECYCLE_MANAGER = new JsfDiagramFileLifecycleManager();
    private static final Class EDITOR_CLASS = JsfDiagramEditor.class;

    /**
     * Static fields initialize in textual order, so MENU_LABEL must stay above this line. Placed
     * after it, the label would still be null when the MenuSpec is built.
     */
    private static final MenuSpec MENU_SPECIFICATION = new MenuSpec(MENU_LABEL, 0, null);
}
