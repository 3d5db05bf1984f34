/*
 * Makes session ids from random UUIDs with the dashes removed, so a 36-character UUID becomes 32
 * hex characters.
 */
package a4;

/** The session id generator; `b` is the current session id, made on first read. */
public final class d_2 {
    public final b4.b_2 b = new b4.b_2(new app.handlers2.ChannelHandler(this, 0));

    /** A new session id. */
    public String a() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
