/*
 * Reads and writes one int, the lesson font size, in the app-private preferences file named
 * setting, and returns 14 while none has been saved.
 */
package tj.itideas.html5css3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The lesson font size, kept in SharedPreferences; 14 until one is saved.
 */
public class Setting {

    private static final String FONT_SIZE = "font_size";

    private final SharedPreferences preferences;

    public Setting(Context context) {
        preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getFontSize() {
        return preferences.getInt(FONT_SIZE, 14);
    }

    public void saveFontSize(int fontSize) {
        // apply() writes to disk in the background but updates the in-memory value at once, so a
        // following getFontSize already sees the new size.
        preferences.edit().putInt(FONT_SIZE, fontSize).apply();
    }
}
