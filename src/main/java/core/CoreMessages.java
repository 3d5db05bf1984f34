package core;

/** The core plugin's channel types. */
public final class CoreMessages {
    public interface AppHostApi {
    }
}
