/*
 * Stands in for the Flutter engine in tests: one Activity, one Messenger with handlers registered
 * through PluginRegistrant, and replies awaited by running the main looper.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import messaging.MessageChannel;

import org.robolectric.Robolectric;

/** Plays the Flutter engine for the tests: an Activity, a Messenger and the start. */
public final class Host {
    /**
     * setup() takes the activity through create, start and resume, so handlers needing a live
     * activity can use it.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final MessageChannel.Messenger messenger = new MessageChannel.Messenger();

    public Host() {
        PluginRegistrant.registerWith(messenger, activity);
    }

    /** Sends the arguments as a list; the reply lands in the returned Reply. */
    public Reply post(String channel, Object... args) {
        Reply reply = new Reply();
        messenger.send(channel, new ArrayList<>(Arrays.asList(args)), reply);
        return reply;
    }

    /** Sends and waits for the reply, a list: [result] or the list that a wrapError builds. */
    public List<?> send(String channel, Object... args) {
        return (List<?>) post(channel, args).get();
    }

    public static final class Reply implements MessageChannel.ReplyHandler {
        public volatile boolean done;
        /**
         * Volatile because a reply may arrive on another thread; value is written before done, so
         * seeing done means value is visible.
         */
        public volatile Object value;

        @Override
        public void reply(Object reply) {
            value = reply;
            done = true;
        }

        /** Waits up to five seconds, running the main looper, for the reply. */
        public Object get() {
            // 500 rounds of 10 ms give the five seconds; each round idles the main looper to run
            // posted replies, and the assert fails the test with "no reply" if none came.
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            assertTrue("no reply", done);
            return value;
        }
    }
}
