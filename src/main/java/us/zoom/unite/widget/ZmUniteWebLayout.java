/*
 * Hosts a pooled safe web view for one site, with an optional full-size error tip layered on top.
 * loadSafeWebView takes a web view from the shared pool and makes it the only child; if none is
 * available, it shows a toast and asks the ErrorListener to close. showErrorTip and hideErrorTip
 * toggle the tip, whose refresh button forwards to the same listener. A string-keyed extras map
 * lets callers attach values to the layout.
 */
package us.zoom.unite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.core.WebViewPoolManager;
import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class ZmUniteWebLayout extends ZmShotLayout {

    private static final String TAG = "ZmUniteWebLayout";
    @Nullable
    private ZmSafeWebView safeWebView;
    @Nullable
    private ErrorListener errorListener;
    /**
     * A later putExtra with the same key overwrites the earlier value, and getExtra returns null
     * for an unknown key.
     */
    @NonNull
    private final Map<String, Object> extras = new HashMap<>();

    public ZmUniteWebLayout(@NonNull Context context) {
        super(context);
    }

    public ZmUniteWebLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmUniteWebLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZmUniteWebLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Owner callbacks: onClose runs when loadSafeWebView gets no web view, and refresh runs when
     * the error tip's refresh button is pressed.
     */
    public interface ErrorListener {

        void onClose();

        void refresh();

    }

    public void putExtra(@NonNull String key, @NonNull Object value) {
        extras.put(key, value);
    }

    @Nullable
    public Object getExtra(@NonNull String key) {
        return extras.get(key);
    }

    public void showErrorTip(@NonNull String msg) {
        // Reuses a tip already in the hierarchy, so repeated calls update one view instead of
        // stacking copies.
        View errorTip = findViewById(R.id.zm_unite_error_tips_cl);
        if (errorTip == null) {
            // attachToRoot is false so the tip can be added below with explicit match-parent
            // params.
            errorTip = LayoutInflater.from(getContext()).inflate(R.layout.zm_unite_error_tip_layout, this, false);
            if (errorTip != null) {
                this.addView(errorTip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                errorTip.findViewById(R.id.zm_unite_btn_refresh).setOnClickListener(this::onRefreshClicked);
            }
            }

        if (errorTip != null) {
            errorTip.setVisibility(VISIBLE);
            TextView textView = errorTip.findViewById(R.id.zm_unite_tv_error_tip);
            textView.setText(msg);
            // The content description mirrors the message, so accessibility services read the same
            // text.
            textView.setContentDescription(msg);
        }
    }

    public void hideErrorTip() {
        View errorTip = findViewById(R.id.zm_unite_error_tips_cl);
        if (errorTip != null) {
            errorTip.setVisibility(GONE);
        }
    }

    private void onRefreshClicked(View v) {
        if (errorListener != null) {
            errorListener.refresh();
        }
    }

    public void reset() {
        // release() comes from the parent class; clearing the listener afterwards means no later
        // refresh or close call reaches the old owner.
        release();
        errorListener = null;
    }

    public void setErrorListener(@Nullable ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Nullable
    public ZmSafeWebView getSafeWebView() {
        return safeWebView;
    }

    @Nullable
    public ZmSafeWebView loadSafeWebView(@NonNull String siteId) {
        this.safeWebView = WebViewPoolManager.getInstance().obtainWebView(getContext(), siteId);
        if (this.safeWebView != null) {
            // Removing all children also drops an earlier error tip, so a later showErrorTip
            // inflates a fresh one.
            removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(this.safeWebView, params);
        } else {
            // The field is already null here, so getSafeWebView also returns null after this
            // failure.
            ToastUtils.showToast(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
            // Reads the listener once into a local, so the null check and the call see the same
            // object.
            ErrorListener listener = errorListener;
            if (listener != null) {
                listener.onClose();
            }
        }
        return this.safeWebView;
    }
}
