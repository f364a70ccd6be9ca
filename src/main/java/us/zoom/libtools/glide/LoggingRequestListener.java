/*
 * Raw Glide RequestListener that logs failed loads under the utility's tag, using the exception's
 * message or a fixed text when the exception is null. Both callbacks return false, so Glide still
 * does its own handling: it shows the error drawable on failure and sets the resource on the
 * target on success.
 */
package us.zoom.libtools.glide;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import us.zoom.core.helper.LogHelper;

class LoggingRequestListener implements RequestListener {

    public LoggingRequestListener() {
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object o, Target target, boolean b) {
        LogHelper.e("ZMGlideUtil", glideException != null ? glideException.getMessage() : "[ZMGlideUtil_load] remoteUrl load failed.");
        return false;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
        Bitmap bitmap = (Bitmap) o;
        return false;
    }

    public boolean onBitmapReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
