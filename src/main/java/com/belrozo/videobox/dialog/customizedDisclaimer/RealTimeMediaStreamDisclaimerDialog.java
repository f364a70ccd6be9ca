/*
 * Shows a conference disclaimer dialog that cannot be cancelled. The disclaimer's HTML body is
 * rendered in a web view, and the agree and leave buttons report the user's choice for the
 * disclaimer id. show() serializes the CmmDisclaimerInfo proto into the fragment arguments.
 * onCreateDialog parses it back into disclaimerInfo, then calls initWebView before building the
 * alert, so loading the page and notifying the SDK both see the parsed info. Link taps from the
 * anonymous WebViewClient and from the WebViewClientCallbacks hook both go through openUrl.
 * onResume registers the dialog with SdkConfManager once the title and id are known.
 */
package com.belrozo.videobox.dialog.customizedDisclaimer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import audioroute.device.bluetooth.BtTextJoin;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.WebSettingsUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class RealTimeMediaStreamDisclaimerDialog extends BaseDialogFragment implements WebViewClientCallbacks {

    /**
     * Bundle key for the serialized disclaimer proto; show() writes a byte array under it and
     * onCreateDialog reads the same key back.
     */
    public static final String DISCLAIMER_ARG_KEY = "webViewDialogListener";
    private static final String TAG = "ZmRTMSDisclaimerWebViewDialog";
    @Nullable
    private ZmSafeWebView webView;
    @Nullable
    protected ConfAppProtos.CmmDisclaimerInfo disclaimerInfo;

    // set once the disclaimer has been registered with the SDK, so onResume registers it only once
    private boolean registered = false;

    public RealTimeMediaStreamDisclaimerDialog() {
        // Turning off cancel means back presses and outside taps do not close the dialog, so it
        // closes through the button handlers' dismiss() calls.
        setCancelable(false);
    }

    /**
     * The proto is serialized into the bundle before the check. The dialog is created and added
     * synchronously with showNow under TAG, and only when shouldShow(fragmentManager, TAG, null)
     * returns true.
     */
    public static void show(@Nullable FragmentManager fragmentManager, @NonNull ConfAppProtos.CmmDisclaimerInfo info) {
        Bundle bundle = new Bundle();
        bundle.putByteArray(DISCLAIMER_ARG_KEY, info.toByteArray());
        if (shouldShow(fragmentManager, TAG, null)) {
            RealTimeMediaStreamDisclaimerDialog dialog = new RealTimeMediaStreamDisclaimerDialog();
            dialog.setArguments(bundle);
            dialog.showNow(fragmentManager, TAG);
        }
    }

    /**
     * Builds the web view inside container, styles it and loads the disclaimer HTML.
     * disclaimerInfo must already be parsed, because the final load step reads it. Without a
     * context it returns before touching the container. If construction throws, a toast is shown,
     * and the remaining steps run only if webView was set by an earlier call.
     */
    public void initWebView(@NonNull FrameLayout container, @NonNull View view) {
        Context context = null;
        try {
            context = getContext();
            if (context == null) {
                return;
            }
            webView = new ZmSafeWebView(context);
        } catch (Exception e) {
            ToastUtils.showToast(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
        }
        if (webView != null && context != null) {
            // Clears the container first so it holds only the newly created web view.
            container.removeAllViews();
            FrameLayout.LayoutParams webviewParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(webView, webviewParam);
            // isInEditMode is true inside the layout editor preview, where the settings calls are
            // skipped.
            if (!view.isInEditMode()) {
                // The helper restricts the settings first; JavaScript, zoom and automatic image
                // loading are then switched on again on the object it returns.
                WebSettings s = WebSettingsUtils.restrictWebSettings(webView.getSettings());
                s.setJavaScriptEnabled(true);
                s.setSupportZoom(true);
                s.setLoadsImagesAutomatically(true);
            }
            boolean isUseMultiTaskLayout = ConfigOptionUtils.isUseMultiTaskLayout();
            boolean isNightMode = UiUtils.isNightMode(context);
            // Both conditions are captured here and reused by onPageFinished, so the dark
            // background and the injected dark stylesheet always go together.
            if (isUseMultiTaskLayout || isNightMode) {
                webView.setBackgroundColor(getResources().getColor(R.color.zm_v1_gray_1800));
            }
            // Resolved once and captured by the client below, where it becomes the link color of
            // the dark stylesheet.
            int linkColor = getResources().getColor(R.color.zm_v2_txt_action);
            // Registers this fragment for the safe web view's callbacks, which route legacy URL
            // overrides to shouldOverrideUrlLoadingLegacy.
            webView.getBuilderParams().setClientCallbacks(this);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (isUseMultiTaskLayout || isNightMode) {
                        // Masks off the alpha byte and prints the RGB part as six uppercase hex
                        // digits; for example, 0xFF336699 becomes "#336699".
                        String hexColor = String.format("#%06X", (0xFFFFFF & linkColor));
                        // After each load in dark mode, appends a style element to the head that
                        // forces a dark body, white text and hexColor on anchors. It then also
                        // sets every existing anchor's inline color to hexColor.
                        view.evaluateJavascript(String.join("", "javascript:(function() {" +
                                "    var parent = document.getElementsByTagName('head').item(0);" +
                                "    var style = document.createElement('style');" +
                                "    style.type = 'text/css';" +
                                "    style.innerHTML = '",
                                BtTextJoin.joinThreeParts("body { background-color: #242424 !important; color: #FFFFFF !important; }a { color: ",
                                        hexColor,
                                        " !important; }"),
                                "';" +
                                "    parent.appendChild(style);" +
                                "    var links = document.getElementsByTagName('a');" +
                                "    for (var i = 0; i < links.length; i++) {" +
                                "        links[i].style.color = '",
                                hexColor,
                                "';" +
                                "    }" +
                                "})()"), null);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // openUrl returns true, so the web view never navigates to a tapped link
                    // itself.
                    return openUrl(url);
                }
            });
            // The page loads only when the description is non-empty, using a null base URL. The
            // same HTML string is also handed to SdkConfManager.showDisclaimer.
            if (disclaimerInfo != null && webView != null && !StringUtils.isEmpty(disclaimerInfo.getDescription())) {
                webView.loadDataWithBaseURL(null, disclaimerInfo.getDescription(), "text/html", "utf-8", null);
                SdkConfManager.getInstance().showDisclaimer(disclaimerInfo.getDescription(), 16);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an activity there is nothing to inflate into, so a placeholder dialog is
            // returned instead.
            return createEmptyDialog();
        } else {
            View layout = requireActivity().getLayoutInflater().inflate(R.layout.zm_real_time_media_stream_webview_disclamer, null);
            if (getArguments() != null) {
                // A parse failure is only logged, and disclaimerInfo keeps its previous value,
                // which is null on a fresh fragment.
                byte[] bString = getArguments().getByteArray(DISCLAIMER_ARG_KEY);
                try {
                    if (bString != null) {
                        disclaimerInfo = ConfAppProtos.CmmDisclaimerInfo.parseFrom(bString);
                    }
                } catch (InvalidProtocolBufferException e) {
                    AnnotateLogger.log("[ZmRTMSDisclaimerWebViewDialog] InvalidProtocolBufferException");
                }
            }
            FrameLayout container = layout.findViewById(R.id.media_stream_webViewPage);
            // Runs after parsing so that initWebView can load the parsed description.
            initWebView(container, layout);

            ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
            if (disclaimerInfo != null) {
                // The disclaimer title becomes the alert message, and the inflated layout holding
                // the web view goes below it.
                builder.setMessage((CharSequence) disclaimerInfo.getTitle());
            }
            builder.setCustomViewHidingGap(layout);
            // The agree button exists only when the agree text is non-empty. A click reports true
            // for this disclaimer id to the default conference instance, then dismisses the
            // dialog.
            if (!StringUtils.isEmpty(disclaimerInfo.getAgreeText())) {
                builder.setPositiveButton(disclaimerInfo.getAgreeText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogHelper.logInfo(TAG, "[agreeRealTimeMediaStream]");
                        String disclaimerId = disclaimerInfo.getDisclaimerId();
                        ConfInstMgr.getInstance().getDefaultConfInst().agreeCommonDisclaimer(true, disclaimerId);
                        dismiss();
                    }
                });
            }
            // The leave button exists only when the leave text is non-empty. A click reports false
            // for the id, leaves the meeting when the host activity is a ConfActivity, then
            // dismisses the dialog.
            if (!StringUtils.isEmpty(disclaimerInfo.getLeaveText())) {
                builder.setNegativeButton(disclaimerInfo.getLeaveText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogHelper.logInfo(TAG, "[leaveRealTimeMediaStream]");
                        String disclaimerId = disclaimerInfo.getDisclaimerId();
                        ConfInstMgr.getInstance().getDefaultConfInst().agreeCommonDisclaimer(false, disclaimerId);
                        if (getActivity() instanceof ConfActivity) {
                            MeetingCallHelper.leaveConfWithReason((ConfActivity) getActivity());
                        }
                        dismiss();
                    }
                });
            }
            return builder.create();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration needs a non-empty title and id. Because registered stores the call's
        // result, a false result lets a later resume try again.
        if (!registered && disclaimerInfo != null && !StringUtils.isEmpty(disclaimerInfo.getTitle()) && !StringUtils.isEmpty(disclaimerInfo.getDisclaimerId())) {
            registered = SdkConfManager.getInstance().registerDisclaimerListener(this, 16, disclaimerInfo.getTitle(), disclaimerInfo.getDisclaimerId());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoadingLegacy(@NonNull WebView view, @NonNull String url) {
        return openUrl(url);
    }

    /**
     * Always reports the URL as handled, including when there is no activity and when opening
     * throws; a failure is only logged.
     */
    private boolean openUrl(@NonNull String url) {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return true;
        }

        try {
            UiUtils.openUrl(activity, url);
        } catch (Exception e) {
            LogHelper.logError(TAG, MessageFormatUtil.format("uri parse error:", e));
        }
        return true;
    }
}
