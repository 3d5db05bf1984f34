/*
 * Checks preferences, path lookups and file downloads through Host, reading preference values back
 * both through channels and straight from the activity's SharedPreferences files.
 */
package app;

import static org.junit.Assert.*;

import downloads.DownloadApi.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    static final String P = "prefs.PrefsMessages.SharedPreferencesHost.", EXT = "pathprovider.PathProviderApi.PathProviderHostApi.getExternalStoragePath";
    Host host = new Host();
    List<Boolean> yes = List.of(true);

    Object read(String key) { return host.send("lb.g_2.getString", key, new lb.k_2(null)).get(0); }

    Object path(String ch) { return host.send(ch).get(0); }

    @Test public void preferences() { // a null bool fails
        assertEquals(yes, host.send("lb.b_2.b_3.setString", "s", "v"));
        assertEquals("v", read("s"));
        assertEquals(yes, host.send(P + "remove", "s"));
        assertNull(read("s"));
        host.send("prefs.SharedPreferencesApi.SharedPreferencesHost.setStringList", "l", List.of("a"));
        // The list is stored as a string whose text ends with the JSON array ["a"].
        assertTrue(((String) read("l")).endsWith("[\"a\"]"));
        assertEquals(yes, host.send(P + "setBool", "b", true));
        // Values set through these channels land in the FlutterSharedPreferences file.
        assertTrue(host.activity.getSharedPreferences("FlutterSharedPreferences", 0).getBoolean("b", false));
        assertEquals("NullPointerException", host.send(P + "setBool", "b", null).get(1));
        host.send("prefs.SharedPreferencesPigeonApi.setLong", "n", 7L, new lb.k_2("f"));
        // Passing lb.k_2("f") makes the long land in the preferences file f instead.
        assertEquals(7L, host.activity.getSharedPreferences("f", 0).getLong("n", 0));
    }

    @Test public void paths() { // no external storage gives null
        assertEquals(host.activity.getExternalFilesDir(null).getPath(), path(EXT));
        assertEquals(host.activity.getCacheDir().getPath(), path("paths.PathMessages.PathProviderHostApi.getTemporaryPath"));
        assertEquals(host.activity.getFilesDir().getPath(), path("kb.a_2.b_2.getApplicationSupportPath"));
        // Once external storage state is MEDIA_UNKNOWN, the external path lookup replies null.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_UNKNOWN);
        assertNull(path(EXT));
    }

    @Test public void download() throws Exception { // a missing source fails
        File src = File.createTempFile("src", null), dest = new File(src + ".out");
        Files.writeString(src.toPath(), "abc");
        // The file URI copies three bytes, and the reply carries that count.
        assertEquals(List.of(3L), start(src.toURI().toString(), dest));
        assertEquals("abc", Files.readString(dest.toPath()));
        assertEquals("FileNotFoundException", start(src.toURI() + "x", dest).get(1));
        // Port 70000 is above 65535, and the failure arrives as IllegalArgumentException.
        assertEquals("IllegalArgumentException", start("http://127.0.0.1:70000/x", dest).get(1));
    }

    List<?> start(String url, File dest) {
        var done = new Host.Reply();
        // The start call answers at once with the destination path; the download's outcome comes
        // later through the callback, which this then waits for.
        assertEquals(List.of(dest.getPath()), host.send("downloads.DownloadApi.DownloadApiHost.start", url, false, (DownloadCallback) done::reply, new DownloadOptions(dest.getPath())));
        return (List<?>) done.get();
    }
}
