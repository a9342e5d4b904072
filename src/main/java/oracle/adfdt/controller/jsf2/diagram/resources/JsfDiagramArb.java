package oracle.adfdt.controller.jsf2.diagram.resources;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This special arb implementation looks for a language specific translation and delegates all requests to that
 * translation. In the case where no translation exists, the default English versions are used.
 */
public final class JsfDiagramArb extends ArrayResourceBundle {

  /**
   * The static accessors all read from this loaded bundle, not from this class's own array. The
   * cast requires whatever bundle is found to be an ArrayResourceBundle.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(JsfDiagramArb.class.getName(),
      JsfDiagramArb.class.getClassLoader());

  /**
   * Each key is an index into contents, so it must equal the position of its string there and in
   * every translated array. For example, DEFAULT_JSP_EXTENSION = 8 selects "jsp". Inserting a
   * string without shifting the later keys makes every following lookup return its neighbour.
   */
  public static final int ADDIN_MENU_LABEL = 0;
  public static final int DOCUMENT_NAME = 1;
  public static final int COMPOSITE_DELETE_COMMAND_NAME = 2;
  public static final int NAVIGATION_CASE_LABEL_WITH_FROM_ACTION = 3;
  public static final int NAVIGATION_CASE_LABEL_WITHOUT_FROM_ACTION = 4;
  public static final int NAVIGATION_CASE_DESCRIPTION = 5;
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
  public static final int TRANSACTION_NAME_RECONNECT_NAVIGATION_CASE_FROM = 21;
  public static final int TRANSACTION_NAME_RECONNECT_NAVIGATION_CASE_TO = 22;
  public static final int TRANSACTION_NAME_REFRESH = 23;
  public static final int TRANSACTION_NAME_RENAME_PAGE = 24;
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
   *  Returns the JsfDiagramArb instance.
   *
   *  @return the JsfDiagramArb instance.
   */
  public static final ArrayResourceBundle getInstance() {
    // This can be a translated bundle rather than an instance of this class.
    return resources;
  }


  /**
   *  Returns generated resource array contents.
   *
   *  @return array of the resource values, indexed by the resource keys.
   */
  protected Object[] getContents() {
    // Read only when this class itself is the bundle that was loaded.
    return contents;
  }


  // default String accessor
  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  // default char accessor
  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  // default Integer accessor
  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * The order must match the keys above: 41 entries for indexes 0 to 40. Placeholders are filled
   * in argument order, so JSP_NAME_TEMPLATE with "pages/", "untitled", "jsp" gives
   * "/pages/untitled.jsp". Indexes 21 and 22 share the same text, so both reconnect directions
   * show the same name. The migration messages end in a newline.
   */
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

  /**
   * Look up the String at the given index in the Arb and apply the format object
   * to the argument.
   *
   * @param index The index into the Arb.
   * @param args Array of objects to format.
   * @return The formatted array of objects into a String.
   */
  public static String format(int index, Object[] args) {
    // Element 0 of args fills {0}, element 1 fills {1}, and so on.
    return resources.formatImpl(index, args);
  }

  /**
   * Look up the String at the given index in the Arb and apply the format object
   * to the arguments.
   *
   * @param index The index into the Arb.
   * @param arg0 First object to format.
   * @return The formatted object into a String.
   */
  public static String format(int index, Object arg0) {
    return resources.formatImpl(index, arg0);
  }

  /**
   * Look up the String at the given index in the Arb and apply the format object
   * to the arguments.
   *
   * @param index The index into the Arb.
   * @param arg0 First object to format.
   * @param arg1 Second object to format.
   * @return The formatted object into a String.
   */
  public static String format(int index, Object arg0, Object arg1) {
    return resources.formatImpl(index, arg0, arg1);
  }

  /**
   * Look up the String at the given index in the Arb and apply the format object
   * to the arguments.
   *
   * @param index The index into the Arb.
   * @param arg0 First object to format.
   * @param arg1 Second object to format.
   * @param arg2 Third object to format.
   * @return The formatted object into a String.
   */
  public static String format(int index, Object arg0, Object arg1, Object arg2) {
    return resources.formatImpl(index, arg0, arg1, arg2);
  }
}
