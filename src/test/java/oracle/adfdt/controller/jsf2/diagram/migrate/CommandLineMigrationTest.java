/*
 * Runs JsfMigrateToSDM.main on old .oxd_faces diagrams and reads the XML it writes beside them.
 * The tests check how old nodes map to SDM elements: element names, per-type ids, coordinates,
 * jspName and outcome.
 */
package oracle.adfdt.controller.jsf2.diagram.migrate;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * JsfMigrateToSDM.main writes NAME_migrated.xml beside the old diagram.
 */
class CommandLineMigrationTest
{
  @Test
  void writesMigratedFileBesideTheOldOne(@TempDir Path folder)
    throws Exception
  {
    Path old = folder.resolve("faces-config.oxd_faces");
    // The source path is relative to the working directory.
    Files.copy(Path.of("stubs", "sample", "faces-config.oxd_faces"), old);
    JsfMigrateToSDM.main(new String[] { old.toString() });
    String migrated = Files.readString(folder.resolve("faces-config_migrated.xml"));
    // /error.jsp becomes Page3 with its coordinate written as a float.
    assertTrue(migrated.contains("<Page id=\"Page3\">\n    <jspName>/error.jsp</jspName>\n    <x>240.0</x>"), migrated);
    // A navigation case refers to its pages by their new ids, and its outcome becomes fromOutcome.
    assertTrue(migrated.contains("<NavigationCase from=\"Page1\" id=\"NavigationCase1\" to=\"Page3\">\n    <fromOutcome>failure"), migrated);
  }

  @Test
  void otherShapesKeepTheirTypeAndGetNoJspName(@TempDir Path folder)
    throws Exception
  {
    Path old = folder.resolve("notes.oxd_faces");
    // The Note node has a nameOfElement property like a page, while the JSFPage node has no x or
    // y.
    Files.writeString(old, "<diagram><node id='a' type='Note' x='1' y='2'><property name='nameOfElement' value='todo'/></node>" +
                      "<node id='b' type='JSFPage'><property name='nameOfElement' value='/a.jsp'/></node></diagram>");
    JsfMigrateToSDM.main(new String[] { old.toString() });
    String migrated = Files.readString(folder.resolve("notes_migrated.xml"));
    // The Note keeps its type, is numbered separately as Note1, gets float coordinates, and gets
    // no jspName from its nameOfElement.
    assertTrue(migrated.contains("<Note id=\"Note1\">\n    <x>1.0</x>\n    <y>2.0</y>\n  </Note>"), migrated);
    // Numbering is per type, so the only page is Page1 even though it comes second.
    assertTrue(migrated.contains("<Page id=\"Page1\">\n    <jspName>/a.jsp"), migrated);
  }
}
