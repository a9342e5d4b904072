/*
 * Checks that renaming faces-config moves its saved diagram to the new base name, and that
 * deleting the renamed faces-config deletes that diagram as well.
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
 * The diagram file is renamed or deleted with its faces-config.
 */
class RenameDeleteFacesConfigTest
{
  @Test
  void diagramFollowsFacesConfig(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // The move makes the layout worth saving, so Save writes the diagram file before the rename.
    project.run("open " + FACES_CONFIG, "move /login.jsp 10 20", "do Save",
                "rename-file " + FACES_CONFIG + " public_html/WEB-INF/nav.xml");
    assertFalse(project.file(DIAGRAM).exists());
    // The diagram takes faces-config's new base name and keeps the saved layout.
    assertTrue(project.read("public_html/WEB-INF/nav.jsf_diagram").contains("<x>10.0</x>"));
    project.run("delete-file public_html/WEB-INF/nav.xml");
    assertFalse(project.file("public_html/WEB-INF/nav.xml").exists());
    assertFalse(project.file("public_html/WEB-INF/nav.jsf_diagram").exists());
  }
}
