// Stand-in for com.wooplr.spotlight.prefs.PreferencesManager: remembers which spotlight ids were shown.
package com.wooplr.spotlight.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {
    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences("spotlight_view_preferences", Context.MODE_PRIVATE);
    }

    public boolean isDisplayed(String id) {
        return preferences.getBoolean(id, false);
    }

    public void setDisplayed(String id) {
        preferences.edit().putBoolean(id, true).apply();
    }

    public void resetAll() {
        preferences.edit().clear().apply();
    }
}
