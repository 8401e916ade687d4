/*
 * Fills a fixed table of four language codes once, in a static block. getNames copies the display
 * names into a new array in insertion order, and both map getters hand out that same map.
 */
package language;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The languages the app offers: code to the language's own name, in the order the picker lists them.
 */
public class LanguageMap {
    // Kept in insertion order, so names and codes line up by position.
    private static final LinkedHashMap<String, String> LANGUAGES = new LinkedHashMap<>();

    static {
        LANGUAGES.put("en", "English");
        LANGUAGES.put("fr", "Français");
        LANGUAGES.put("es", "Español");
        LANGUAGES.put("de", "Deutsch");
    }

    public static String[] getNames() {
        // Gives English, Français, Español, Deutsch, in that order.
        return LANGUAGES.values().toArray(new String[0]);
    }

    public static HashMap<String, String> getCodeMap() {
        return LANGUAGES;
    }

    public static Map<String, String> getLanguageMap() {
        return LANGUAGES;
    }
}
