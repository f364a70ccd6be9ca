/*
 * Runs a fragment-hosted web page for the subscription cancellation guide. When the view is
 * created, it builds the web view and navigates to a URL made from the web base URL, the
 * fragment's KEY_URL argument and EXPIRE_DATE, sending client and device headers. Messages from
 * the page's script are intercepted, and two function names become tracking calls. On resume, a
 * stored preference flag triggers a one-time, non-cancelable dialog that shows the saved plan
 * ending date. Back presses step back through web history, then dismiss the UI.
 */
package com.belrozo.videobox.billing;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.utils.RequestBuilder2;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.DefaultUniteLogic;
import us.zoom.unite.logic.FragmentUniteLogic;
import us.zoom.unite.logic.UniteBaseLogic;
import us.zoom.unite.logic.UniteUi;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;
import us.zoom.videomeetings.R;
import com.belrozo.videobox.util.AppUtils;

/**
 * Supplies the page-specific URL, headers, script handling and web client to the generic fragment
 * web logic it extends.
 */
public class HowToCancelWebview extends FragmentUniteLogic<SubscriptionCancelWebviewFragment> {

    private static final String TAG = "SubscriptionHowToCancelWebview";

    /**
     * Filled in applyNavigateParams from the PLAN_ENDING_DATE argument and read later by the
     * cancelled dialog; it stays "" if navigation parameters were never applied.
     */
    private String planEndingDate = "";

    /**
     * The wrapped logic receives a UI builder whose only option here is the cancel title string.
     */
    public HowToCancelWebview(@NonNull SubscriptionCancelWebviewFragment attachedFragment) {
        super(attachedFragment,
                new SubscriptionCancelWebviewLogic(attachedFragment,
                        new BaseUniteUi.Builder(attachedFragment)
                                .setTitleOptions(
                                        new BaseUniteUi.Builder.TitleOptions()
                                                .setTitleResId(R.string.zm_subscription_cancel_title_287238)
                                )));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // The base view is created first so that navigation setup runs against an existing view.
        View v =super.onCreateView(inflater,container,savedInstanceState);
        executeBusinessForNavigate();
        return v;
    }

    @Override
    public void executeBusinessForNavigate() {
        // The layout must exist before navigation, because applyNavigateParams returns without
        // navigating when the wrapper has no web view.
        createAndInitWebViewLayout();
        applyNavigateParams();
    }

    /**
     * Always returns true, so the caller treats back as handled whether the page went back or the
     * UI was dismissed.
     */
    public boolean goBackOrDismiss() {
        ZmSafeWebView webView = this.safeWebViewWrapper.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            mUi.dismiss();
        }
        return true;
    }

    private void applyNavigateParams(){
        ZmSafeWebView webView = this.safeWebViewWrapper.getWebView();
        if (webView == null){
            return;
        }
        BaseBundle bundle = mAttachedFragment.getArguments();
        Context context = mAttachedFragment.getContext();
        // Without a context or fragment arguments, nothing is loaded and planEndingDate keeps its
        // previous value.
        if (context == null || bundle ==null){
            return;
        }
        ZmHybridProtos.NavigateParam.Builder navigateParamBuilder = ZmHybridProtos.NavigateParam.newBuilder();
        String versionName = "";
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the error is reported and versionName stays "", which is still
            // sent as the clientVersion header.
            ErrorReporter.logIllegalThreadState(e.toString());
        }
        // getLong returns 0 for a missing key, giving "?planExpireTime=0". A value of 12345 would
        // give "?planExpireTime=12345" after the KEY_URL path.
        long expireDate = bundle.getLong("EXPIRE_DATE");
        String navigateUrl = AppUtils.getWebBaseUrl() + bundle.getString("KEY_URL")
                + String.format("?planExpireTime=%d",expireDate);
        planEndingDate =  bundle.getString("PLAN_ENDING_DATE");
        if (!StringUtils.isEmptyOrNull(navigateUrl)) {
            navigateParamBuilder.setUrl(navigateUrl);
            // A null zak is sent as an empty header rather than omitted; globalLang and _zm_lang
            // both carry the same locale tag.
            String zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak();
            ZmHybridProtos.HttpsHeaders.Builder httpsHeaders = ZmHybridProtos.HttpsHeaders.newBuilder();
            httpsHeaders.putHeaders("clientVersion", versionName).
                    putHeaders("zak", zak == null ? "" : zak).
                    putHeaders("deviceOs", "android").
                    putHeaders("deviceType", ZmDeviceUtils.isTabletNew() ? "tablet" : "phone").
                    putHeaders("timezone", TimeZone.getDefault().getID()).
                    putHeaders("globalLang", LocaleUtils.getLocaleTag()).
                    putHeaders("_zm_lang", LocaleUtils.getLocaleTag());
            navigateParamBuilder.setHeaders(httpsHeaders.build());
            getUniteViewModel().navigate(navigateParamBuilder.build());
        }
    }

    @NonNull
    @Override
    public ZmJsClient createJsClient() {
        // The script client is bound to this page's wrapper and fragment so page requests reach
        // interceptSinkJs.
        return RequestBuilder2.create()
                .setWebViewWrapper(this.safeWebViewWrapper)
                .setFragment(this.mAttachedFragment)
                .build();
    }

    @NonNull
    @Override
    public String getUniteName() {
        return "HowToCancel";
    }


    @NonNull
    @Override
    public UniteBaseWebClient getNewWebClient() {
        return new HowToCancelWebClient(this, this.mUi);
    }

    @NonNull
    @Override
    public UniteSafeWebViewWrapper.SinkJsResult interceptSinkJs(@NonNull ZmJsRequest request) {
        // The raw message is logged before handling.
        LogHelper.info(TAG, "request.getMessage(): " + request.getMessage());
        // A true result marks the message as handled here. Empty or unparsable messages, and any
        // other function name, are reported as not handled.
        if (handleCancelJsMessage(request.getMessage())) {
            return new UniteSafeWebViewWrapper.SinkJsResult(true, null);
        }
        return new UniteSafeWebViewWrapper.SinkJsResult(false, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the context check, so the dialog shows at most once per flag
        // set and is skipped for good if no context is available then.
        boolean isSubscriptionCancel = PreferenceUtil.readBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false);
        if (isSubscriptionCancel) {
            LogHelper.info(TAG, "isSubscriptionCancel true ");
            PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_CALCEL", false);
            Context context = mAttachedFragment.getContext();
            if (context != null) {
                showCancelledDialog(context);
            }
        }
    }

    private void showCancelledDialog(@NonNull Context context) {
        // The plan ending date saved during navigation is substituted into the description.
        String message = context.getString(R.string.zm_inapp_subscription_plan_cancelled_desc_378649, planEndingDate);

        // The dialog cannot be cancelled, so the only way out is OK, which dismisses the whole UI.
        new ZMAlertDialog.Builder(context)
                .setTitle(R.string.zm_inapp_subscription_plan_cancelled_title_287870)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mUi.dismiss();
                    }
                })
                .create()
                .show();
    }


    private boolean handleCancelJsMessage(@Nullable String msg) {
        if (StringUtils.isEmptyOrNull(msg)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // getString throws JSONException when functionName is missing; the catch below logs it
            // and the method returns false.
            String funcName = jsonObject.getString("functionName");
            if ("event_cancelPageDisplayed".equals(funcName)) {
                LogHelper.info(TAG, "page displayed");
                // A page-displayed message triggers two tracking calls, while the settings click
                // triggers only trackManageSubscriptionAlt.
                SubscriptionUtil.trackEvent124();
                BillingNoticeTracker.trackManageSubscriptionStart();
                return true;
            } else if ("event_subscriptionSettingClicked".equals(funcName)) {
                LogHelper.info(TAG, "Goto Subscription Setting");
                BillingNoticeTracker.trackManageSubscriptionAlt();
                return true;
            }
        } catch (JSONException e) {
            LogHelper.error(TAG, "handleJsMsgForSubscriptionCancel => json error:", e.getMessage());
        }
        return false;
    }


    /**
     * Forwards page-start events to the UI and keeps every link inside this web view.
     */
    public static class HowToCancelWebClient extends UniteBaseLogic.UniteWebClient {
        public HowToCancelWebClient(@NonNull DefaultUniteLogic<?> uniteLogic, @NonNull UniteUi uniteUi) {
            super(uniteLogic, uniteUi);
        }

        @Override
        public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
            this.mUi.onPageStart(view,url,favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
            // Returning false lets the WebView load every requested URL itself instead of handing
            // it to another app.
            return false;
        }
    }

}
