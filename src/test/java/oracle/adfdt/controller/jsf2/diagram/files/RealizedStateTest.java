/*
 * Checks that a page's " :realized" mark follows its file on disk, as page files are deleted,
 * renamed and saved and as pages are relabelled in the diagram.
 */
package oracle.adfdt.controller.jsf2.diagram.files;

import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Saving, deleting or renaming a page file re-marks every page; renaming a page re-marks it.
 */
class RealizedStateTest
{
  @Test
  void pageFilesReMarkPages(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // Deleting login.jsp unrealizes /login.jsp. Renaming home.jsp to error.jsp unrealizes
    // /home.jsp and realizes /error.jsp.
    project.run("open " + FACES_CONFIG, "delete-file public_html/login.jsp",
                "rename-file public_html/home.jsp public_html/error.jsp");
    assertEquals(List.of(false, true, false), realized(project.run("show"), "/login.jsp", "/error.jsp", "/home.jsp"));
    // Saving login.jsp writes the file again. Relabelling /error.jsp to the bare name other.jsp
    // yields /other.jsp, which has no file.
    project.run("save public_html/login.jsp", "label /error.jsp other.jsp");
    assertEquals(List.of(true, false), realized(project.run("show"), "/login.jsp", "/other.jsp"));
  }

  private static List<Boolean> realized(String shown, String... pages)
  {
    // For each page it takes the first line whose jspName is exactly that page. The added trailing
    // space lets a name at the end of a line match, and stops /a.jsp from matching /a.jspx. If no
    // line matches, orElseThrow fails the test.
    return Stream.of(pages).map(page -> shown.lines().filter(line -> (line + " ").contains(" jspName=" + page + " "))
      .findFirst().orElseThrow().contains(" :realized")).toList();
  }
}
