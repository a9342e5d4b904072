/*
 * Runs the console's "migrate" command and the project migrator on sample projects with old
 * .oxd_faces diagrams. It checks which .jsf_diagram files are written, which are skipped or kept,
 * and what goes to the log. The run helper swaps standard output so the log page's messages can be
 * captured together with the console output. Diagrams written by migration are then opened to
 * check their ids and layout.
 */
package oracle.adfdt.controller.jsf2.diagram.migrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;
import oracle.ide.Version;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TraversableContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's migrate turns each faces-config's old .oxd_faces into its .jsf_diagram.
 * The sample's faces-config.oxd_faces is the flattened layout of WEB-INF/faces-config.xml.
 */
class ProjectUpgradeTest
{
  /**
   * An old diagram: /login.jsp at (x, 10), /home.jsp, and a case between them.
   */
  private static String oldDiagram(int x, String caseProperties)
  {
    // caseProperties goes inside the edge, so passing a nameOfElement of success gives the
    // migrated case fromOutcome success, while an empty string gives no outcome.
    return "<diagram><node id='a' type='JSFPage' x='" + x + "' y='10'><property name='nameOfElement' value='/login.jsp'/></node>" +
      "<node id='b' type='JSFPage' x='0' y='0'><property name='nameOfElement' value='/home.jsp'/></node>" +
      "<edge id='c' type='JSFTransition' from='a' to='b'>" + caseProperties + "</edge></diagram>";
  }

  /**
   * Runs the commands; returns the log page's messages (standard output) and the console's output.
   */
  private static String run(SampleProject project, String... commands)
  {
    // Holds the real standard output so it can be put back.
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Autoflush plus UTF-8 on both the writing and reading side keeps the captured text whole.
    System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
    try
    {
      String shown = project.run(commands);
      // Log messages come first, then the console output.
      return log.toString(StandardCharsets.UTF_8) + shown;
    }
    finally
    {
      // Restoring in finally keeps later tests printing normally even when a command throws.
      System.setOut(out);
    }
  }

  @Test
  void migratesBothLayoutsAndKeepsExistingDiagram(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    String config = project.read(SampleProject.FACES_CONFIG);
    // conf has a faces-config with an old diagram beside it. kept has an old diagram but already
    // has a .jsf_diagram.
    Files.createDirectories(folder.resolve("public_html/WEB-INF/conf"));
    project.write("public_html/WEB-INF/conf/faces-config.xml", config);
    project.write("public_html/WEB-INF/conf/faces-config.oxd_faces", oldDiagram(7, "<property name='nameOfElement' value='success'/>"));
    project.write("public_html/WEB-INF/kept.xml", config);
    project.write("public_html/WEB-INF/kept.oxd_faces", oldDiagram(7, ""));
    project.write("public_html/WEB-INF/kept.jsf_diagram", "<SDM/>");

    // The argument is the old version to migrate from, and it appears in the log line.
    String log = run(project, "migrate 10.1.3");
    // The sample's WEB-INF/faces-config.xml has no old diagram beside it, so its source is the
    // project root's faces-config.oxd_faces.
    assertTrue(log.contains("Migrating " + folder.resolve("faces-config.oxd_faces") + " from JDev 10.1.3 to JDev " + Version.VER + "\n"), log);
    assertTrue(log.contains("Successfully migrated : " + folder.resolve(SampleProject.DIAGRAM) + "\n"), log);
    // An existing .jsf_diagram is left alone, and kept is not even logged.
    assertFalse(log.contains("kept"), log);
    assertEquals("<SDM/>", project.read("public_html/WEB-INF/kept.jsf_diagram"));
    String conf = project.read("public_html/WEB-INF/conf/faces-config.jsf_diagram");
    // The conf diagram keeps the old x of 7 and takes the case's success outcome.
    assertTrue(conf.contains("<x>7.0</x>") && conf.contains("<fromOutcome>success</fromOutcome>"), conf);

    // numbering starts again for each diagram
    String shown = project.run("open " + SampleProject.FACES_CONFIG, "show");
    // Migrating conf's diagram first does not push these ids on, so the root layout still starts
    // at Page1 and NavigationCase1.
    assertTrue(shown.contains("Page1 Page wildcard=false jspName=/login.jsp x=40.0 y=60.0"), shown);
    assertTrue(shown.contains("Page3 Page wildcard=false jspName=/error.jsp x=240.0 y=180.0"), shown);
    assertTrue(shown.contains("NavigationCase1 NavigationCase Page1->Page3 fromOutcome=failure"), shown);
  }

  @Test
  void goesOnPastFailuresAndPrefersTheProjectLayout(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    String config = project.read(SampleProject.FACES_CONFIG);
    // found first: a faces-config outside the HTML root, without an old diagram
    Files.createDirectories(folder.resolve("adf"));
    // bad.oxd_faces holds broken XML, so its migration fails. WEB-INF's own faces-config.oxd_faces
    // then sits beside faces-config.xml.
    project.write("adf/faces-config.xml", config);
    project.write("public_html/WEB-INF/bad.xml", config);
    project.write("public_html/WEB-INF/bad.oxd_faces", "<diagram>");
    project.write("public_html/WEB-INF/faces-config.oxd_faces", oldDiagram(7, ""));

    String log = run(project, "migrate 10.1.3");
    // The failure is logged with the target path, no partial file is left, and the console reports
    // no error.
    assertTrue(log.contains("Migration failed for " + folder.resolve("public_html/WEB-INF/bad.jsf_diagram")), log);
    assertFalse(project.file("public_html/WEB-INF/bad.jsf_diagram").exists());
    assertFalse(log.contains("error:"), log);
    String diagram = project.read(SampleProject.DIAGRAM);
    // x 7 and the missing outcome come from the old diagram beside faces-config rather than the
    // root's flattened layout.
    assertTrue(diagram.contains("<x>7.0</x>") && !diagram.contains("fromOutcome"), diagram);
  }

  @Test
  void migratesOnlyPendingProjects(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    Project sample = (Project)NodeFactory.findOrCreate(Project.class, URLFactory.newDirURL(folder.toString()));
    // The project entry is marked done. The pending entry is a faces-config file node, not a
    // project.
    MigrationInfo[] infos =
    {
      new MigrationInfo(sample, "10.1.3", MigrationInfo.MIGRATION_DONE),
      new MigrationInfo(NodeFactory.findOrCreate(URLFactory.newFileURL(project.file(SampleProject.FACES_CONFIG).getPath())), "10.1.3",
                        MigrationInfo.MIGRATION_PENDING)
    };
    NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(infos, new TraversableContext());
    // With no pending project, nothing is migrated.
    assertFalse(project.file(SampleProject.DIAGRAM).exists());
  }
}
