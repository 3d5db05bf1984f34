/*
 * Path provider messages; wrapError forwards to ResultEnvelope.wrapError.
 */
package pathprovider;

public class PathProviderApi {

    public interface PathProviderHostApi {
    }

    public static java.util.ArrayList<Object> wrapError(Throwable exception) {
        return pigeon.ResultEnvelope.wrapError(exception);
    }
}
