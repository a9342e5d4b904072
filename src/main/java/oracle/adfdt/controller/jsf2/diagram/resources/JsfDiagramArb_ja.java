/*
 * Holds the Japanese strings for the same 41 int keys as the English bundle, in the same order,
 * and returns them through getContents to the ArrayResourceBundle base. Only the text at each
 * position differs; the keys, the array length and the numbered {n} placeholders match the English
 * entries. A key and its format arguments therefore produce the same structure in either language.
 */
package oracle.adfdt.controller.jsf2.diagram.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * This is the Japanese translation.
 */
public final class JsfDiagramArb_ja extends ArrayResourceBundle {

  /**
   * These constants duplicate those in JsfDiagramArb_en. An entry moved in one array but not in
   * the other would make the same key return different messages in the two languages.
   */
  public static final int ADDIN_MENU_LABEL = 0;
  public static final int DOCUMENT_NAME = 1;
  public static final int COMPOSITE_DELETE_COMMAND_NAME = 2;
  public static final int NAVIGATION_CASE_LABEL_WITH_FROM_ACTION = 3;
  public static final int NAVIGATION_CASE_LABEL_WITHOUT_FROM_ACTION = 4;
  public static final int NAVIGATION_CASE_DESCRIPTION = 5;
  /**
   * Entries 6 to 9 keep the English "/{0}{1}.{2}", "untitled", "jsp" and "jspx", so text built
   * from them is the same whatever the locale.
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
  public static final int TRANSACTION_NAME_RECONNECT_NAVIGATION_CASE_FROM = 21;
  public static final int TRANSACTION_NAME_RECONNECT_NAVIGATION_CASE_TO = 22;
  public static final int TRANSACTION_NAME_REFRESH = 23;
  public static final int TRANSACTION_NAME_RENAME_PAGE = 24;
  /**
   * As in the English bundle, entries 25 to 27 end with a newline. Each placeholder is matched to
   * its argument by number, not by where it sits in the text, so a translation can reorder the
   * surrounding words without changing which value lands where.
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
    // As in the English bundle, returns the static array itself, so the base class reads exactly
    // these entries by key index.
    return contents;
  }

  private static final Object[] contents =
    {
       "ダイアグラム", "JSFページ・フロー・ダイアグラム", "JSFコンポーネントの削除", "{0} - {1}",
       "{0}", "ナビゲーション・ケース", "/{0}{1}.{2}", "untitled", "jsp", "jspx", "成功",
       "ケース{0}", "ソース・ファイル{0}は、プロジェクト{1}のHTMLルートに対して相対ではありません",
       "ソース・ファイル{0}は、プロジェクト{1}のHTMLルートまたはリソースパスに対して相対ではありません", "削除",
       "ナビゲーション・ケースの削除", "ナビゲーション・ルールの削除", "削除", "from-outcomeの編集",
       "ナビゲーション・ケースの挿入", "ナビゲーション・ルールの挿入", "ナビゲーション・ケースの再接続",
       "ナビゲーション・ケースの再接続", "リフレッシュ", "名前の変更", "{0}を{1}から{2}へ移行中\n",
       "正常に移行しました: {0}\n", "{0}の移行に失敗しました\n", "JSFダイアグラム・オブジェクト",
       "コンポーネント", "ダイアグラムの注釈", "JSFナビゲーション・ケース", "ページ間をナビゲートします", 
       "ノートの添付", "ダイアグラム・オブジェクトにノートを添付します", "ノート", "開発者ドキュメントを有効にします",
       "JSFページ", "ページを表示します", "ワイルドカード・ナビゲーション・ルール", "ワイルドカード・ナビゲーションを示す複数ページの代用です"
    };

}
