/*
 * Declares the empty app host marker that CorePlugin implements.
 */
package core;

public final class CoreMessages {
    public interface AppHostApi {
    }
}
