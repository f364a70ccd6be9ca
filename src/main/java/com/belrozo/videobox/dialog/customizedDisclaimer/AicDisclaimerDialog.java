/*
 * Non-cancelable dialog fragment that shows the meeting's recording-reminder disclaimer, taken
 * from ConfHelper.getRecordingReminderInfo, in an embedded web view. It adds an optional clickable
 * link and either Agree/Leave buttons or a single OK button. onCreateDialog reads the reminder
 * info before calling setupWebView, which loads the description HTML from that field. Agreeing or
 * pressing OK accepts the smart summary and query disclaimers and turns live notes on. Leaving
 * refuses them, turns live notes off and exits the meeting when the host is a ConfActivity. The
 * composed disclaimer text is also sent to SdkConfManager with code 17, and SdkConfManager is
 * notified again when the dialog appears.
 */
package com.belrozo.videobox.dialog.customizedDisclaimer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.container.control.ResourceStringBuilder;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import audioroute.device.bluetooth.BtBuilderCreate;
import us.zoom.aicplus.conf.utils.LiveNotesControl;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.WebSettingsUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class AicDisclaimerDialog extends BaseDialogFragment implements WebViewClientCallbacks {
    private static final String logTag = "ZmAICDisclaimerWebViewDialog";


    /**
     * Reminder data assigned in onCreateDialog. It is null before then, and setupWebView loads
     * nothing while it is null.
     */
    @Nullable
    protected ConfAppProtos.RecordingReminderInfo recordingReminderInfo;
    /**
     * Created in setupWebView. It stays null if no context is available or construction throws.
     */
    @Nullable
    private ZmSafeWebView webView;


    /**
     * Not cancelable, so a back press or an outside touch cannot dismiss it and the user must pick
     * a button.
     */
    public AicDisclaimerDialog() {
        setCancelable(false);
    }


    /**
     * Shows the dialog synchronously with showNow, tagged with logTag, only when
     * BaseDialogFragment.shouldShow allows it for this manager and tag.
     */
    public static void show(@Nullable FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager, logTag, null)) {
            new AicDisclaimerDialog().showNow(fragmentManager, logTag);
        }
    }

    /**
     * Legacy callback hook. It hands every URL to openUrl, which returns true, so the web view
     * never navigates on its own.
     */
    @Override
    public boolean shouldOverrideUrlLoadingLegacy(@NonNull WebView webView, @NonNull String url) {
        return openUrl(url);
    }

    /**
     * Opens the URL outside the web view through UiUtils.openUrl and logs any exception. It
     * returns true in every case, including when the fragment has no activity, so callers treat
     * the load as handled.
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

    /**
     * Creates the web view, adds it to the container at full width and content height, configures
     * it and loads the reminder description as HTML. A null context returns early. An exception
     * during construction shows an error toast, and the null checks below then skip all remaining
     * setup.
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
            // Clears earlier children so that repeated calls leave only the newest web view in the
            // container.
            container.removeAllViews();
            container.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            // isInEditMode is true only in a layout preview, where settings are skipped. Otherwise
            // the restricted settings are applied first, and JavaScript, zoom and automatic image
            // loading are enabled on top of them.
            if (!view.isInEditMode()) {
                WebSettings settings = WebSettingsUtils.restrictWebSettings(webView.getSettings());
                settings.setJavaScriptEnabled(true);
                settings.setSupportZoom(true);
                settings.setLoadsImagesAutomatically(true);
            }

            // Dark styling applies when either the multitask layout option or night mode is on.
            // Both flags are captured here and reused inside onPageFinished.
            boolean useMultiTaskLayout = ConfigOptionUtils.isUseMultiTaskLayout();
            boolean nightMode = UiUtils.isNightMode(context);
            if (useMultiTaskLayout || nightMode) {
                webView.setBackgroundColor(getResources().getColor(R.color.zm_v1_gray_1800));
            }
            // Link color is resolved once, outside the callback, so the injected script reuses the
            // resolved action color.
            final int linkColor = getResources().getColor(R.color.zm_v2_txt_action);
            // Registers this fragment as the client-callback target of the safe web view.
            webView.getBuilderParams().setClientCallbacks(this);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (!useMultiTaskLayout && !nightMode) {
                        return;
                    }
                    // Masks off the alpha byte and prints six uppercase hex digits, so 0xFF123456
                    // becomes #123456.
                    String hexColor = String.format("#%06X", (0xFFFFFF & linkColor));
                    String javascript = "javascript:(function() {";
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
                    return openUrl(url);
                }
            });

            // Loads the description as inline HTML with no base URL. When the reminder info is
            // missing or the description is empty, nothing is loaded and the web view stays blank.
            if (recordingReminderInfo != null && webView != null && !StringUtils.isEmptyOrNull(recordingReminderInfo.getDescription())) {
                webView.loadDataWithBaseURL(null, recordingReminderInfo.getDescription(), "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Shows linkText in htmlText as one clickable span covering its full length. Tapping it starts
     * an ACTION_VIEW intent for linkUrl. updateDrawState keeps the superclass link styling but
     * turns the underline off.
     */
    private void applyClickableLink(@NonNull String linkText, @NonNull String linkUrl, @NonNull TextView htmlText) {
        SpannableString spannableString = new SpannableString(linkText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                final Intent intent =
                        new Intent("android.intent.action.VIEW", Uri.parse(linkUrl));
                ActivityUtils.safeStartActivity(AicDisclaimerDialog.this.getActivity(), intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        htmlText.setText(spannableString);
        // LinkMovementMethod is required for the TextView to deliver taps to the ClickableSpan.
        htmlText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Negative button handler, present only in block mode. The dialog and which arguments are
     * unused.
     */
    private void onLeaveClicked(DialogInterface dialog, int which) {
        declineDisclaimer();
    }


    private void onAgreeClicked(DialogInterface dialog, int which) {
        agreeDisclaimer();
    }

    /**
     * Sole button when audio and video are not blocked. It records the same acceptance as Agree.
     */
    private void onOkClicked(DialogInterface dialog, int which) {
        agreeDisclaimer();

    }

    /**
     * Accepts both the smart summary and query disclaimers on the default conference instance,
     * enables live notes, then dismisses.
     */
    private void agreeDisclaimer() {
        LogHelper.info(logTag, "[agreeAi]");
        IDefaultConfInst inst = ConfInstMgr.getInstance().getDefaultConfInst();
        inst.agreeSmartSummaryDisclaimer(true);

        inst.agreeQueryDisclaimer(true);
        LiveNotesControl.setLiveNotesEnabled(null, true);

        dismiss();
    }

    /**
     * Refuses both disclaimers and disables live notes first. The meeting is left only when the
     * host activity is a ConfActivity, and the dialog is dismissed either way.
     */
    private void declineDisclaimer() {
        IDefaultConfInst inst = ConfInstMgr.getInstance().getDefaultConfInst();
        inst.agreeSmartSummaryDisclaimer(false);

        inst.agreeQueryDisclaimer(false);
        LiveNotesControl.setLiveNotesEnabled(null, false);

        FragmentActivity activity = getActivity();
        if (activity instanceof ConfActivity) {
            MeetingCallHelper.leaveConfAndExit((ConfActivity) activity);
        }

        dismiss();
    }


    /**
     * With no activity or no reminder info, returns the result of createEmptyDialog. Otherwise it
     * inflates the layout, sets up the web view and optional link, chooses buttons by
     * needBlockAudioVideoForAic, and forwards the composed disclaimer text to SdkConfManager.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        // we just quit if activity not found
        if (context == null) {
            return createEmptyDialog();
        }

        Activity activity = this.requireActivity();
        View view = activity.getLayoutInflater().inflate(R.layout.zm_aic_webview_disclamer_dialog_v2, null);
        // Must be assigned before setupWebView runs, because that method reads this field to load
        // the description.
        recordingReminderInfo = ConfHelper.getRecordingReminderInfo();
        FrameLayout container = view.findViewById(R.id.livestream_webviewPage);
        TextView disclamerExtText = view.findViewById(R.id.ext_desc_text);
        TextView htmlText = view.findViewById(R.id.htmlText);

       // Without reminder info there is nothing to show, so the empty dialog is returned and
       // setupWebView is never reached.
       if (recordingReminderInfo == null) {
           return createEmptyDialog();
       }
        setupWebView(container, view);
        String linkText = recordingReminderInfo.getLinkText();
        String linkUrl = recordingReminderInfo.getLinkUrl();
        if (disclamerExtText != null) {
            // The extra text is visible only in block mode, matching the Agree/Leave button pair
            // chosen below.
            disclamerExtText.setVisibility(MeetingUtils2.needBlockAudioVideoForAic() ? View.VISIBLE : View.GONE);
        }
        // The link row is shown only when both the link text and its URL are non-empty; otherwise
        // it is hidden.
        if (!StringUtils.isEmptyOrNull(linkText) && !StringUtils.isEmptyOrNull(linkUrl)) {
            applyClickableLink(linkText, linkUrl, htmlText);
        } else {
            htmlText.setVisibility(View.GONE);
        }
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context);
        builder.setMessage(recordingReminderInfo.getTitle());
        builder.setView(view);
        // Block mode offers Agree and Leave; otherwise there is a single OK, which also agrees.
        if (MeetingUtils2.needBlockAudioVideoForAic()) {
            builder.setPositiveButton(R.string.zm_btn_agree_132493, this::onAgreeClicked)
                    .setNegativeButton(R.string.zm_btn_leave_conference, this::onLeaveClicked);
        } else {
            builder.setPositiveButton(R.string.zm_btn_ok, this::onOkClicked);
        }
        String s;
        // With a non-empty description, the description plus two newlines is passed to
        // appendResourceString with the append string. In block mode that result, paired with two
        // more newlines, gets the block notice appended as well. With an empty description nothing
        // is sent.
        if (!StringUtils.isEmptyOrNull(recordingReminderInfo.getDescription())) {
            s = recordingReminderInfo.getDescription();
            s = ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_aic_customized_describe_append, new StringBuilder().append(s).append("\n\n"));
            if (MeetingUtils2.needBlockAudioVideoForAic()) {
                s =ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_aic_customized_describe_append_audio_video_block_853903, BtBuilderCreate.createBuilderPair(s, "\n\n"));
            }
            SdkConfManager.getInstance().sendDisclaimerText(s, 17);
        }
        final Dialog dialog = builder.create();
        // When the dialog appears, SdkConfManager receives this fragment, the same code 17 and the
        // reminder title.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                SdkConfManager.getInstance().showDisclaimerDialog(AicDisclaimerDialog.this, 17, recordingReminderInfo.getTitle());
            }
        });
        return dialog;
    }

}
