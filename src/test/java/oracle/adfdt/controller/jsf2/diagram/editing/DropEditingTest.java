/*
 * Drops project files onto the diagram through the console and checks the printed listing and XML.
 * A dropped page file becomes a realized, selected page at the drop point, a file that is already
 * a page selects that page, and a file dropped onto a page retargets the cases that lead to that
 * page.
 */
package oracle.adfdt.controller.jsf2.diagram.editing;

import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Page files dragged from the navigator onto the diagram.
 */
class DropEditingTest
{
  @Test
  void droppedFileBecomesPageAtTheDropPoint(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.write("public_html/new.jsp", "<html/>");
    String out = project.run("open " + FACES_CONFIG, "drop public_html/new.jsp at 30 40", "show");
    // The new page takes the next free name, Page5, and the drop coordinates become its position.
    assertTrue(out.contains("\nPage5 Page wildcard=false jspName=/new.jsp x=30.0 y=40.0 :realized selected\n"), out);
  }

  @Test
  void dropSelectsRetargetsSpreadsOrChangesNothing(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.write("public_html/a.jsp", "<html/>");
    project.write("public_html/b.jspx", "<html/>");
    project.write("public_html/c.jsp", "<html/>");
    project.write("public_html/notes.txt", "text");
    project.write("outside.jsp", "<html/>");
    project.run("open " + FACES_CONFIG);
    String before = project.run("show");
    // Because the drop includes a file outside public_html, the listing stays unchanged up to its
    // first source entry, so no page is added.
    String out = project.run("drop public_html/c.jsp outside.jsp at 5 5", "show");
    assertTrue(out.startsWith("dropped\n" + before.substring(0, before.indexOf("source"))), out);
    // /login.jsp is already a page, so the drop selects it and adds no position, meaning no new
    // page.
    out = project.run("drop public_html/login.jsp at 1 1", "show");
    assertTrue(out.contains(" jspName=/login.jsp :realized selected\n"), out);
    // Only the first page file takes the drop point, the next one is placed elsewhere, and the
    // .txt file is skipped.
    out = project.run("drop public_html/a.jsp public_html/notes.txt public_html/b.jspx at 10 10", "show");
    assertTrue(out.contains(" jspName=/a.jsp x=10.0 y=10.0 :realized selected\n") && out.contains(" jspName=/b.jspx x="), out);
    assertFalse(out.contains("/b.jspx x=10.0 y=10.0") || out.contains("notes"), out);
    // Dropping onto /error.jsp points its failure case at /c.jsp and removes the /error.jsp page.
    out = project.run("drop public_html/c.jsp on /error.jsp", "show", "xml");
    assertFalse(out.contains("error.jsp"), out);
    assertTrue(out.contains("<from-outcome>failure</from-outcome>\n      <to-view-id>/c.jsp</to-view-id>"), out);
  }
}
