package us.zoom.libtools.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options ZoomRequestManager keeps: RequestOptions that can take over another
 * set of options.
 */
public class ZoomRequestOptions extends RequestOptions {

    @CheckResult
    @NonNull
    public ZoomRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        return (ZoomRequestOptions) super.apply(options);
    }
}
