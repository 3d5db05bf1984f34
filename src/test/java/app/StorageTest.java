package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import downloads.DownloadApi;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private static final String P = "prefs.PrefsMessages.SharedPreferencesHost.", EXT = "pathprovider.PathProviderApi.PathProviderHostApi.getExternalStoragePath";
    private final Host host = new Host();

    private Object read(String key) {
        return host.send("lb.g_2.getString", key, new lb.k_2(null)).get(0);
    }

    @Test
    public void preferences() { // D1-D6; a null bool fails
        assertEquals(List.of(true), host.send("lb.b_2.b_3.setString", "s", "v"));
        assertEquals("v", read("s"));
        assertEquals(List.of(true), host.send(P + "remove", "s"));
        assertNull(read("s"));
        host.send("prefs.SharedPreferencesApi.SharedPreferencesHost.setStringList", "l", Arrays.asList("a"));
        assertTrue(((String) read("l")).endsWith("[\"a\"]"));
        assertEquals(List.of(true), host.send(P + "setBool", "b", true));
        assertTrue(host.activity.getSharedPreferences("FlutterSharedPreferences", 0).getBoolean("b", false));
        assertEquals("NullPointerException", host.send(P + "setBool", "b", null).get(1));
        assertEquals(Collections.singletonList(null), host.send("prefs.SharedPreferencesPigeonApi.setLong", "n", 7L, new lb.k_2("f")));
        assertEquals(7L, host.activity.getSharedPreferences("f", 0).getLong("n", 0));
    }

    @Test
    public void paths() { // D7-D9; no external storage gives null
        assertEquals(host.activity.getExternalFilesDir(null).getPath(), host.send(EXT).get(0));
        assertEquals(host.activity.getCacheDir().getPath(), host.send("paths.PathMessages.PathProviderHostApi.getTemporaryPath").get(0));
        assertEquals(host.activity.getFilesDir().getPath(), host.send("kb.a_2.b_2.getApplicationSupportPath").get(0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        assertNull(host.send(EXT).get(0));
    }

    @Test
    public void download() throws Exception { // D10; a missing source fails
        File src = File.createTempFile("src", null), dest = new File(src + ".out");
        Files.writeString(src.toPath(), "abc");
        assertEquals(List.of(3L), start(src.toURI().toString(), dest));
        assertEquals("abc", Files.readString(dest.toPath()));
        assertEquals("FileNotFoundException", start(src.toURI() + "x", dest).get(1));
    }

    private List<?> start(String url, File dest) {
        Host.Reply done = new Host.Reply();
        assertEquals(List.of(dest.getPath()), host.send("downloads.DownloadApi.DownloadApiHost.start", url, false,
                (DownloadApi.DownloadCallback) done::reply, new DownloadApi.DownloadOptions(dest.getPath())));
        return (List<?>) done.get();
    }
}
