/*
 * Checks the diagram palette and what its items add, by driving a SampleProject console with text
 * commands and comparing the printed text. Each test opens the sample's faces-config first, since
 * "palette", "add" and "link" act on the open diagram. The first two tests take the "xml" output
 * before editing and compare it again afterwards, so any object that wrongly writes into
 * faces-config fails them.
 */
package oracle.adfdt.controller.jsf2.diagram.editing;

import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The palette of the diagram and the objects its items add.
 */
class PaletteEditingTest
{
  @Test
  void paletteListsItemsAndNotesLeaveFacesConfigAlone(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.run("open " + FACES_CONFIG);
    String xml = project.run("xml");
    assertEquals("page JSF Diagram Objects\n" +
                 "  group Components\n" +
                 "    Page: JSF Page - Displays a page\n" +
                 "    NavigationCase: JSF Navigation Case - Navigates from one page to another\n" +
                 "    WildcardNavigationRule: Wildcard Navigation Rule - Stands in for multiple pages to represent wildcard navigation\n" +
                 "  group Diagram Annotations\n" +
                 "    Note: Note - Enables developer documentation\n" +
                 "    NoteAttachment: Note Attachment - Attaches a note to a diagram object\n", project.run("palette"));
    // run accepts several commands and returns their joined output. The link command names its
    // ends by object id (note1) or by page jspName (/login.jsp), and the output shows the
    // attachment reaching a Page.
    String out = project.run("add Note 5 6", "link NoteAttachment note1 /login.jsp");
    assertTrue(out.startsWith("added note1 note x=5.0 y=6.0\nadded attachment1 attachment note1->Page"), out);
    // Notes and attachments live only in the diagram, so the faces-config XML must match the text
    // taken before the edits.
    assertEquals(xml, project.run("xml"));
  }

  @Test
  void addsPagesWithUniqueNamesOfTheLastExtension(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.run("open " + FACES_CONFIG);
    String xml = project.run("xml");
    // The sample's four pages already hold Page1 to Page4, so new ids start at Page5. Relabelling
    // /untitled2.jsp to next.jspx makes .jspx the last extension used. The third page therefore
    // becomes /untitled1.jspx, whose number is free because no .jspx name exists yet.
    String out = project.run("add Page 10 20", "add Page", "label /untitled2.jsp next.jspx", "add Page");
    assertTrue(out.startsWith("added Page5 Page wildcard=false x=10.0 y=20.0 jspName=/untitled1.jsp\n" +
                              "added Page6 Page wildcard=false jspName=/untitled2.jsp\n"), out);
    assertTrue(out.endsWith("added Page7 Page wildcard=false jspName=/untitled1.jspx\n"), out);
    // Pages added on the diagram alone leave faces-config untouched.
    assertEquals(xml, project.run("xml"));
  }

  @Test
  void addsWildcardRuleNeverRealized(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    String out = project.run("open " + FACES_CONFIG, "add WildcardNavigationRule 5 5", "show");
    // The palette's wildcard rule is a Page with wildcard=true and jspName=*. Its line ends right
    // after the name with no " :realized" mark.
    assertTrue(out.contains("\nPage5 Page wildcard=true x=5.0 y=5.0 jspName=*\n"), out);
  }
}
