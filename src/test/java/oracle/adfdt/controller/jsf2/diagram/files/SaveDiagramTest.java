/*
 * Checks how the Save action and the "save" command write faces-config and its .jsf_diagram file.
 * A diagram file is written only when the diagram has been opened and changed, and a read-only
 * diagram file keeps its contents. A failed diagram write is printed as an error that names the
 * file.
 */
package oracle.adfdt.controller.jsf2.diagram.files;

import static oracle.adfdt.controller.jsf2.SampleProject.DIAGRAM;
import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Save writes faces-config and its diagram; saving faces-config saves a loaded dirty diagram;
 * a read-only diagram is never written.
 */
class SaveDiagramTest
{
  @Test
  void saveWritesFacesConfigAndDiagram(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // The label changes faces-config and the move changes only the diagram, so both files need
    // writing.
    String out = project.run("open " + FACES_CONFIG, "label /login.jsp->/error.jsp oops", "move /login.jsp 10 20", "do Save");
    assertTrue(out.endsWith("done Save\n"), out);
    assertTrue(project.read(FACES_CONFIG).contains("<from-outcome>oops</from-outcome>"));
    assertTrue(project.read(DIAGRAM).contains("<x>10.0</x>"));
  }

  @Test
  void savingFacesConfigSavesOnlyALoadedDiagram(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // Nothing has opened the diagram, so saving faces-config creates no diagram file.
    project.run("save " + FACES_CONFIG);
    assertFalse(project.file(DIAGRAM).exists());
    // Once the diagram is loaded and moved, saving faces-config by itself also writes the diagram.
    project.run("open " + FACES_CONFIG, "move /login.jsp 10 20", "save " + FACES_CONFIG);
    assertTrue(project.read(DIAGRAM).contains("<x>10.0</x>"));
  }

  @Test
  void readOnlyDiagramIsNeverWritten(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // The first Save creates the diagram file, which is then made read-only.
    project.run("open " + FACES_CONFIG, "do Save");
    String saved = project.read(DIAGRAM);
    assertTrue(project.file(DIAGRAM).setWritable(false));
    // The first Save follows only a diagram change and is refused. The label then dirties
    // faces-config, so the second Save runs. The last save of faces-config also does not write the
    // read-only diagram.
    String out = project.run("move /login.jsp 10 20", "do Save", "label /login.jsp->/error.jsp oops", "do Save",
                             "move /login.jsp 30 40", "save " + FACES_CONFIG);
    assertTrue(out.startsWith("error: Save is disabled\n"), out);
    assertTrue(out.contains("done Save"), out);
    assertTrue(project.read(FACES_CONFIG).contains("<from-outcome>oops</from-outcome>"));
    // Every save after the file became read-only leaves the diagram file's bytes as they were.
    assertEquals(saved, project.read(DIAGRAM));
  }

  @Test
  void failedDiagramSaveIsReported(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.run("open " + FACES_CONFIG, "move /login.jsp 10 20");
    // A folder with a child now sits where the diagram file would go, so writing it fails.
    Files.createDirectories(folder.resolve(DIAGRAM).resolve("x"));
    String out = project.run("do Save");
    assertTrue(out.startsWith("error: ") && out.contains("faces-config.jsf_diagram"), out);
  }
}
