// Stand-in for the B4A PreferenceActivity library (anywheresoftware.b4a.objects.preferenceactivity): the settings screen and the app's default shared preferences.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

/** The activity that shows the screen last passed to StartActivity through PreferenceScreenWrapper.CreateIntent (declare it in the manifest). */
@SuppressWarnings("deprecation")
public class preferenceactivity extends android.preference.PreferenceActivity {
    private static PreferenceScreenWrapper current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreenWrapper s = current;
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        if (s != null) {
            setTitle(s.title);
            screen.setTitle(s.title);
            screen.setSummary(s.summary);
        }
        setPreferenceScreen(screen);
        if (s != null) {
            for (PreferenceCategoryWrapper c : s.categories) {
                PreferenceCategory pc = new PreferenceCategory(this);
                pc.setTitle(c.title);
                screen.addPreference(pc);
            }
        }
    }

    /** Reads and writes the default shared preferences, which the settings screen edits. */
    public static class PreferenceManager {
        private static SharedPreferences prefs() {
            return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        }

        /** "" when the key is not set. */
        public String GetString(String key) {
            return prefs().getString(key, "");
        }

        /** False when the key is not set. */
        public boolean GetBoolean(String key) {
            return prefs().getBoolean(key, false);
        }

        public void SetString(String key, String value) {
            prefs().edit().putString(key, value).commit();
        }
    }

    public static class PreferenceScreenWrapper {
        String title, summary;
        final ArrayList<PreferenceCategoryWrapper> categories = new ArrayList<PreferenceCategoryWrapper>();

        public void Initialize(String title, String summary) {
            this.title = title;
            this.summary = summary;
            categories.clear();
        }

        public void AddPreferenceCategory(PreferenceCategoryWrapper category) {
            categories.add(category);
        }

        /** An intent for StartActivity that shows this screen. */
        public Intent CreateIntent() {
            current = this;
            return new Intent(BA.applicationContext, preferenceactivity.class);
        }
    }

    public static class PreferenceCategoryWrapper {
        String title;

        public void Initialize(String title) {
            this.title = title;
        }
    }
}
