package appcore;

/** The core plugin's task channel types. */
public final class CoreApi {
    public interface TaskApiHost {
    }
}
