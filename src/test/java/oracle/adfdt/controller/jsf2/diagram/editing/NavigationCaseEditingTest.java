/*
 * Edits navigation cases and pages through the console, then checks the printed diagram and
 * faces-config XML. Links, labels and reconnections that the diagram refuses print an error and
 * leave the XML as it was.
 */
package oracle.adfdt.controller.jsf2.diagram.editing;

import static oracle.adfdt.controller.jsf2.SampleProject.FACES_CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.sdm.IlvSDMEngine;

import java.nio.file.Path;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.jsf2.SampleProject;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.editor.EditorManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drawing, labelling and reconnecting navigation cases, and renaming pages. The wildcard
 * page is named by "true", the value only its wildcard property holds.
 */
class NavigationCaseEditingTest
{
  @Test
  void drawsCasesUnderTheSourcePageRule(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // Two cases from /error.jsp get the outcomes success and case1 in order, and a link to the
    // wildcard page is refused.
    String out = project.run("open " + FACES_CONFIG, "link NavigationCase /error.jsp /home.jsp",
                             "link NavigationCase /error.jsp /login.jsp", "link NavigationCase /login.jsp true", "xml");
    // The second link is reported as NavigationCase6, which leaves NavigationCase5 for the first
    // link checked below.
    assertTrue(out.contains("fromOutcome=success\nadded NavigationCase6 ") && out.contains("fromOutcome=case1\nerror: link refused\n"), out);
    // Because /error.jsp had no rule, the new rule holding both cases is added at the end of the
    // file.
    assertTrue(out.endsWith("  <navigation-rule>\n    <from-view-id>/error.jsp</from-view-id>\n" +
                            "    <navigation-case>\n      <from-outcome>success</from-outcome>\n      <to-view-id>/home.jsp</to-view-id>\n    </navigation-case>\n" +
                            "    <navigation-case>\n      <from-outcome>case1</from-outcome>\n      <to-view-id>/login.jsp</to-view-id>\n    </navigation-case>\n" +
                            "  </navigation-rule>\n</faces-config>\n"), out);
    // The editor list was cleared when the project opened, so the diagram editor opened by the
    // open command is the first one.
    DiagramEditor editor = (DiagramEditor)EditorManager.getEditorManager().getEditors().get(0);
    IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());
    // The style lookup reads the drawn arrow of the first case the test linked.
    assertEquals(5.0F, engine.getGraphic(engine.getModel().getObject("NavigationCase5"), true).getStyles().get("arrowRatio"));
  }

  @Test
  void renamesPageInPlaceOrRefuses(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // A label with a space becomes the view id /login_page; the same label on another page and a
    // blank label are both refused.
    String out = project.run("open " + FACES_CONFIG, "label /login.jsp login page", "label /home.jsp login page",
                             "label /home.jsp \" \"", "xml");
    assertTrue(out.contains(" Page wildcard=false jspName=/login_page\n" +
                            "error: label refused: login page\nerror: label refused:  \n"), out);
    assertFalse(out.contains("/login.jsp"), out);
    // Renaming the page rewrites both the rule's source and the case targets that point at it.
    assertTrue(out.contains("<from-view-id>/login_page</from-view-id>") && out.contains("<to-view-id>/login_page</to-view-id>"), out);
  }

  @Test
  void setsReplacesAndRemovesOutcome(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // back and oops set or replace outcomes, while "*" and an empty label remove them.
    String out = project.run("open " + FACES_CONFIG, "label /home.jsp->/login.jsp back", "label /login.jsp->/error.jsp oops",
                             "label true->/login.jsp *", "label /login.jsp->/home.jsp \"\"", "xml");
    assertTrue(out.contains("<from-outcome>back</from-outcome>") && out.contains("<from-outcome>oops</from-outcome>"), out);
    assertFalse(out.contains("failure</") || out.contains("logout</") || out.contains("success</"), out);
  }

  @Test
  void reconnectsCaseToOtherPages(@TempDir Path folder)
    throws Exception
  {
    SampleProject project = new SampleProject(folder);
    // Moving a target onto the wildcard page is refused, while moving a source to /error.jsp takes
    // the case out of the /home.jsp rule.
    String out = project.run("open " + FACES_CONFIG, "reconnect /login.jsp->/home.jsp to true",
                             "reconnect /home.jsp->/login.jsp from /error.jsp", "reconnect /login.jsp->/error.jsp to /home.jsp", "xml");
    assertTrue(out.contains("error: reconnect refused\n") && out.contains("success</from-outcome>\n      <to-view-id>/home.jsp<"), out);
    // The moved case was the only one in the /home.jsp rule, so that rule is gone.
    assertFalse(out.contains("<from-view-id>/home.jsp"), out);
    assertTrue(out.contains("<from-outcome>failure</from-outcome>\n      <to-view-id>/home.jsp</to-view-id>"), out);
    assertTrue(out.contains("<from-view-id>/error.jsp</from-view-id>\n    <navigation-case>\n      <to-view-id>/login.jsp</to-view-id>"), out);
  }
}
