/*
 * Supplies the English text for the JSF page flow extension as a list resource bundle, along with
 * static helpers that look strings up and format them. getBundle loads the bundle by base name on
 * first use and caches it in a static field. get, res and format all go through that cached
 * bundle, so a key with no entry surfaces as the MissingResourceException thrown by getString.
 */
package oracle.adfdt.controller.jsf2.extension;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class JsfExtensionLrb extends ListResourceBundle {
    
    private static ResourceBundle _bundle;
    
    public static final ResourceBundle getBundle() {
        // The first call resolves the bundle for the JVM default locale, which can be the _ja or
        // _en variant; later calls reuse the cached instance.
        if (_bundle == null)
            _bundle = ResourceBundle.getBundle("oracle.adfdt.controller.jsf2.extension.JsfExtensionLrb");
        return _bundle;
    }
    
    public static String get(String key) {
        return getBundle().getString(key);
    }
    
    public static String res(String key) { return get(key); }
    
    public static String format(String key, Object... arguments) {
        // The looked-up text is the pattern and the arguments fill its indices, so "Open {0}" with
        // "a.jsf" gives "Open a.jsf".
        return MessageFormat.format(get(key), arguments);
    }
    
    public Object[][] getContents() { return _contents; }
    
    /**
     * Each row pairs a lookup key with its English text; every key here must equal one of the
     * constants below.
     */
    static final Object[][] _contents = {
        {"EXTENSION_NAME", "Java Server Faces Page Flow Modeler"}, // NOTRANS
        {"EXTENSION_OWNER", "Oracle"}, // NOTRANS
        {"FEATURE_HOOK_DESCRIPTION", // NOTRANS
         "Provides support for designing JSF Page Flows"},
         {"CREATE_REFERENT_PAGE_ACTION_LABEL", "Create &Page..."}, // NOTRANS
         {"GO_TO_PAGE_ACTION_LABEL", "Go to &Page"}, // NOTRANS
         {"REFRESH_DIAGRAM_ACTION_LABEL", "&Refresh Diagram"}, // NOTRANS
         {"SET_AS_DEFAULT_RUN_TARGET_LABEL", "Set as &Default Run Target"}, // NOTRANS
    };

    /**
     * These constants hold the same strings as the row keys, so callers can pass them to get or
     * format.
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
