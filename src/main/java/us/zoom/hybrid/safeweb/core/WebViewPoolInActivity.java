package us.zoom.hybrid.safeweb.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * The web views of one activity's pages, taken from the process pool with that activity as their
 * context.
 */
public class WebViewPoolInActivity {
    @NonNull
    private final FragmentActivity activity;

    public WebViewPoolInActivity(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    public ZmSafeWebView obtainWebView(@NonNull String siteId) {
        return WebViewPoolManager.getInstance().obtainWebView(activity, siteId);
    }
}
