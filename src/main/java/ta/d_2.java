/*
 * Sends each Android key event on the flutter/keyevent channel as a map of its type, keymap and
 * key code. The callback is wrapped in handlers that receive the framework's answer.
 */
package ta;

import android.view.KeyEvent;

import java.util.Map;

import messaging.MessageChannel;

/** The key event channel: key events go to the framework, which answers {"handled": bool}. */
public final class d_2 {
    /** What the framework's answer reaches. */
    public interface a_2 {
    }

    public final MessageChannel channel;

    public d_2(MessageChannel.Messenger messenger) {
        channel = new MessageChannel(messenger, "flutter/keyevent");
    }

    public void a(KeyEvent event, ia.t_2.c_2.a_2 callback) {
        // Only ACTION_UP counts as keyup; every other action, including ACTION_MULTIPLE, is sent
        // as keydown.
        Map<String, Object> message = Map.of("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown",
                "keymap", "android", "keyCode", event.getKeyCode());
        channel.send(message, new app.handlers2.ChannelHandler(new app.handlers2.ChannelHandler(callback, 0), 4));
    }
}
