/*
 * Drives the image and video picker through Host, checking which intent each call starts and
 * feeding results back with onActivityResult.
 */
package app;

import static ib.m_2.SourceType.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import ib.m_2;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import picker.PickerMessages.*;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    Host h = new Host();
    String p = "picker.PickerMessages.ImagePickerApi.", get = "android.intent.action.GET_CONTENT";
    MediaOptions m = new MediaOptions(null);
    Intent a = new Intent().setData(android.net.Uri.parse("content://a"));
    List<String> as = List.of("content://a");

    Object answer(Host.Reply r, String action, int request, int result) {
        assertEquals(action, shadowOf(h.activity).getNextStartedActivityForResult().intent.getAction());
        h.messenger.onActivityResult(request, result, a);
        return ((List<?>) r.get()).get(0);
    }

    Host.Reply video(m_2.SourceType source, boolean multiple) {
        return h.post("ib.m_2.f.pickVideo", new m_2.l_2(source, m_2.SourceCamera.FRONT), null, new m_2.e_2(multiple, false));
    }

    @Test public void pickMediaAndLostData() { // busy; no activity
        Host.Reply r = h.post(p + "pickMedia", m, new GeneralOptions(true, true, null));
        // A second pickMedia while the first awaits its result is refused with already_active.
        assertEquals("already_active", h.send(p + "pickMedia", m, null).get(0));
        assertEquals(as, answer(r, "android.provider.action.PICK_IMAGES", 2347, -1));
        r = h.post(p + "pickMedia", m, new GeneralOptions(false, false, null));
        assertEquals(List.of(), answer(r, get, 2347, 0));
        // A result arriving with no call waiting is kept, and retrieveLostData returns it.
        h.messenger.onActivityResult(2352, -1, a);
        assertEquals(as, h.send(p + "retrieveLostData").get(0));
        // Given null as the second constructor argument, the handler replies no_activity instead
        // of starting an intent.
        new bridge.ChannelHandler(new ib.j_2(h.messenger, null), 5).handleMessage(new ArrayList<>(Arrays.asList(m, null)), r = new Host.Reply());
        assertEquals("no_activity", ((List<?>) r.value).get(0));
    }

    @Test public void pickVideo() {
        assertEquals(as, answer(video(GALLERY, false), get, 2352, -1));
        // Asking for several videos from the gallery fails with RuntimeException at index 1.
        assertEquals("RuntimeException", ((List<?>) video(GALLERY, true).get()).get(1));
        assertEquals(as, answer(video(CAMERA, false), "android.media.action.VIDEO_CAPTURE", 2353, -1));
    }
}
