package paths;

/** PathProviderApi under another name: its PathProviderHostApi and wrapError are inherited. */
public final class PathMessages extends pathprovider.PathProviderApi {
}
