package us.zoom.zapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.zapp.web.ZappWebView;

/**
 * The SDK's plain LinearLayout for the layouts that name ZappContainerLayout.
 */
public class ZappContainerLayout extends LinearLayout {

    public ZappContainerLayout(Context context) {
        super(context);
    }

    public ZappContainerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZappContainerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private ZappWebView zappWebView;

    @Nullable
    public ZappWebView getZappWebView() {
        return zappWebView;
    }

    /** Shows the app's web view in this layout in place of any earlier one. */
    public void setZappWebView(@Nullable ZappWebView zappWebView) {
        this.zappWebView = zappWebView;
        removeAllViews();
        ZmSafeWebView webView = zappWebView == null ? null : zappWebView.getWebView();
        if (webView != null) {
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The app id of the web view shown, or null. */
    @Nullable
    public String getAppId() {
        return zappWebView == null ? null : zappWebView.getAppId();
    }
}
