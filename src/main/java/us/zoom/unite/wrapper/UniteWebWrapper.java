package us.zoom.unite.wrapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.core.WebViewPoolManager;
import us.zoom.unite.logic.IUniteLogic;

/**
 * Obtains its web view from the shared pool, keyed by the unite name.
 */
public final class UniteWebWrapper extends UniteSafeWebViewWrapper {

    public UniteWebWrapper(@NonNull IUniteLogic uniteLogic) {
        super(uniteLogic);
    }

    @Override
    @Nullable
    public ZmSafeWebView createSafeWebView(@NonNull Context hostActivity) {
        // Any Throwable from the pool is swallowed; the method then returns whatever webView
        // already held, which may be null.
        try {
            webView = WebViewPoolManager.getInstance().obtainWebView(hostActivity,
                    uniteLogic.getUniteName());
        } catch (Throwable t) {
            // ignored
        }
        return webView;
    }

}
