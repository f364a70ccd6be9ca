/*
 * Stands in for IUniteLogic so the web view wrapper can be built before the real business logic
 * exists. Interface calls are forwarded to the logic set through setLogic, and each forwarded call
 * throws IllegalStateException while none is set. onWebOpenWindow is the one exception: it returns
 * false without consulting the logic. The two notify methods reach the logic only when it is a
 * UniteHybridConfLogic, and otherwise do nothing.
 */
package us.zoom.hybrid;

import android.os.Message;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.unite.logic.IUniteLogic;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

public class UniteLogicProxy implements IUniteLogic {

    /**
     * Null until setLogic is called. A later call replaces the target for every subsequent
     * forwarded call.
     */
    @Nullable
    private IUniteLogic logic;

    public void setLogic(@NonNull IUniteLogic logic) {
        this.logic = logic;
    }

    public void notifyConfEvent(int eventType, long args) {
        // instanceof is false for null, so unlike the interface methods this does not throw before
        // a logic is attached. Logic of any other type ignores the event.
        if (logic instanceof UniteHybridConfLogic) {
            ((UniteHybridConfLogic) logic).onConfEvent(eventType, args);
        }
    }

    public void notifyConfReset() {
        if (logic instanceof UniteHybridConfLogic) {
            ((UniteHybridConfLogic) logic).onConfReset();
        }
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        // Throwing here keeps the @NonNull return from being null when no logic is attached.
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        return logic.getFragment();
    }

    @NonNull
    @Override
    public ZmJsClient getJsClient() {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        return logic.getJsClient();
    }

    @Nullable
    @Override
    public UniteBaseWebClient getNewWebClient() {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        return logic.getNewWebClient();
    }

    @NonNull
    @Override
    public FragmentPermissionLauncher getPermission() {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        return logic.getPermission();
    }

    @Override
    public PermissionDelegate getUnifyHybridPermission() {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        return logic.getUnifyHybridPermission();
    }

    @NonNull
    @Override
    public String getUniteName() {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        return logic.getUniteName();
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView webView) {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        logic.insertWebViewLayout(webView);
    }

    @NonNull
    @Override
    public UniteSafeWebViewWrapper.SinkJsResult interceptSinkJs(@NonNull ZmJsRequest request) {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        return logic.interceptSinkJs(request);
    }

    @Override
    public boolean isWindowOpenEnabled() {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        // The delegate is still called, so a missing logic throws, and its result is returned.
        return logic.isWindowOpenEnabled();
    }

    /**
     * Returns false even with no logic attached, and the logic's own handler is never called.
     */
    @Override
    public boolean onWebOpenWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    @Override
    public void onWindowClosed() {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        logic.onWindowClosed();
    }

    @Override
    public void showToast(@NonNull ToastType type) {
        if (logic == null) {
            throw new IllegalStateException("proxy has not attach to business logic");
        }
        logic.showToast(type);
    }
}
