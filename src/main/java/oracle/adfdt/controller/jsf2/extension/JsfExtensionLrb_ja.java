/*
 * Holds Japanese text for the same keys as the base bundle. It extends ListResourceBundle
 * directly, so it has none of the base class's static helpers; callers reach its text through the
 * base class's getBundle when the default locale is Japanese. Any key it lacks falls back to the
 * base bundle through the standard parent chain.
 */
package oracle.adfdt.controller.jsf2.extension;

import java.util.ListResourceBundle;

public class JsfExtensionLrb_ja extends ListResourceBundle {
    
    public Object[][] getContents() { return _contents; }
    
    /**
     * The keys and their order match the base table exactly; only the text is translated.
     */
    static final Object[][] _contents = {
        {"EXTENSION_NAME", "JavaServer Facesページ・フロー・モデラー"}, // NOTRANS
        {"EXTENSION_OWNER", "Oracle"}, // NOTRANS
        {"FEATURE_HOOK_DESCRIPTION", // NOTRANS
         "JSFページ・フローの設計についてサポートを提供します"},
         {"CREATE_REFERENT_PAGE_ACTION_LABEL", "ページの作成(&P)..."}, // NOTRANS
         {"GO_TO_PAGE_ACTION_LABEL", "ページに移動(&P)"}, // NOTRANS
         {"REFRESH_DIAGRAM_ACTION_LABEL", "ダイアグラムのリフレッシュ(&R)"}, // NOTRANS
         {"SET_AS_DEFAULT_RUN_TARGET_LABEL", "デフォルトの実行ターゲットとして設定(&D)"}, // NOTRANS
    };

    /**
     * These constants repeat the base class's key strings with identical values.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String FEATURE_HOOK_DESCRIPTION = "FEATURE_HOOK_DESCRIPTION";
    public static final String CREATE_REFERENT_PAGE_ACTION_LABEL = 
      "CREATE_REFERENT_PAGE_ACTION_LABEL";
    public static final String GO_TO_PAGE_ACTION_LABEL = 
      "GO_TO_PAGE_ACTION_LABEL";
    public static final String REFRESH_DIAGRAM_ACTION_LABEL = 
      "REFRESH_DIAGRAM_ACTION_LABEL";
    public static final String SET_AS_DEFAULT_RUN_TARGET_LABEL = 
      "SET_AS_DEFAULT_RUN_TARGET_LABEL";
}
