/*
 * Starts the host from the extension manifest and checks, one by one, the parts the extension
 * registers: the diagram editor addin for faces-config nodes, recognition of .jsf_diagram files,
 * proxies, filters, listeners, save and delete controllers, actions, the context menu listener and
 * the palette provider. classNames turns registered objects into simple class names so they can be
 * compared as strings.
 */
package oracle.adfdt.controller.jsf2.diagram.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.controller.jsf2.diagram.controller.JsfDiagramActions;
import oracle.adfdt.controller.jsf2.diagram.editor.JsfDiagramEditor;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramNode;
import oracle.bali.xml.gui.jdev.palette.VisualEditorItemHandler;
import oracle.ide.Ide;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.Node;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFactory;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

import org.junit.jupiter.api.Test;

/**
 * Starting the host from the manifest registers the extension's parts.
 */
class JsfDiagramAddinTest
{
  /**
   * Keeps the order of the iterable, so a list comparison also checks the order of registrations.
   */
  private static List<String> classNames(Iterable<?> objects)
  {
    List<String> names = new ArrayList<String>();
    for (Object object : objects)
    {
      names.add(object.getClass().getSimpleName());
    }
    return names;
  }

  @Test
  void startRegistersTheExtension()
    throws Exception
  {
    // Must run before any check, since every registration below comes from startup reading the
    // manifest.
    Ide.startup();
    assertEquals(List.of("Java Server Faces Page Flow Modeler"), Ide.getExtensions());
    assertTrue(EditorManager.getEditorManager().getDefaultAddin(FacesConfigNode.class) instanceof JsfDiagramAddin);
    assertEquals("Diagram", EditorManager.getEditorManager().getDefaultAddin(FacesConfigNode.class).getMenuSpecification().getLabel());
    // A file name ending in .jsf_diagram is enough for the recognizer to pick the diagram node
    // type.
    assertEquals(JsfDiagramNode.class, Recognizer.recognize(URLFactory.newFileURL("faces-config.jsf_diagram")));
    assertEquals("JSF Page Flow Diagram", Recognizer.getDocumentInfo(JsfDiagramNode.class).getName());
    // These registries are shared with the host, so only membership is checked rather than the
    // whole list.
    assertTrue(classNames(CompositeFileElementRegistry.getCompositeProxies()).contains("JsfCompositeFileElementProxy"));
    assertTrue(classNames(ContentLevel.getContentLevelFilters()).contains("JsfDiagramContentLevelFilter"));
    assertTrue(classNames(Node.getNodeListenersForType(FacesConfigNode.class)).contains("JsfDiagramFileLifecycleManager"));
    assertTrue(VisualEditorItemHandler.getEditorClasses().contains(JsfDiagramEditor.class));
    assertTrue(classNames(IdeAction.find(IdeActions.SAVE_CMD_ID).getControllers()).contains("JsfDiagramSaveController"));
    assertTrue(classNames(IdeActions.getEditDeleteAction().getControllers()).contains("CompositeDeleteController"));

    assertEquals("Create Page...", JsfDiagramActions.ACTION_CREATE_REFERENT_PAGE.getName());
    // Each diagram action must have exactly the one controller listed, so an extra registration
    // fails the comparison.
    assertEquals(List.of("CreateReferentPageController"), classNames(JsfDiagramActions.ACTION_CREATE_REFERENT_PAGE.getControllers()));
    assertEquals(List.of("GoToPageController"), classNames(JsfDiagramActions.ACTION_GO_TO_PAGE.getControllers()));
    assertEquals(List.of("RefreshDiagramController"), classNames(JsfDiagramActions.ACTION_REFRESH_DIAGRAM.getControllers()));
    assertEquals(List.of("SetAsDefaultRunTarget"), classNames(JsfDiagramActions.SET_DEFAULT_RUN_TARGET.getControllers()));
    assertEquals(List.of("JsfDiagramContextMenuListener"), classNames(Ide.getContextMenuListeners()));
    assertEquals(List.of("JsfDiagramPalettePageProvider"), classNames(Ide.getPalettePageProviders()));
  }
}
