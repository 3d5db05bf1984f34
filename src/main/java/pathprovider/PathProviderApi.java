package pathprovider;

import java.util.ArrayList;

import pigeon.ResultEnvelope;

/** The path provider channel. */
public class PathProviderApi {

    public interface PathProviderHostApi {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return ResultEnvelope.wrapError(exception);
    }
}
