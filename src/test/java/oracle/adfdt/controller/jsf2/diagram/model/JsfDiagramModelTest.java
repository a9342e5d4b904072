/*
 * Checks the names JsfDiagramModel gives to objects as they are added. It covers unique page names
 * that follow the last page extension, "*" for every wildcard, and navigation outcomes unique per
 * source page. Pages and links are made through the model's factories, and naming takes place in
 * addObject. Lookups go through the engine, which shares the model.
 */
package oracle.adfdt.controller.jsf2.diagram.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.adfdt.controller.jsf2.diagram.engine.JsfDiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.styles.JsfStyleSheetConstants;

import org.junit.jupiter.api.Test;

/**
 * The naming rules JsfDiagramModel applies as pages and navigation cases are added.
 */
class JsfDiagramModelTest
{
  /**
   * The engine and model refer to each other: the model is built with the engine here, and the
   * constructor then hands the model back to the engine. Field initializers run before the
   * constructor body, so both exist by then.
   */
  private final JsfDiagramEngine mEngine = new JsfDiagramEngine(JsfStyleSheetConstants.CUSTOMIZED_STYLE_SHEETS);
  private final JsfDiagramModel mModel = new JsfDiagramModel(mEngine);

  JsfDiagramModelTest()
  {
    mEngine.setModel(mModel);
  }

  private PageNode addPage(String jspName)
  {
    PageNode page = (PageNode)mModel.createNode("Page");
    page.setJspName(jspName);
    // setJspName(null) makes a wildcard; an unnamed page is a plain page without a name.
    page.setWildcard(false);
    // Names are settled here, so getJspName after return shows the final name.
    mModel.addObject(page, null, null);
    return page;
  }

  private NavigationCaseLink addCase(PageNode from, PageNode to, String fromOutcome)
  {
    NavigationCaseLink link = (NavigationCaseLink)mModel.createLink(NavigationCaseLink.TAG);
    link.setFrom(from);
    link.setTo(to);
    // A null outcome is left unset so the model picks one.
    if (fromOutcome != null)
    {
      link.setFromOutcome(fromOutcome);
    }
    mModel.addObject(link, null, null);
    return link;
  }

  @Test
  void pageNamesAreUniqueAndFollowTheLastExtension()
  {
    // null and blank names both become an untitled page with the next free number.
    assertEquals("/untitled1.jsp", addPage(null).getJspName());
    assertEquals("/untitled2.jsp", addPage(" ").getJspName());
    addPage("/login.jsp");
    // A taken name gets the lowest free number before its extension.
    assertEquals("/login1.jsp", addPage("/login.jsp").getJspName());
    addPage("/x/y.jsp");
    assertEquals("/x/y1.jsp", addPage("/x/y.jsp").getJspName());
    addPage("/page");
    // A name without an extension gets .jsp appended.
    assertEquals("/page1.jsp", addPage("/page").getJspName());

    PageNode page = addPage("/main.jsp");
    // The extension follows the last page name set: /main.jspx makes new pages .jspx.
    mModel.setObjectProperty(page, "jspName", "/main.jspx");
    assertEquals("/untitled1.jspx", addPage(null).getJspName());
    mModel.setObjectProperty(page, "jspName", "/main.html");
    // A .html name does not change the extension, so it stays .jspx, and /untitled1.jspx is taken.
    assertEquals("/untitled2.jspx", addPage(null).getJspName());
    mModel.setObjectProperty(page, "jspName", "/main.jsp");
    // Back on .jsp, /untitled1.jsp and /untitled2.jsp are taken, so the next is /untitled3.jsp.
    assertEquals("/untitled3.jsp", addPage(null).getJspName());
  }

  @Test
  void wildcardPagesAreAllNamedStar()
  {
    PageNode first = (PageNode)mModel.createNode("Wildcard");
    PageNode second = (PageNode)mModel.createNode("Wildcard");
    mModel.addObject(first, null, null);
    mModel.addObject(second, null, null);
    // Wildcards are never numbered, so every one is named "*".
    assertEquals("*", first.getJspName());
    assertEquals("*", second.getJspName());
    assertTrue(second.isWildcard());
  }

  @Test
  void outcomesAreUniquePerSourcePage()
  {
    PageNode a = addPage("/a.jsp");
    PageNode b = addPage("/b.jsp");
    // The first case from a page gets "success". Later unnamed ones get caseN, counting up for
    // that page.
    assertEquals("success", addCase(a, b, null).getFromOutcome());
    assertEquals("case1", addCase(a, b, null).getFromOutcome());
    // A "*" outcome and a duplicate "success" are both replaced by the next caseN. A free outcome
    // such as "go" is kept.
    assertEquals("case2", addCase(a, a, "*").getFromOutcome());
    assertEquals("case3", addCase(a, b, "success").getFromOutcome());
    assertEquals("go", addCase(a, b, "go").getFromOutcome());
    // Outcomes are unique only per source page, so b's first case still gets "success".
    assertEquals("success", addCase(b, a, null).getFromOutcome());

    // A link built directly with false, rather than through createLink, keeps its null outcome
    // when added.
    NavigationCaseLink kept = new NavigationCaseLink(false);
    kept.setFrom(a);
    kept.setTo(b);
    mModel.addObject(kept, null, null);
    assertEquals(null, kept.getFromOutcome());
  }

  @Test
  void casesFromUnnamedPagesOrOtherNodesAreSkipped()
  {
    PageNode a = addPage("/a.jsp");
    PageNode unnamed = addPage("/b.jsp");
    addCase(unnamed, a, "go");
    // Once the source page has no name, its case no longer matches by its old page name.
    mModel.setObjectProperty(unnamed, "jspName", null);
    assertEquals(0, mEngine.findNavigationCaseLinks("/b.jsp", null, "go", "/a.jsp").size());

    NoteNode note = new NoteNode();
    mModel.addObject(note, null, null);
    NavigationCaseLink fromNote = (NavigationCaseLink)mModel.createLink(NavigationCaseLink.TAG);
    fromNote.setFrom(note);
    fromNote.setTo(a);
    // A case starting at a note has no source page name.
    mModel.addObject(fromNote, null, null);
    NavigationCaseLink generated = addCase(a, a, null);
    // Neither the unnamed page's case nor the note's case counts against page a, so its own case
    // still gets "success", and only one such case is found.
    assertEquals("success", generated.getFromOutcome());
    assertEquals(1, mEngine.findNavigationCaseLinks("/a.jsp", null, "success", "/a.jsp").size());
  }
}
