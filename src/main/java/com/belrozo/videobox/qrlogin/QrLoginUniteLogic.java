/*
 * Drives the QR login web page: when the view is created it builds the web view layout, reads the
 * URL from the fragment arguments, attaches client headers and a zak cookie, and asks the view
 * model to navigate. Messages from the page arrive through interceptSinkJs and handleJsMessage,
 * where "quit" dismisses the UI and "rescan" asks the main service to open the scanner with
 * REQUEST_CODE_QR_SCAN. The scan result comes back through the fragment's onActivityResult, goes
 * to the main service, and the activity finishes. The url field links navigation to onDestroyView,
 * which removes the cookies set for it.
 */
package com.belrozo.videobox.qrlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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

import com.belrozo.videobox.ServiceLocator;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.utils.RequestBuilder2;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.cookie.ZmCookieManager;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.IMainService;
import us.zoom.unite.logic.DefaultUniteLogic;
import us.zoom.unite.logic.FragmentUniteLogic;
import us.zoom.unite.logic.UniteUi;
import us.zoom.unite.logic.BaseUniteUi.Builder;
import us.zoom.unite.logic.UniteBaseLogic.UniteWebClient;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper.SinkJsResult;
import us.zoom.videomeetings.R;

public class QrLoginUniteLogic extends FragmentUniteLogic<QrLoginFragment> {
    private static final String LOG_TAG = "QrLoginUniteLogic";
    /**
     * Set only by executeBusinessForNavigate and null until then; it stays null when the context
     * or arguments are missing, and onDestroyView then has no cookies to remove.
     */
    @Nullable
    private String url;

    public QrLoginUniteLogic(@NonNull QrLoginFragment attachedFragment) {
        // The default constructor builds a host whose title bar shows the QR scan title string.
        this(attachedFragment, new QrLoginUniteHost(attachedFragment,
                new Builder<>(attachedFragment)
                        .setTitleOptions(
                                new Builder.TitleOptions().setTitleResId(R.string.zm_qr_scan_title_662055)
                        )
        ));
    }

    public QrLoginUniteLogic(@NonNull QrLoginFragment attachedFragment,
            @NonNull UniteUi mUi) {
        super(attachedFragment, mUi);
    }

    @Override
    @NonNull
    public String getUniteName() {
        return "QrLogin";
    }

    @Override
    @NonNull
    public UniteBaseWebClient getNewWebClient() {
        // A new client on each call; it lets the web view load every URL itself and passes page
        // starts to the UI.
        return new QrLoginWebClient(this, mUi);
    }

    @Override
    @NonNull
    public SinkJsResult interceptSinkJs(@NonNull ZmJsRequest request) {
        LogHelper.info(LOG_TAG,"request.getJsonMsg(): " + request.getMessage());
        // The message is marked as handled only when handleJsMessage recognises it; anything else
        // returns false with no payload.
        if (handleJsMessage(request.getMessage())) {
            return new SinkJsResult(true, null);
        }
        return new SinkJsResult(false, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QrLoginFragment fragment = mAttachedFragment;
        Activity activity = fragment.getActivity();
        // Without an activity there is nothing to finish, so the result is dropped.
        if (activity == null) {
            return;
        }

        // All three conditions must hold: the request code is the one rescan launches with, the
        // scan completed with RESULT_OK, and data is present. The activity finishes even when no
        // main service is found.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == QrLoginUniteHost.REQUEST_CODE_QR_SCAN) {
            IMainService service = ServiceLocator.getService(IMainService.class);
            if (service != null) {
                service.scanQrDefaultResult(fragment, data);
            }
            activity.finish();
        }
    }

    public boolean handleBack() {
        // In-page history is consumed first; the UI is dismissed only when the web view is missing
        // or has nothing to go back to. The result is always true.
        ZmSafeWebView webView = safeWebViewWrapper.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            mUi.dismiss();
        }
        return true;
    }

    @NonNull
    @Override
    public ZmJsClient createJsClient() {
        return RequestBuilder2.create().setWebViewWrapper(safeWebViewWrapper).setFragment(mAttachedFragment).build();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after super, so the returned view already exists when navigation starts.
        executeBusinessForNavigate();
        return view;
    }

    /**
     * 在这里进行请求头设置、cookie设置。
     */
    @Override
    public void executeBusinessForNavigate() {
        // The layout is built here; if it yields no web view, the method stops and nothing loads.
        createAndInitWebViewLayout();

        if (safeWebViewWrapper.getWebView() == null) {
            return;
        }

        // 设置Cookie 和 传参
        QrLoginFragment fragment = mAttachedFragment;
        Bundle bundle = fragment.getArguments();
        Context context = fragment.getContext();
        // Both are needed; without either, no headers, cookie or navigation are set up and url
        // stays null.
        if (context != null && bundle != null) {
            ZmHybridProtos.NavigateParam.Builder builder = ZmHybridProtos.NavigateParam.newBuilder();

            String appVer = "";
            // If the lookup fails the error is reported and the clientVersion header is sent as an
            // empty string.
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVer = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                ErrorReporter.logThrowable(e);
            }

            url = bundle.getString(QrLoginFragment.KEY_URL);
            // A missing or empty URL stops the method before any header or cookie is set.
            if (StringUtils.isEmptyOrNull(url)) {
                return;
            }

            builder.setUrl(url);

            // zak may be null: the header then carries "" and the cookie carries "zak=" plus the
            // safeString of it.
            String zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak();
            ZmHybridProtos.HttpsHeaders.Builder headBuilder = ZmHybridProtos.HttpsHeaders.newBuilder();
            headBuilder.putHeaders("clientVersion", appVer);
            headBuilder.putHeaders("zak", zak == null ? "" : zak);
            headBuilder.putHeaders("deviceOs", "android");
            headBuilder.putHeaders("deviceType", ZmDeviceUtils.isTabletNew() ? "tablet" : "phone");
            headBuilder.putHeaders("timezone", TimeZone.getDefault().getID());
            // globalLang and _zm_lang carry the same locale tag.
            headBuilder.putHeaders("globalLang", LocaleUtils.getLocaleTag());
            headBuilder.putHeaders("_zm_lang", LocaleUtils.getLocaleTag());
            builder.setHeaders(headBuilder.build());

            // The cookie is set and flushed before navigate, so the request for the page can carry
            // it.
            ZmCookieManager.getInstance().setCookie(url, "zak=" + StringUtils.safeString(zak));
            ZmCookieManager.getInstance().flush();

            getUniteViewModel().navigate(builder.build());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only runs when navigation actually read a URL; it removes the cookies for that URL.
        if (!StringUtils.isEmptyOrNull(url)) {
            ZmCookieManager.getInstance().removeCookies(url);
        }
    }

    /**
     * Expects a message shaped like {"data":{"functionName":"quit"}}: "quit" dismisses the UI and
     * returns true, "rescan" opens the scanner and returns true, and any other name returns false.
     * A missing "data" or "functionName", or text that is not JSON, throws JSONException, which is
     * logged, and the method returns false.
     */
    private boolean handleJsMessage(@Nullable String jsonMsg) {
        // h5发来消息，做相应的事件处理
        if (StringUtils.isEmptyOrNull(jsonMsg)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(jsonMsg);
            JSONObject data = json.getJSONObject("data");
            String functionName = data.getString("functionName");

            if ("quit".equals(functionName)) {
                LogHelper.info(LOG_TAG, "quit");
                mUi.dismiss();
                return true;
            }

            /*
             * rescan 不销毁当前页面，直接打开扫码
             */
            if ("rescan".equals(functionName)) {
                LogHelper.info(LOG_TAG, "rescan");
                IMainService service = ServiceLocator.getService(IMainService.class);
                if (service != null) {
                    QrLoginFragment fragment = mAttachedFragment;
                    // The page stays open; the scan result comes back in onActivityResult, where
                    // it is matched by REQUEST_CODE_QR_SCAN. The method returns true even when no
                    // service is found.
                    service.sinkShowQRCode(fragment, QrLoginUniteHost.REQUEST_CODE_QR_SCAN, false, QrLoginUniteHost.SCAN_MODE_QR);
                }
                return true;
            }
            return false;
        } catch (JSONException e) {
            LogHelper.error(LOG_TAG, "handleJsMsgForNotAllowMail => json error:", e.getMessage());
        }
        return false;
    }

    /**
     * Returning false from shouldOverrideUrlLoading lets the web view load each URL in place, and
     * page starts go straight to the UI.
     */
    public static class QrLoginWebClient extends UniteWebClient {
        public QrLoginWebClient(@NonNull DefaultUniteLogic<?> logic, @NonNull UniteUi ui) {
            super(logic, ui);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView webView, @NonNull WebResourceRequest request) {
            return false;
        }

        @Override
        public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
            mUi.onPageStart(view, url, favicon);
        }
    }
}
