/*
 * A vertical banner that builds its own five children in code (title, body, link, error text and
 * retry button) and shows the subset the current ShowMode calls for. Callers set texts and
 * listeners through the setters, and setShowMode or refresh then decides what is visible. Only
 * setShowMode refreshes by itself, so refresh must be called after the other setters for their
 * changes to show. One retry button serves two modes: its click handler picks errorRetryListener
 * in NETWORK_ERROR mode and retryListener in any other mode.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * The chat connect banner: a proxy prompt (title, body, link, retry), an in-proxy notice (body),
 * or a network error (message with retry).
 */
public class ZMProxyConnectAlertView extends LinearLayout {

    public enum ShowMode {
        CONNECT_PROXY_MODE,
        IN_PROXY_MODE,
        NETWORK_ERROR
    }

    @NonNull
    private ShowMode showMode = ShowMode.NETWORK_ERROR;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView bodyView;
    @NonNull
    private final TextView linkView;
    @NonNull
    private final TextView errorView;
    @NonNull
    private final Button retryButton;
    @Nullable
    private OnClickListener retryListener;
    @Nullable
    private OnClickListener errorRetryListener;

    public ZMProxyConnectAlertView(@NonNull Context context) {
        this(context, null);
    }

    public ZMProxyConnectAlertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZMProxyConnectAlertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        bodyView = new TextView(context);
        linkView = new TextView(context);
        errorView = new TextView(context);
        retryButton = new Button(context);
        addView(titleView);
        addView(bodyView);
        addView(linkView);
        addView(errorView);
        addView(retryButton);
        retryButton.setOnClickListener(v -> {
            // The mode and listener are read at click time, not when the lambda is created, so
            // later setShowMode or setter calls take effect without rebinding. In IN_PROXY_MODE
            // this picks retryListener, but refresh keeps the button hidden in that mode.
            OnClickListener listener = showMode == ShowMode.NETWORK_ERROR ? errorRetryListener : retryListener;
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // Runs only after all children are added, so the starting mode's visibility applies to
        // each of them.
        refresh();
    }

    public void setShowMode(@NonNull ShowMode showMode) {
        this.showMode = showMode;
        refresh();
    }

    @NonNull
    public ShowMode getShowMode() {
        return showMode;
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setBody(@StringRes int resId) {
        bodyView.setText(resId);
    }

    public void setLink(@StringRes int resId, @Nullable OnClickListener listener) {
        linkView.setText(resId);
        linkView.setOnClickListener(listener);
    }

    public void setRetryButton(@StringRes int resId, @Nullable OnClickListener listener) {
        retryButton.setText(resId);
        // Only stored here; whether the button shows changes at the next refresh.
        retryListener = listener;
    }

    public void setErrorMessage(@StringRes int resId, @Nullable OnClickListener retry) {
        errorView.setText(resId);
        errorRetryListener = retry;
    }

    /**
     * Shows the parts the current mode uses and hides the rest; empty texts stay hidden.
     */
    public void refresh() {
        boolean proxy = showMode == ShowMode.CONNECT_PROXY_MODE;
        boolean inProxy = showMode == ShowMode.IN_PROXY_MODE;
        boolean error = showMode == ShowMode.NETWORK_ERROR;
        showIfSet(titleView, proxy);
        showIfSet(bodyView, proxy || inProxy);
        showIfSet(linkView, proxy);
        showIfSet(errorView, error);
        // For example, CONNECT_PROXY_MODE with a null retryListener hides the button even when its
        // text is set. Unlike the text views, the button's own text is never checked.
        boolean canRetry = (proxy && retryListener != null) || (error && errorRetryListener != null);
        retryButton.setVisibility(canRetry ? View.VISIBLE : View.GONE);
    }

    private static void showIfSet(@NonNull TextView view, boolean shown) {
        CharSequence text = view.getText();
        // An empty text hides a view even in a mode that uses it. For example, bodyView stays gone
        // in IN_PROXY_MODE until setBody has given it text.
        view.setVisibility(shown && text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
