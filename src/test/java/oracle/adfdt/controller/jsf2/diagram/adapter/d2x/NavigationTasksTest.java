/*
 * Runs each diagram-to-XML task directly on an XmlModel built over a faces-config file that is
 * written into a temporary folder. model writes the root element around a body, body reads the
 * document back as a single line without the root, and element finds nodes by local name in
 * document order, so every check compares markup text or positions. The cases cover inserting,
 * deleting, relabelling and reconnecting navigation cases, and removing or renaming view ids,
 * including how rules are created or dropped as their cases come and go.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;
import oracle.ide.net.URLFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/**
 * The diagram-to-XML tasks on a faces-config document.
 */
class NavigationTasksTest
{
  /**
   * JUnit sets a fresh directory before each case, so each model gets its own file.
   */
  @TempDir
  Path mFolder;

  private static final String HEAD = "<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\">";
  /**
   * A rule from /a.jsp with two cases: index 0 has an action, the outcome go and the target
   * /b.jsp, and index 1 has only the target /c.jsp.
   */
  private static final String RULE_A =
    "<navigation-rule><from-view-id>/a.jsp</from-view-id>" +
    "<navigation-case><from-action>#{b.go}</from-action><from-outcome>go</from-outcome><to-view-id>/b.jsp</to-view-id></navigation-case>" +
    "<navigation-case><to-view-id>/c.jsp</to-view-id></navigation-case></navigation-rule>";
  private static final String RULE_B =
    "<navigation-rule><from-view-id>/b.jsp</from-view-id>" +
    "<navigation-case><from-outcome>back</from-outcome><to-view-id>/a.jsp</to-view-id></navigation-case></navigation-rule>";

  /**
   * A null body writes an empty file, points the node at it and then deletes it, so the model is
   * built over a file that is not there.
   */
  private XmlModel model(String body)
    throws Exception
  {
    Path file = mFolder.resolve("faces-config.xml");
    Files.writeString(file, body == null ? "" : HEAD + body + "</faces-config>");
    Node node = new Node();
    node.setURL(URLFactory.newFileURL(file.toString()));
    if (body == null)
    {
      Files.delete(file);
    }
    return new XmlModel(node);
  }

  /**
   * The document's text without the declaration, the root's start tag and line breaks.
   */
  private static String body(XmlModel model)
  {
    // Whitespace between tags is collapsed first, so indentation added by the model does not
    // affect comparisons; for example, "<head><a/>\n  <b/></faces-config>" becomes "<a/><b/>".
    String text = model.getText().replaceAll(">\\s+<", "><").trim();
    return text.substring(text.indexOf(HEAD) + HEAD.length(), text.lastIndexOf("</faces-config>"));
  }

  private static Element element(XmlModel model, String name, int index)
  {
    // The "*" namespace matches any namespace, and the index counts matches across the whole
    // document in document order.
    return (Element)model.getDocument().getElementsByTagNameNS("*", name).item(index);
  }

  @Test
  void insertFindsOrCreatesTheRuleOfTheSourcePage()
    throws Exception
  {
    // The first rule has no from-view-id, so the insert has to find the /b.jsp rule by its view id
    // rather than taking the first rule.
    XmlModel model = model("<navigation-rule><navigation-case><to-view-id>/x.jsp</to-view-id></navigation-case></navigation-rule>" + RULE_B);
    Element inserted = InsertNavigationCaseTask.run(model, null, "/b.jsp", null, "", "/c.jsp");
    // Counting in document order, the cases are the /x.jsp case, back, and the new one, so the new
    // case is at index 2.
    assertEquals(element(model, "navigation-case", 2), inserted);
    InsertNavigationCaseTask.run(model, null, "/d.jsp", "#{d.run}", "done", "");
    // An empty outcome or target is written as an empty element, a null action writes nothing, and
    // an unknown source page /d.jsp gets a new rule at the end.
    assertEquals("<navigation-rule><navigation-case><to-view-id>/x.jsp</to-view-id></navigation-case></navigation-rule>" +
                 "<navigation-rule><from-view-id>/b.jsp</from-view-id>" +
                 "<navigation-case><from-outcome>back</from-outcome><to-view-id>/a.jsp</to-view-id></navigation-case>" +
                 "<navigation-case><from-outcome/><to-view-id>/c.jsp</to-view-id></navigation-case></navigation-rule>" +
                 "<navigation-rule><from-view-id>/d.jsp</from-view-id><navigation-case><from-action>#{d.run}</from-action>" +
                 "<from-outcome>done</from-outcome><to-view-id/></navigation-case></navigation-rule>", body(model));

    // When a rule is passed, the source view id is not used; the case goes to the end of that
    // rule, and a null outcome writes no from-outcome, so the text content is just the target.
    InsertNavigationCaseTask.run(model, element(model, "navigation-rule", 0), "/ignored.jsp", null, null, "/y.jsp");
    assertEquals("/y.jsp", element(model, "navigation-case", 1).getTextContent());
    assertFalse(body(model).contains("/ignored.jsp"));

    // A model whose file does not exist gives null rather than an element.
    assertNull(InsertNavigationCaseTask.run(model(null), null, "/a.jsp", null, null, "/b.jsp"));
    // With neither a rule nor a source view id there is nothing to insert under, so the task
    // throws.
    assertThrows(IllegalArgumentException.class, () -> InsertNavigationCaseTask.run(model, null, null, null, null, "/b.jsp"));
  }

  @Test
  void deleteTakesAnEmptiedRuleAlong()
    throws Exception
  {
    XmlModel model = model(RULE_A + RULE_B);
    // The back case of RULE_B, taken before the first delete changes the document order.
    Element back = element(model, "navigation-case", 2);
    DeleteNavigationCaseTask.run(model, element(model, "navigation-case", 0));
    // Deleting the only case of RULE_B removes its rule as well, and deleting the same case a
    // second time changes nothing and does not throw.
    DeleteNavigationCaseTask.run(model, back);
    DeleteNavigationCaseTask.run(model, back);
    assertEquals("<navigation-rule><from-view-id>/a.jsp</from-view-id>" +
                 "<navigation-case><to-view-id>/c.jsp</to-view-id></navigation-case></navigation-rule>", body(model));
    assertThrows(IllegalArgumentException.class, () -> DeleteNavigationCaseTask.run(model, null));
  }

  @Test
  void editFromOutcomeSetsReplacesOrRemovesIt()
    throws Exception
  {
    // go already has an outcome that gets replaced in place; toC has none, so one is appended
    // after its target.
    XmlModel model = model(RULE_A);
    Element go = element(model, "navigation-case", 0);
    Element toC = element(model, "navigation-case", 1);
    EditFromOutcomeTask.run(model, go, "went");
    EditFromOutcomeTask.run(model, toC, "more");
    assertEquals("<navigation-case><to-view-id>/c.jsp</to-view-id><from-outcome>more</from-outcome></navigation-case>",
                 body(model).substring(body(model).lastIndexOf("<navigation-case>"), body(model).lastIndexOf("</navigation-rule>")));
    assertEquals("went", element(model, "from-outcome", 0).getTextContent());
    // Each pass sets an outcome first, so every removal value has an element to remove; the empty
    // string, "*" and null all remove it.
    for (String removed : new String[] { "", "*", null })
    {
      EditFromOutcomeTask.run(model, toC, "more");
      EditFromOutcomeTask.run(model, toC, removed);
      assertEquals(0, toC.getElementsByTagNameNS("*", "from-outcome").getLength());
    }
  }

  @Test
  void reconnectFromMovesTheCaseToTheRuleOfTheNewSource()
    throws Exception
  {
    XmlModel model = model(RULE_A + RULE_B);
    // The case with action #{b.go} moves to the end of the /b.jsp rule, which makes the /c.jsp
    // case the first case in the document.
    ReconnectNavigationCaseFromTask.run(model, element(model, "navigation-case", 0), "/b.jsp");
    // The /c.jsp case is moved to /e.jsp, which has no rule yet, so a new rule is added at the end
    // and the emptied /a.jsp rule is dropped.
    Element moved = ReconnectNavigationCaseFromTask.run(model, element(model, "navigation-case", 0), "/e.jsp");
    // Order afterwards: back, the #{b.go} case, then the moved case at index 2.
    assertEquals(element(model, "navigation-case", 2), moved);
    assertEquals("<navigation-rule><from-view-id>/b.jsp</from-view-id>" +
                 "<navigation-case><from-outcome>back</from-outcome><to-view-id>/a.jsp</to-view-id></navigation-case>" +
                 "<navigation-case><from-action>#{b.go}</from-action><from-outcome>go</from-outcome><to-view-id>/b.jsp</to-view-id></navigation-case>" +
                 "</navigation-rule><navigation-rule><from-view-id>/e.jsp</from-view-id>" +
                 "<navigation-case><to-view-id>/c.jsp</to-view-id></navigation-case></navigation-rule>", body(model));
  }

  @Test
  void reconnectToReplacesOrAddsTheTarget()
    throws Exception
  {
    XmlModel model = model("<navigation-rule><from-view-id>/a.jsp</from-view-id><navigation-case/>" +
                           "<navigation-case><to-view-id>/b.jsp</to-view-id></navigation-case></navigation-rule>");
    // A case with no target gets a to-view-id added, while a case that has one gets it replaced.
    ReconnectNavigationCaseToTask.run(model, element(model, "navigation-case", 0), "/c.jsp");
    ReconnectNavigationCaseToTask.run(model, element(model, "navigation-case", 1), "/d.jsp");
    assertEquals("<navigation-rule><from-view-id>/a.jsp</from-view-id><navigation-case><to-view-id>/c.jsp</to-view-id></navigation-case>" +
                 "<navigation-case><to-view-id>/d.jsp</to-view-id></navigation-case></navigation-rule>", body(model));
  }

  @Test
  void removeViewIdDropsItsRuleAndTheCasesLeadingToIt()
    throws Exception
  {
    XmlModel model = model(RULE_A + RULE_B + "<navigation-rule><from-view-id>/c.jsp</from-view-id>" +
                           "<navigation-case><to-view-id>/b.jsp</to-view-id></navigation-case></navigation-rule>");
    // The /b.jsp rule goes because it is that page's rule, the cases leading to /b.jsp go, and the
    // /c.jsp rule is dropped once it is left empty.
    RemoveViewIdTask.run(model, "/b.jsp");
    assertEquals("<navigation-rule><from-view-id>/a.jsp</from-view-id>" +
                 "<navigation-case><to-view-id>/c.jsp</to-view-id></navigation-case></navigation-rule>", body(model));
  }

  @Test
  void renameChangesExactViewIdsOnly()
    throws Exception
  {
    XmlModel model = model(RULE_A + RULE_B + "<navigation-rule><from-view-id>/b.jspx</from-view-id>" +
                           "<navigation-case><to-view-id>/b.jsp</to-view-id></navigation-case></navigation-rule>");
    // Only view ids equal to /b.jsp change, so the /b.jspx source stays while its /b.jsp target is
    // renamed.
    RenameJspTask.run(model, "/b.jsp", "/new.jsp");
    assertEquals((RULE_A + RULE_B).replace("/b.jsp", "/new.jsp") + "<navigation-rule><from-view-id>/b.jspx</from-view-id>" +
                 "<navigation-case><to-view-id>/new.jsp</to-view-id></navigation-case></navigation-rule>", body(model));
  }
}
