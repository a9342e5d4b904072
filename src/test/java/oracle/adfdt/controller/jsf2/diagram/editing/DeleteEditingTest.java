/*
 * Checks the Delete action on the sample diagram by printing the diagram listing and the
 * faces-config XML after each deletion. Deleting a page also removes its navigation cases and note
 * attachments, while deleting a note or a case removes only that item and whatever is attached to
 * it.
 */
package oracle.adfdt.controller.jsf2.diagram.editing;

import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Delete action, through the addin's delete controllers and then the diagram's own.
 */
class DeleteEditingTest
{
  @Test
  void deletedPageTakesItsCasesAndAttachments(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // A note linked to /home.jsp through an attachment, with the page selected for deletion.
    project.run("open " + FACES_CONFIG, "add Note", "link NoteAttachment note1 /home.jsp", "select /home.jsp");
    assertEquals("done Delete\n", project.run("do Delete"));
    String out = project.run("show", "xml");
    // Deleting the page also takes the case to it (outcome success) and the attachment, but the
    // note itself remains.
    assertFalse(out.contains("home.jsp") || out.contains("attachment") || out.contains("success"), out);
    assertTrue(out.contains("note1 note\n"), out);
    assertTrue(out.contains("<from-view-id>/login.jsp</from-view-id>\n    <navigation-case>\n      <from-outcome>failure</from-outcome>"), out);
  }

  @Test
  void deletedCaseOrNoteGoesAlone(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    project.run("open " + FACES_CONFIG);
    String xml = project.run("xml");
    // The note is linked to /error.jsp, and deleting it also removes the attachment.
    String out = project.run("add Note", "link NoteAttachment note1 /error.jsp", "select note1", "do Delete", "show", "xml");
    assertFalse(out.contains("\nnote1") || out.contains("\nattachment1"), out);
    // Notes are not written to the faces-config XML, so after the note is deleted the XML printed
    // at the end matches the XML printed before.
    assertTrue(out.endsWith(xml), out);
    // Deleting the failure case leaves the /error.jsp page, and once nothing is selected the
    // second Delete is refused.
    out = project.run("select /login.jsp->/error.jsp", "do Delete", "show", "xml", "do Delete");
    assertFalse(out.contains("failure"), out);
    assertTrue(out.contains("jspName=/error.jsp") && out.contains("<from-outcome>success</from-outcome>"), out);
    assertTrue(out.endsWith("error: Delete is disabled\n"), out);
  }
}
