/*
 * Holds the English strings for the JSF page flow diagram as one array indexed by int keys 0 to
 * 40, and getContents hands that array to the ArrayResourceBundle base. The key constants have the
 * same names and values as those in JsfDiagramArb, so a key passed to JsfDiagramArb's accessors
 * selects the entry at the same position here. Entries are either plain labels or templates with
 * numbered {n} placeholders that the format methods fill in.
 */
package oracle.adfdt.controller.jsf2.diagram.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * This is the default implementation based on the contents of the Arb resource
 * bundle and is used when no language specific translation is found. The
 * content of getContents must be updated anytime the Arb is updated.
 */
public final class JsfDiagramArb_en extends ArrayResourceBundle {

  /**
   * Each constant is a position in contents, so inserting, removing or reordering an entry shifts
   * every later key; the array holds exactly 41 entries, one per constant.
   */
  public static final int ADDIN_MENU_LABEL = 0;
  public static final int DOCUMENT_NAME = 1;
  public static final int COMPOSITE_DELETE_COMMAND_NAME = 2;
  public static final int NAVIGATION_CASE_LABEL_WITH_FROM_ACTION = 3;
  public static final int NAVIGATION_CASE_LABEL_WITHOUT_FROM_ACTION = 4;
  public static final int NAVIGATION_CASE_DESCRIPTION = 5;
  /**
   * Entry 6 is "/{0}{1}.{2}": filling {0}, {1} and {2} with "pages/", "untitled" and "jsp" gives
   * "/pages/untitled.jsp". Because the template supplies the slash and the dot, entries 7 to 9
   * hold a bare base name and extensions with no leading dot.
   */
  public static final int JSP_NAME_TEMPLATE = 6;
  public static final int DEFAULT_JSP_BASE_NAME = 7;
  public static final int DEFAULT_JSP_EXTENSION = 8;
  public static final int DEFAULT_JSPX_EXTENSION = 9;
  public static final int DEFAULT_FROM_OUTCOME = 10;
  public static final int FROM_OUTCOME_TEMPLATE = 11;
  public static final int EXCEPTION_MESSAGE_SOURCE_FILE_NOT_RELATIVE_TO_HTML_ROOT = 12;
  public static final int EXCEPTION_MESSAGE_SOURCE_FILE_NOT_RELATIVE_TO_HTML_ROOT_OR_RESOURCES_PATH = 13;
  public static final int TRANSACTION_NAME_DELETE = 14;
  public static final int TRANSACTION_NAME_DELETE_NAVIGATION_CASE = 15;
  public static final int TRANSACTION_NAME_DELETE_NAVIGATION_RULE = 16;
  public static final int TRANSACTION_NAME_DROP_JSP = 17;
  public static final int TRANSACTION_NAME_EDIT_FROM_OUTCOME = 18;
  public static final int TRANSACTION_NAME_INSERT_NAVIGATION_CASE = 19;
  public static final int TRANSACTION_NAME_INSERT_NAVIGATION_RULE = 20;
  /**
   * Keys 21 and 22 hold identical text, so the two cannot be told apart by their string alone.
   */
  public static final int TRANSACTION_NAME_RECONNECT_NAVIGATION_CASE_FROM = 21;
  public static final int TRANSACTION_NAME_RECONNECT_NAVIGATION_CASE_TO = 22;
  public static final int TRANSACTION_NAME_REFRESH = 23;
  public static final int TRANSACTION_NAME_RENAME_PAGE = 24;
  /**
   * Entries 25 to 27 end in a newline, so messages built from them can be appended one after
   * another as separate lines.
   */
  public static final int MIGRATE_MESSAGE = 25;
  public static final int MIGRATE_SUCCESS_MESSAGE = 26;
  public static final int MIGRATION_ERROR_MESSAGE = 27;
  public static final int JSF_DIAGRAM_PALETTE_PAGE_NAME = 28;
  public static final int DIAGRAM_COMPONENTS_PALETTE_GROUP_NAME = 29;
  public static final int DIAGRAM_ANNOTATIONS_PALETTE_GROUP_NAME = 30;
  public static final int NAVIGATION_CASE_PALETTE_ITEM_NAME = 31;
  public static final int NAVIGATION_CASE_PALETTE_ITEM_DESCRIPTION = 32;
  public static final int NOTE_ATTACHMENT_PALETTE_ITEM_NAME = 33;
  public static final int NOTE_ATTACHMENT_PALETTE_ITEM_DESCRIPTION = 34;
  public static final int NOTE_PALETTE_ITEM_NAME = 35;
  public static final int NOTE_PALETTE_ITEM_DESCRIPTION = 36;
  public static final int PAGE_PALETTE_ITEM_NAME = 37;
  public static final int PAGE_PALETTE_ITEM_DESCRIPTION = 38;
  public static final int WILDCARD_NAVIGATION_RULE_PALETTE_ITEM_NAME = 39;
  public static final int WILDCARD_NAVIGATION_RULE_PALETTE_ITEM_DESCRIPTION = 40;

  /**
   *  Returns generated resource array contents.
   *
   *  @return array of the resource values, indexed by the resource keys.
   */
  protected Object[] getContents() {
    // Returns the shared static array rather than a copy, so any change to its elements would
    // alter the text for every user of this bundle.
    return contents;
  }

  private static final Object[] contents =
    {
      "Diagram", "JSF Page Flow Diagram", "Delete JSF Component(s)", "{0} - {1}", "{0}", "Navigation Case",
      "/{0}{1}.{2}", "untitled", "jsp", "jspx", "success", "case{0}",
      "Source file {0} is not relative to the HTML root for project {1}",
      "Source file {0} is not relative to the HTML root or resources path for project {1}",
      "Delete", "Delete Navigation Case", "Delete Navigation Rule", "Drop", "Edit from-outcome",
      "Insert Navigation Case", "Insert Navigation Rule", "Reconnect Navigation Case",
      "Reconnect Navigation Case", "Refresh", "Rename", "Migrating {0} from {1} to {2}\n",
      "Successfully migrated : {0}\n", "Migration failed for {0} \n", "JSF Diagram Objects", "Components",
      "Diagram Annotations", "JSF Navigation Case", "Navigates from one page to another", "Note Attachment",
      "Attaches a note to a diagram object", "Note", "Enables developer documentation", "JSF Page",
      "Displays a page", "Wildcard Navigation Rule", "Stands in for multiple pages to represent wildcard navigation"
    };
}
