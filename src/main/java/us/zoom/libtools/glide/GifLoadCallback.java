/*
 * Callback pair that reports whether a GIF load for a URL succeeded or failed.
 */
package us.zoom.libtools.glide;

import androidx.annotation.Nullable;

import us.zoom.libtools.image.GifException;

public interface GifLoadCallback {
    // gif加载成功 回调
    void onSuccess(@Nullable String url);
    // gif加载失败 回调
    void onError(@Nullable String url, GifException gifException);
}
