/*
 * Drives the page actions through the console: double click, Create Page, Go to Page, Set as
 * Default Run Target and run. Pages with a file in public_html are printed as realized; only those
 * can be opened or made a run target. Setting a run target edits the welcome-file list in
 * WEB-INF/web.xml and flags one page as the start page. Each case works on its own copy of the
 * sample project.
 */
package oracle.adfdt.controller.jsf2.diagram.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;
import oracle.ide.Ide;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Create Page, Go to Page, Set as Default Run Target and run.
 */
class PageActionsTest
{
  @Test
  void doubleClickCreatesAMissingPage(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // /error.jsp has no file, so the double click takes the Create Page path; the new file is
    // written and the page becomes realized and selected.
    String shown = project.run("dblclick /error.jsp", "show");
    assertTrue(shown.startsWith("done Create Page...\n"), shown);
    assertTrue(project.file("public_html/error.jsp").isFile());
    assertTrue(shown.contains("jspName=/error.jsp :realized selected"), shown);
    assertTrue(project.run("xml").contains("<to-view-id>/error.jsp</to-view-id>"));
  }

  @Test
  void doubleClickOpensARealizedPage(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // A page that has a file goes the Go to Page way and opens in the Source view.
    assertEquals("opened public_html/home.jsp in Source\ndone Go to Page\n", project.run("dblclick /home.jsp"));
  }

  @Test
  void createAndGoToFollowTheSelectedPage(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // Create Page needs exactly one selected page without a file: /login.jsp has one, the wildcard
    // page is excluded, and two pages are too many.
    assertEquals("error: Create Page... is disabled\n", project.run("select /login.jsp", "do Create Page..."));
    // "true" is held only by the wildcard page (its wildcard property)
    assertEquals("error: Create Page... is disabled\n", project.run("select true", "do Create Page..."));
    assertEquals("error: Create Page... is disabled\n", project.run("select /error.jsp /home.jsp", "do Create Page..."));
    // Go to Page is refused for a page with no file, and no file is written along the way.
    assertEquals("error: Go to Page is disabled\n", project.run("select /error.jsp", "do Go to Page"));
    assertFalse(project.file("public_html/error.jsp").exists());
  }

  @Test
  void setAsDefaultRunTarget(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // /home.jsp is set first and /login.jsp second, so the later one ends up first in the welcome
    // list, ahead of /home.jsp and the existing index.jsp.
    project.run("select /home.jsp", "do Set as Default Run Target", "select /login.jsp", "do Set as Default Run Target");
    String web = project.read("public_html/WEB-INF/web.xml");
    assertTrue(web.matches("(?s).*<welcome-file>/login.jsp</welcome-file>\\s*<welcome-file>/home.jsp</welcome-file>\\s*<welcome-file>index.jsp<.*"), web);
    String shown = project.run("show", "run");
    // Only the page set last carries start=true, and run follows it.
    assertTrue(shown.contains("jspName=/login.jsp start=true"), shown);
    assertTrue(shown.contains("jspName=/home.jsp start=false"), shown);
    assertTrue(shown.contains("run target: public_html/login.jsp"), shown);
    // Editing web.xml leaves the active project marked dirty.
    assertTrue(Ide.getActiveProject().isDirty());
  }

  @Test
  void welcomeFileIsAddedOnlyWhenNotFirst(@TempDir Path folder)
    throws Exception
  {
    // Each project gets its own subfolder, because the constructor copies the sample into the
    // folder it is given.
    SampleProject project = new SampleProject(folder.resolve("a"));
    // An existing first welcome file HOME.jsp counts as /home.jsp here, so no second welcome-file
    // is added.
    project.write("public_html/WEB-INF/web.xml", "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\"><welcome-file-list><welcome-file>HOME.jsp</welcome-file></welcome-file-list></web-app>");
    project.run("open " + SampleProject.FACES_CONFIG, "select /home.jsp", "do Set as Default Run Target");
    // Splitting on the tag and taking one from the number of parts counts its occurrences; for
    // example, one tag gives two parts, so the count is 1.
    assertEquals(1, project.read("public_html/WEB-INF/web.xml").split("<welcome-file>").length - 1);

    project = new SampleProject(folder.resolve("b"));
    // With no welcome-file-list at all, the action creates one holding just the page.
    project.write("public_html/WEB-INF/web.xml", "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\"/>");
    project.run("open " + SampleProject.FACES_CONFIG, "select /home.jsp", "do Set as Default Run Target");
    assertTrue(project.read("public_html/WEB-INF/web.xml").matches("(?s).*<welcome-file-list>\\s*<welcome-file>/home.jsp</welcome-file>\\s*</welcome-file-list>.*"));
  }

  @Test
  void noWebXmlIsAnError(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // Without web.xml the action prints an error, no page gets a start flag, and run finds no
    // target.
    project.file("public_html/WEB-INF/web.xml").delete();
    String shown = project.run("select /home.jsp", "do Set as Default Run Target", "show", "run");
    assertTrue(shown.startsWith("error: "), shown);
    assertFalse(shown.contains("start="), shown);
    assertTrue(shown.contains("run target: none"), shown);
  }

  @Test
  void runGivesTheFirstSelectedRealizedPage(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    // /error.jsp comes first in the selection but has no file, so the first realized page,
    // /home.jsp, is used, printed without its leading slash.
    assertTrue(project.run("select /error.jsp /home.jsp /login.jsp", "run").startsWith("browseable path: home.jsp\n"));
  }

  @Test
  void runWithoutARealizedPage(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = open(folder);
    assertTrue(project.run("run").startsWith("browseable path: none\n"));
    // Neither the page without a file, nor the wildcard page, nor the case named failure counts as
    // a realized page.
    assertTrue(project.run("select /error.jsp true failure", "run").startsWith("browseable path: none\n"));
  }

  private static SampleProject open(Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.run("open " + SampleProject.FACES_CONFIG);
    return project;
  }
}
