/*
 * Checks PageNode's label rules, which link kinds it accepts at each end, and how its wildcard and
 * realized flags depend on each other. Pages come from the engine's getOrBuildPageNode against a
 * model the engine shares, so label checks can see the other pages.
 */
package oracle.adfdt.controller.jsf2.diagram.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.adfdt.controller.common.diagram.model.NoteNode;
import oracle.adfdt.controller.jsf2.diagram.engine.JsfDiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.styles.JsfStyleSheetConstants;

import org.junit.jupiter.api.Test;

/**
 * PageNode's label rules, link rules and its wildcard and realized flags.
 */
class PageNodeTest
{
  private final JsfDiagramEngine mEngine = new JsfDiagramEngine(JsfStyleSheetConstants.CUSTOMIZED_STYLE_SHEETS);

  PageNodeTest()
  {
    // The engine needs a model before it can build pages.
    mEngine.setModel(new JsfDiagramModel(mEngine));
  }

  @Test
  void labelsAreScrubbedAndMustBeFreeAndNotBlank()
  {
    PageNode login = mEngine.getOrBuildPageNode("/login_page");
    PageNode other = mEngine.getOrBuildPageNode("/other.jsp");

    // Scrubbing trims, turns inner spaces into underscores and adds a leading slash. A name that
    // already has a slash, or has a "*", is left as it is.
    assertEquals("/login_page", other.scrubNewLabel("  login page "));
    assertEquals("/a.jsp", other.scrubNewLabel("/a.jsp"));
    assertEquals("pages*", other.scrubNewLabel("pages*"));

    assertFalse(other.validateNewLabel(null));
    assertFalse(other.validateNewLabel("   "));
    // "login page" scrubs to /login_page, which another page holds. The holder itself may keep it,
    // and a page outside the model sees no clash.
    assertFalse(other.validateNewLabel("login page"));
    assertTrue(login.validateNewLabel("login page"));
    assertTrue(other.validateNewLabel("new page"));
    assertTrue(new PageNode().validateNewLabel("/login_page"));
  }

  @Test
  void navigationCasesMayStartButNotEndAtAWildcard()
  {
    PageNode page = mEngine.getOrBuildPageNode("/a.jsp");
    PageNode wildcard = mEngine.getOrBuildPageNode("*");
    NoteNode note = new NoteNode();

    // A navigation case may run from the wildcard to a page but not into the wildcard. A plain
    // page accepts a case coming from the wildcard.
    assertTrue(wildcard.acceptAsLinkOrigin("NavigationCase", page));
    assertFalse(wildcard.acceptAsLinkDestination("NavigationCase", page));
    assertTrue(page.acceptAsLinkDestination("NavigationCase", wildcard));

    assertTrue(page.acceptAsLinkOrigin("attachment", note));
    assertTrue(page.acceptAsLinkDestination("attachment", note));
    // Note attachments are accepted at either end of a plain page but never with the wildcard, and
    // unknown link kinds are refused.
    assertFalse(page.acceptAsLinkOrigin("attachment", wildcard));
    assertFalse(page.acceptAsLinkDestination("attachment", wildcard));
    assertFalse(page.acceptAsLinkOrigin("other", page));
  }

  @Test
  void wildcardAndRealizedExcludeEachOther()
  {
    PageNode page = new PageNode();
    assertFalse(page.isWildcard());

    // A name containing "*" makes the page a wildcard.
    page.setJspName("/pages/*");
    assertTrue(page.isWildcard());
    // Realized and wildcard clear each other: setting either one turns the other off.
    page.setRealized(true);
    assertFalse(page.isWildcard());

    page.setWildcard(true);
    assertFalse(page.isRealized());
    // Setting a plain name clears the wildcard flag, and setting a null name sets it.
    page.setJspName("/a.jsp");
    assertFalse(page.isWildcard());
    page.setJspName(null);
    assertTrue(page.isWildcard());
  }
}
