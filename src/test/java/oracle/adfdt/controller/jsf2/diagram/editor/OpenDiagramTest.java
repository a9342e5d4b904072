/*
 * Opens the sample's faces-config in the diagram editor through SampleProject and checks what the
 * "show" command prints. It covers pages from faces-config merged with a saved diagram layout,
 * whether each page is realized, and how diagram selection maps to source element paths. It also
 * covers source edits flowing back into the diagram and close removing the editor's listeners.
 * Each test builds its project in the injected temp folder, so no state carries between tests.
 */
package oracle.adfdt.controller.jsf2.diagram.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.jsf2.SampleProject;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramNode;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramNodeUtils;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.JspSourceNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The diagram editor on the sample's faces-config.xml.
 */
class OpenDiagramTest
{
  /**
   * JUnit gives each test a new empty folder through this field.
   */
  @TempDir
  Path mFolder;

  private static final String OPEN = "open " + SampleProject.FACES_CONFIG;

  @Test
  void openShowsPagesAndCasesAndTheSavedLayout()
    throws Exception
  {
    SampleProject project = new SampleProject(mFolder);
    // The saved layout puts /lonely.jsp, which no navigation rule names, at Page1 and /login.jsp
    // at Page2. The pages and cases found only in faces-config then take the ids after these.
    project.write(SampleProject.DIAGRAM, "<SDM><Page id='Page1'><jspName>/lonely.jsp</jspName><x>5.0</x><y>6.0</y></Page>" +
                  "<Page id='Page2'><jspName>/login.jsp</jspName><x>100.0</x><y>200.0</y></Page></SDM>");
    String shown = project.run(OPEN, "show");
    assertTrue(shown.contains("Page1 Page wildcard=false jspName=/lonely.jsp x=5.0 y=6.0\n"), shown);
    // Only pages whose file exists print " :realized". In the assertions /login.jsp and /home.jsp
    // have it, while /lonely.jsp, /error.jsp and the wildcard do not.
    assertTrue(shown.contains("Page2 Page wildcard=false jspName=/login.jsp x=100.0 y=200.0 :realized\n"), shown);
    assertTrue(shown.contains("Page wildcard=false jspName=/error.jsp\n"), shown);
    assertTrue(shown.contains("Page wildcard=false jspName=/home.jsp :realized\n"), shown);
    assertTrue(shown.contains("Page wildcard=true jspName=*\n"), shown);
    assertTrue(shown.contains("Page2->Page3 fromAction=#{loginBean.login} fromOutcome=success\n"), shown);
    assertTrue(shown.contains("Page2->Page4 fromOutcome=failure\n"), shown);
    assertTrue(shown.contains("Page3->Page2 fromOutcome=*\n"), shown);
    assertTrue(shown.contains("Page5->Page2 fromOutcome=logout\n"), shown);
    // Five page lines and four case lines, plus the other lines that show prints, must come to
    // exactly twelve, so an extra or lost object fails here.
    assertEquals(12, shown.split("\n").length, shown);
  }

  @Test
  void selectingACaseSelectsItsElement()
    throws Exception
  {
    SampleProject project = new SampleProject(mFolder);
    // Three selections, each followed by show: a case given as from->to page names, then a page,
    // then none.
    String shown = project.run(OPEN, "select /login.jsp->/home.jsp", "show", "select /home.jsp", "show", "select none", "show");
    // Show prints the selection line before the cursor line, and the cursor line comes last.
    // Splitting on the cursor label gives four parts: the first ends with show 1's selection, the
    // second and third each start with the previous cursor and end with the next selection, and
    // the last is the final cursor alone.
    String[] parts = shown.split("source cursor: ");
    assertTrue(parts[0].endsWith("source selection: /faces-config/navigation-rule[1]/navigation-case[1]\n"), parts[0]);
    assertTrue(parts[1].startsWith("/faces-config/navigation-rule[1]/navigation-case[1]\n"), parts[1]);
    // A selected page selects no source element, so the selection text is empty.
    assertTrue(parts[1].endsWith("source selection: \n"), parts[1]);
    // With nothing selected, both selection and cursor fall back to the root element.
    assertTrue(parts[2].endsWith("source selection: /faces-config\n"), parts[2]);
    assertEquals("/faces-config\n", parts[3]);
  }

  @Test
  void sourceEditsShowOnTheDiagram()
    throws Exception
  {
    SampleProject project = new SampleProject(mFolder);
    // The edited copy renames the failure outcome to oops, drops the from-action, retargets the
    // home page's "*" case to /new.jsp, and gives the wildcard rule's logout case its own
    // /login.jsp target, after which a new help case follows.
    project.write("edit.xml", project.read(SampleProject.FACES_CONFIG)
      .replace("<from-outcome>failure</from-outcome>", "<from-outcome>oops</from-outcome>")
      .replace("<from-action>#{loginBean.login}</from-action>", "")
      .replace("<to-view-id>/login.jsp</to-view-id>\n    </navigation-case>\n  </navigation-rule>\n  <navigation-rule>\n    <from-view-id>*",
               "<to-view-id>/new.jsp</to-view-id>\n    </navigation-case>\n  </navigation-rule>\n  <navigation-rule>\n    <from-view-id>*")
      .replace("<from-outcome>logout</from-outcome>", "<from-outcome>logout</from-outcome><to-view-id>/login.jsp</to-view-id>" +
               "</navigation-case><navigation-case><from-outcome>help</from-outcome>"));
    // The diagram-only page added here must survive the source reload. It is checked below as
    // /untitled1.jsp.
    project.run(OPEN, "add Page 1 2");
    // With no lonely page in this layout, /login.jsp is Page1, /home.jsp Page2, /error.jsp Page3
    // and the wildcard Page4. /new.jsp is new and becomes Page6, after the added Page5.
    String shown = project.run("source edit.xml", "show");
    assertTrue(shown.contains("Page1->Page2 fromOutcome=success\n"), shown);
    assertTrue(shown.contains("Page1->Page3 fromOutcome=oops\n"), shown);
    assertTrue(shown.contains("Page6 Page wildcard=false jspName=/new.jsp\n"), shown);
    assertTrue(shown.contains("Page2->Page6 fromOutcome=*\n"), shown);
    assertTrue(shown.contains("Page4->Page1 fromOutcome=logout\n"), shown);
    assertTrue(shown.contains("Page4->Page1 fromOutcome=help\n"), shown);
    assertTrue(shown.contains("jspName=/untitled1.jsp\n"), shown);
    assertFalse(shown.contains("fromAction"), shown);
    // The home-to-login case was retargeted to /new.jsp, so no link may still end at Page1.
    assertFalse(shown.contains("Page2->Page1"), shown);
  }

  @Test
  void closeListsUnsavedNodesAndRemovesItsListeners()
    throws Exception
  {
    SampleProject project = new SampleProject(mFolder);
    // A case label change is written to faces-config and also marks the diagram, so both files
    // become unsaved.
    project.run(OPEN, "label /login.jsp->/error.jsp oops");
    assertEquals("unsaved: " + SampleProject.FACES_CONFIG + "\nunsaved: " + SampleProject.DIAGRAM + "\nclosed\n", project.run("close"));
    Node diagramNode = NodeFactory.find(URLFactory.newFileURL(project.file(SampleProject.DIAGRAM).getPath()));
    assertTrue(diagramNode instanceof JsfDiagramNode);
    // Removing package prefixes and hash codes leaves the listener class names. Only the composite
    // notifier may remain on the diagram node after close.
    assertEquals("[JsfCompositeStateChangeNotifier]", diagramNode.getNodeListeners().toString().replaceAll("\\w+\\.|@\\w+", ""));
    assertTrue(Node.getNodeListenersForType(JspSourceNode.class).isEmpty());
    // After close, show reports that no diagram is open.
    assertEquals("error: no diagram is open\n", project.run("show"));
  }

  @Test
  void noDiagramNodeWithoutADiagramURL()
    throws Exception
  {
    // An empty Context carries no diagram URL, so no diagram node is found or made.
    assertNull(JsfDiagramNodeUtils.findOrCreateDiagramNode(new Context()));
  }
}
