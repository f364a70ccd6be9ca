/*
 * Shows a dismissible error banner. It can include a try button that opens a link URL. showError
 * fills in the text, shows the button only when a link is given, and makes the view visible.
 * dismissError restores the default network-unavailable text, hides the button, clears the link
 * and hides the view. The linkUrl field connects showError to the click handler, which opens the
 * link when it is not blank.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 *  Alert view with an error message and an optional link to open.
 */
public class SipIndiaKYCConnectZMAlertView extends FrameLayout {
    private static final String TAG = "SipIndiaKYCConnectZMAlertView";

    @Nullable
    private TextView alertText;
    @Nullable
    private TextView tryButton;
    @Nullable
    private String linkUrl;

    public SipIndiaKYCConnectZMAlertView(@NonNull Context context) {
        this(context, null);
    }

    public SipIndiaKYCConnectZMAlertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SipIndiaKYCConnectZMAlertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here, so the views are inflated and wired exactly once, whichever
     * constructor is used.
     */
    public SipIndiaKYCConnectZMAlertView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Inflates into this FrameLayout. If the ids are missing, alertText and tryButton stay
        // null and the later methods skip them.
        View root = View.inflate(this.getContext(), R.layout.layout_zm_phone_india_kyc, this);
        if (root == null) {
            return;
        }
        alertText = root.findViewById(R.id.txtAlert);
        tryButton = root.findViewById(R.id.txt_try);

        setupTryButton();
    }

    private void setupTryButton() {
        if (tryButton == null) {
            return;
        }
        // Starts hidden, and showError makes it visible only when a link URL is given.
        tryButton.setVisibility(GONE);
        tryButton.setOnClickListener(v -> {
            onTryClick(v);
        });
    }

    public void showError(@Nullable String message, @Nullable String linkUrl) {
        // A blank message dismisses the banner, so callers can clear it by passing null or empty
        // text.
        if (StringUtils.isBlank(message)) {
            dismissError();
            return;
        }

        LogHelper.info(TAG, "show: errorMessage:%s, link:%s", message, linkUrl);
        // While the banner is visible, a new message and link are ignored. To replace the message,
        // dismissError must be called first.
        if (getVisibility() == VISIBLE) {
            return;
        }
        if (alertText != null) {
            alertText.setText(message);
        }

        if (!StringUtils.isBlank(linkUrl) && tryButton != null) {
            this.linkUrl = linkUrl;
            tryButton.setVisibility(VISIBLE);
        }
        this.setVisibility(VISIBLE);
    }

    public void dismissError() {
        LogHelper.info(TAG, "dismiss: ");
        // Returns without changes when either child view is missing or the banner is already gone.
        if (alertText == null || tryButton == null || getVisibility() == GONE) {
            return;
        }
        alertText.setText(R.string.zm_sip_error_network_unavailable_99728);
        tryButton.setVisibility(GONE);
        this.linkUrl = "";
        this.setVisibility(GONE);
    }

    private void onTryClick(View v) {
        openLinkUrl();
    }

    private void openLinkUrl() {
        LogHelper.info(TAG, "onClickTry");
        // A blank link does nothing. A failed openURL is only logged.
        if (!StringUtils.isBlank(linkUrl)
                && !FileShareUtils.openURL(getContext(), linkUrl, true)) {
            LogHelper.error(TAG, "onClickTry: openURL fail");
        }

    }
}
