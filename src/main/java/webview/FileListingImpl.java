/*
 * Holds an AssetSource, a plain holder of the app's AssetManager; neither adds behaviour of its
 * own.
 */
package webview;

import android.content.res.AssetManager;

public final class FileListingImpl implements WebViewApi.FileSystemHost {
    public final AssetSource assetSource;

    public FileListingImpl(AssetSource assetSource) {
        this.assetSource = assetSource;
    }

    public static final class AssetSource {
        public final AssetManager assetManager;

        public AssetSource(AssetManager assetManager) {
            this.assetManager = assetManager;
        }
    }
}
