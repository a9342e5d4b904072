/*
 * Checks which files make up faces-config's composite element and when a change event for it
 * fires. The "composite" command prints the element's member files, and each saving or deleting
 * command prints its own line plus any "composite changed" line it causes.
 */
package oracle.adfdt.controller.jsf2.diagram.files;

import static oracle.adfdt.controller.jsf2.SampleProject.DIAGRAM;
import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Faces-config's element is its file, plus the diagram file once saved; the diagram's first
 * save and its deletion fire a composite change for faces-config.
 */
class CompositeElementTest
{
  @Test
  void diagramJoinsOnFirstSave(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // Before any save the composite holds only faces-config. The first Save creates the diagram
    // file, fires one change, and afterwards the composite lists the diagram too.
    String out = project.run("composite " + FACES_CONFIG, "open " + FACES_CONFIG, "do Save", "composite " + FACES_CONFIG);
    assertEquals(List.of(FACES_CONFIG, "opened " + FACES_CONFIG + " in Diagram", "composite changed: " + FACES_CONFIG,
                         "done Save", FACES_CONFIG, DIAGRAM), out.lines().toList());
  }

  @Test
  void laterSavesDoNotFireButDeleteDoes(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.run("open " + FACES_CONFIG, "do Save");
    // Once the diagram file exists, later saves fire no change, and the output is just "done
    // Save".
    assertEquals(List.of("done Save"), project.run("move /login.jsp 10 20", "do Save").lines().toList());
    // Deleting the diagram file fires the change before its "deleted" line. The composite then
    // shrinks back to faces-config alone.
    assertEquals(List.of("composite changed: " + FACES_CONFIG, "deleted " + DIAGRAM, FACES_CONFIG),
                 project.run("delete-file " + DIAGRAM, "composite " + FACES_CONFIG).lines().toList());
  }
}
