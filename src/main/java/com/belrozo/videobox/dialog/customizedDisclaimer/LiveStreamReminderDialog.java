/*
 * Non-cancelable dialog fragment showing a live-stream disclaimer whose title and HTML description
 * come from a CustomizeInfo passed in the arguments under listenerArgKey. onCreateDialog reads
 * that info, then setupWebView loads the description into an embedded web view and forwards it to
 * SdkConfManager with code 4. Accept records agreement on the default conference instance. Leave
 * records refusal and leaves the meeting when the host is a ConfActivity. onResume tells
 * SdkConfManager that the dialog is showing until that call reports success.
 */
package com.belrozo.videobox.dialog.customizedDisclaimer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.WebSettingsUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class LiveStreamReminderDialog extends BaseDialogFragment implements WebViewClientCallbacks {
    private static final String logTag = "ZmLiveStreamReminderWebViewDialog";
    /**
     * Argument key under which the caller stores the CustomizeInfo as a Serializable.
     */
    public static final String listenerArgKey = "WebViewDialogListener";


    /**
     * Read from the arguments in onCreateDialog. It is null before then or when absent, and in
     * that case agree and decline record nothing.
     */
    @Nullable
    protected CustomizeInfo customizeInfo;
    /**
     * Holds the result of showDisclaimerDialog, so the notification repeats on each resume until
     * that call returns true.
     */
    protected  boolean reminderShown = false;


    @Nullable
    private ZmSafeWebView webView;

    /**
     * Not cancelable, so only the Accept or Leave button closes it.
     */
    public LiveStreamReminderDialog() {
        setCancelable(false);

    }

    /**
     * Returns the empty dialog when the activity, the arguments or the CustomizeInfo is missing.
     * Otherwise it builds an alert with the title as message, the inflated layout as body, and
     * Accept/Leave buttons that each act and then dismiss.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null || getArguments() == null) {
            return createEmptyDialog();
        }
        View view = requireActivity().getLayoutInflater().inflate(R.layout.zm_livestream_reminder_dialog, null);
        FrameLayout webviewPage = view.findViewById(R.id.livestream_webViewPage);
        // Must be assigned before setupWebView runs, because that method loads this field's
        // description.
        customizeInfo = (CustomizeInfo) getArguments().getSerializable(listenerArgKey);
        if (customizeInfo == null) {
            return createEmptyDialog();
        }
        LogHelper.info(logTag, "zm_livestream_reminder_dialog");
        setupWebView(webviewPage, view);
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
        builder.setMessage(customizeInfo.getTitle());
        builder.setView(view);

      builder.setPositiveButton(R.string.zm_btn_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onAcceptClicked(LiveStreamReminderDialog.this);
                dismiss();
            }
        }).setNegativeButton(R.string.zm_btn_leave_conference, new DialogInterface.OnClickListener() {
           @Override
           public void onClick(DialogInterface dialog, int which) {
               onDeclineClicked(LiveStreamReminderDialog.this);
               dismiss();
           }
       });
        return builder.create();
    }

    /**
     * Notifies only when the title is non-empty. A false result leaves reminderShown false, so the
     * next resume tries again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (reminderShown) {
            return;
        }
        if (customizeInfo != null && !StringUtils.isEmptyOrNull(customizeInfo.getTitle())) {
            reminderShown = SdkConfManager.getInstance().showDisclaimerDialog(this, 4, customizeInfo.getTitle());
        }
    }

    /**
     * Guards on customizeInfo so a dialog that never loaded its info records no answer.
     */
    private void agreeLiveStream() {
        if (customizeInfo == null) {
            return;
        }
        ConfInstMgr.getInstance().getDefaultConfInst().agreeLiveStreamDisclaimer(true);
    }

    /**
     * Records the refusal first. The meeting is left only when the host is a ConfActivity, and the
     * button listener dismisses afterwards.
     */
    private void declineLiveStream() {
        if (customizeInfo == null) {
            return;
        }
        ConfInstMgr.getInstance().getDefaultConfInst().agreeLiveStreamDisclaimer(false);
        // need leave
        if (getActivity() instanceof ConfActivity) {
            MeetingCallHelper.leaveConfWithReason((ConfActivity) getActivity());
        }
    }

    /**
     * Static entry points that forward to the private instance methods. The button listeners and
     * the web view client call through these.
     */
    public static void onAcceptClicked(LiveStreamReminderDialog dialog) {
        dialog.agreeLiveStream();
    }

    public static void onDeclineClicked(LiveStreamReminderDialog dialog) {
        dialog.declineLiveStream();
    }

    public static boolean handleUrl(LiveStreamReminderDialog dialog, String url) {
        return dialog.openUrl(url);
    }

    /**
     * Creates the web view, installs it at full width and content height, configures it, injects
     * dark styling after load when needed, and loads the description. A null context returns
     * early, and a construction exception shows a toast; in either case the null check below skips
     * the rest.
     */
    public void setupWebView(@NonNull FrameLayout container, @NonNull View view) {
        Context context = null;
        try {
            context = getContext();
            if (context == null) {
                return;
            }
        webView = new ZmSafeWebView(context);
        } catch (Exception e) {
            ToastUtils.show(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
        }

        if (webView != null && context != null) {
            container.removeAllViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            container.addView(webView, lp);

            if (!view.isInEditMode()) {
                WebSettings settings = WebSettingsUtils.restrictWebSettings(webView.getSettings());
                settings.setJavaScriptEnabled(true);
                settings.setSupportZoom(true);
                settings.setLoadsImagesAutomatically(true);
                // File access is turned off explicitly on top of the restricted settings.
                webView.getSettings().setAllowFileAccess(false);
            }

            // Dark styling applies when either the multitask layout option or night mode is on.
            // Both flags are captured for the page-finished callback.
            boolean useMultiTaskLayout = ConfigOptionUtils.isUseMultiTaskLayout();
            boolean nightMode = UiUtils.isNightMode(context);
            if (useMultiTaskLayout || nightMode) {
                webView.setBackgroundColor(getResources().getColor(R.color.zm_v1_gray_1800));
            }
            final int linkColor = getResources().getColor(R.color.zm_v2_txt_action);
            webView.getBuilderParams().setClientCallbacks(this);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (!useMultiTaskLayout && !nightMode) {
                        return;
                    }
                    // Drops the alpha byte and prints six uppercase hex digits, so 0xFF123456
                    // becomes #123456.
                    String hexColor = String.format("#%06X", (0xFFFFFF & linkColor));
                    String javascript = "(function() {";
                    javascript += "    var parent = document.getElementsByTagName('head').item(0);";
                    javascript += "    var style = document.createElement('style');";
                    javascript += "    style.type = 'text/css';";
                    javascript += "    style.innerHTML = '";
                    javascript += "body { background-color: #242424 !important; color: #FFFFFF !important; }";
                    javascript += "a { color: " + hexColor + " !important; }";
                    javascript += "';";
                    javascript += "    parent.appendChild(style);";
                    javascript += "    var links = document.getElementsByTagName('a');";
                    javascript += "    for (var i = 0; i < links.length; i++) {";
                    javascript += "        links[i].style.color = '" + hexColor + "';";
                    javascript += "    }";
                    javascript += "})()";
                    view.evaluateJavascript(javascript, null);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link goes through handleUrl to openUrl, which returns true, so the web
                    // view never navigates by itself.
                    return handleUrl(LiveStreamReminderDialog.this, url);
                }
            });
            // Loads the description as inline HTML with no base URL, then sends the same text to
            // SdkConfManager with code 4. An empty description loads and sends nothing.
            if (customizeInfo != null && webView != null && !StringUtils.isEmptyOrNull(customizeInfo.getDescription())) {
                webView.loadDataWithBaseURL(null, customizeInfo.getDescription(), "text/html", "utf-8", null);
                SdkConfManager.getInstance().sendDisclaimerText(customizeInfo.getDescription(), 4);
            }
        }
    }

    /**
     * Opens the URL externally through UiUtils.openUrl and logs any exception. It returns true in
     * every case, including when the fragment has no activity.
     */
    private boolean openUrl(@NonNull String url) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return true;
        }
        try {
            UiUtils.openUrl(activity, url);
        } catch (Exception e) {
            LogHelper.error(logTag, MessageFormatUtil.concat("uri parse error:", e));
        }
        return true;
    }

}
