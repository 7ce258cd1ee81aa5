// Stand-in for the StateManager code module (settings part) the app included: string settings kept in a properties file in the app's internal folder.
package dj.dralalia;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class statemanager {
    private static Properties settings;

    public static String _process_globals() throws Exception {
        return "";
    }

    private static File file(BA ba) {
        return new File(ba.context.getFilesDir(), "settings.properties");
    }

    private static Properties load(BA ba) throws Exception {
        if (settings == null) {
            settings = new Properties();
            File f = file(ba);
            if (f.exists())
                try (InputStream in = new FileInputStream(f)) {
                    settings.load(in);
                }
        }
        return settings;
    }

    /** The stored value, or "" when the key was never set. */
    public static String _getsetting(BA ba, String key) throws Exception {
        return load(ba).getProperty(key, "");
    }

    /** Changes the value in memory; _savesettings writes it out. */
    public static String _setsetting(BA ba, String key, String value) throws Exception {
        load(ba).setProperty(key, String.valueOf(value));
        return "";
    }

    public static String _savesettings(BA ba) throws Exception {
        try (OutputStream out = new FileOutputStream(file(ba))) {
            load(ba).store(out, null);
        }
        return "";
    }
}
