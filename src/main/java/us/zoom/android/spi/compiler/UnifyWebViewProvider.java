/*
 * Builds init tasks on request: it returns a new UnifyWebViewInitializer when the requested class
 * is exactly that class, ignores args, and returns null for any other class.
 */
package us.zoom.android.spi.compiler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.android.initializaition.InitTask;
import us.zoom.android.spi.core.ObjectFactory;
import us.zoom.unifywebview.spi.UnifyWebViewInitializer;

public final class UnifyWebViewProvider implements ObjectFactory<InitTask> {
    @Override
    @Nullable
    public InitTask create(@NonNull Class<? extends InitTask> cls, Object[] args) {
        if (UnifyWebViewInitializer.class == cls) {
            return new UnifyWebViewInitializer();
        }
        return null;
    }
}
