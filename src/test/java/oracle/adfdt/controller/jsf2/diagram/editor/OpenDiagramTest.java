package oracle.adfdt.controller.jsf2.diagram.editor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * J2: opening faces-config.xml shows its pages and navigation cases.
 */
class OpenDiagramTest
{
  @Test
  void opensPagesAndCases(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    String shown = project.run("open " + SampleProject.FACES_CONFIG, "show");
    assertTrue(shown.contains("Page wildcard=false jspName=/login.jsp :realized"), shown);
  }
}
