/*
 * Declares the empty host marker that TaskRunner implements.
 */
package appcore;

public final class CoreApi {
    public interface TaskApiHost {
    }
}
