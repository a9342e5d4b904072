/*
 * Checks that the "files" listing of a folder hides diagram files while still showing other files
 * and subfolders.
 */
package oracle.adfdt.controller.jsf2.diagram.files;

import static oracle.adfdt.controller.jsf2.SampleProject.DIAGRAM;
import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The modelers content hides diagram files and keeps the other files and folders.
 */
class NavigatorListingTest
{
  @Test
  void diagramFilesAreHidden(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // Save writes the .jsf_diagram beside faces-config, so there is a diagram file to hide.
    project.run("open " + FACES_CONFIG, "do Save");
    assertTrue(project.file(DIAGRAM).exists());
    String listed = project.run("files public_html/WEB-INF", "files public_html");
    assertFalse(listed.contains("jsf_diagram"), listed);
    // In the listing, files show as "name (" and folders end with a slash.
    assertTrue(listed.contains("faces-config.xml (") && listed.contains("web.xml (") && listed.contains("WEB-INF/\n"), listed);
  }
}
