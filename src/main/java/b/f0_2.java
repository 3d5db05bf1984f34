/*
 * Passes both envelope builders on to ResultEnvelope unchanged, so the two names give identical
 * lists.
 */
package b;

import java.util.ArrayList;

import pigeon.ResultEnvelope;

/** The reply envelopes under their obfuscated names: o is [result], a an error. */
public final class f0_2 {

    public static ArrayList<Object> o(Object result) {
        return ResultEnvelope.wrapResult(result);
    }

    public static ArrayList<Object> a(Throwable e) {
        return ResultEnvelope.wrapError(e);
    }
}
