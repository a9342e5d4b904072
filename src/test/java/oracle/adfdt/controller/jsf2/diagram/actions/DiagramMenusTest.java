/*
 * Opens the sample faces-config in the diagram and checks which items the toolbar, the Diagram
 * menu and the page context menu offer. It also checks what Refresh Diagram does to pages that no
 * navigation case names. Each case copies the sample into its own temporary folder through open.
 */
package oracle.adfdt.controller.jsf2.diagram.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Refresh Diagram from the toolbar and the Diagram menu, and the context menu.
 */
class DiagramMenusTest
{
  @Test
  void refreshRemovesPagesOnNoCase(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // The toolbar and menu bar listings together must print exactly these three lines.
    assertEquals(List.of("|", "Refresh Diagram", "Refresh Diagram"), project.run("toolbar", "menubar").lines().toList());
    // Two new pages with no navigation case at all; refresh has to drop them, while /error.jsp
    // stays because a case leads to it even though it has no file.
    project.run("add Page", "add Page");
    String shown = project.run("do Refresh Diagram", "show");
    assertFalse(shown.contains("/untitled"), shown);
    assertTrue(shown.contains("jspName=/error.jsp\n"), shown);
    assertTrue(project.run("xml").contains("<to-view-id>/error.jsp</to-view-id>"));
  }

  @Test
  void contextMenuOfOnePage(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // /error.jsp has no file, so it offers Create Page and a disabled run-target item; /login.jsp
    // has a file, so it offers Go to Page instead.
    assertEquals(List.of("Create Page...", "Set as Default Run Target (disabled)"), project.run("select /error.jsp", "menu").lines().toList());
    assertEquals(List.of("Go to Page", "Set as Default Run Target"), project.run("select /login.jsp", "menu").lines().toList());
  }

  @Test
  void noItemsWithoutExactlyOnePage(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // No selection, two pages, or the selection named failure, which is not a page, all give an
    // empty menu.
    assertEquals("", project.run("select none", "menu"));
    assertEquals("", project.run("select /login.jsp /home.jsp", "menu"));
    assertEquals("", project.run("select failure", "menu"));
  }

  private static SampleProject open(Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.run("open " + SampleProject.FACES_CONFIG);
    return project;
  }
}
