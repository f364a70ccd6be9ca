/*
 * Declares what a unite web wrapper asks of the screen logic that hosts it: the fragment, the JS
 * client and an optional web client, permission helpers, a name, where to put a created web view,
 * handling of JS requests and window opening, and toasts. Every call goes from the wrapper to the
 * logic, and interceptSinkJs must return a result rather than null.
 */
package us.zoom.unite.logic;

import android.os.Message;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.FragmentPermissionLauncher;
import us.zoom.hybrid.PermissionDelegate;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

/**
 * What a unite web wrapper needs from the business logic that hosts it.
 */
public interface IUniteLogic {

    /** Toasts the wrapper asks the logic to show. */
    enum ToastType {
        /**
         * The only value; showToast receives one of these.
         */
        CREATE_WEBVIEW_ERROR
    }

    @NonNull
    Fragment getFragment();

    @NonNull
    ZmJsClient getJsClient();

    @Nullable
    UniteBaseWebClient getNewWebClient();

    @NonNull
    FragmentPermissionLauncher getPermission();

    PermissionDelegate getUnifyHybridPermission();

    @NonNull
    String getUniteName();

    void insertWebViewLayout(@Nullable ZmSafeWebView webView);

    @NonNull
    UniteSafeWebViewWrapper.SinkJsResult interceptSinkJs(@NonNull ZmJsRequest request);

    boolean isWindowOpenEnabled();

    boolean onWebOpenWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onWindowClosed();

    void showToast(@NonNull ToastType type);
}
