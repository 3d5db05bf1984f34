/*
 * Runs a phone verification on the named app's auth instance and replies with its result, or
 * passes a runtime failure to the reply's a method.
 */
package g1;

/** Kind 3, the only one used: a phone verification, replying its id. */
public final class h_2 implements Runnable {
    private final za.c0_2.a_2 app;
    private final za.l1_2 reply;
    private final Boolean sendSms;

    public h_2(za.c0_2.a_2 app, za.l1_2 reply, Boolean sendSms, int kind) {
        this.app = app;
        this.reply = reply;
        this.sendSms = sendSms;
    }

    @Override
    public void run() {
        try {
            // Any RuntimeException from the auth lookup or from the verification goes to reply.a
            // instead of escaping run().
            reply.success(authapi.FirebaseAuthHost.auth(app.appName).verifyPhone(sendSms));
        } catch (RuntimeException e) {
            reply.a(e);
        }
    }
}
