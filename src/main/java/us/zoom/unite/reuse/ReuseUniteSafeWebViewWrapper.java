/*
 * Extends the web view wrapper so that one instance can be carried from one logic owner to the
 * next. bindLogic either starts a reuse, by swapping in the new logic and setting reusing, or
 * initializes the bridge on first binding. In both cases it registers a locale receiver that
 * signals the fragment's ReuseViewModel. While reusing, combineInit skips the base setup, and when
 * pendingRestore is set insertWebView builds a fresh web view and clears both flags. rebindLogic
 * and replaceLogic move the wrapper to a new logic, releasing the old one when it is a
 * UniteWebLogic.
 */
package us.zoom.unite.reuse;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.jsbridge.DelegatingJsInterface;
import us.zoom.hybrid.safeweb.jsbridge.NormalJsInterface;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.unite.logic.IUniteLogic;
import us.zoom.unite.logic.UniteWebLogic;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

public class ReuseUniteSafeWebViewWrapper extends UniteSafeWebViewWrapper {
    /**
     * Set by bindLogic on reuse; cleared by the restore path of insertWebView and by reset.
     */
    boolean reusing = false;
    /**
     * isReusable requires this to be false, and it changes only through setDetached.
     */
    boolean detached = false;
    /**
     * Consumed, and reset to false, by the next insertWebView call.
     */
    boolean pendingRestore = false;

    @Nullable
    private ReuseUniteSafeWebViewManager.LocaleChangeReceiver localeReceiver;

    public ReuseUniteSafeWebViewWrapper(@NonNull IUniteLogic uniteLogic) {
        super(uniteLogic);
    }

    @Override
    public int combineInit(@NonNull ZmHybridProtos.UnifyWebViewInitPara para) {
        if (reusing) {
            // Returns 0 without running the base setup while a reuse is in progress.
            return 0;
        }

        return super.combineInit(para);
    }

    @Override
    public void insertWebView(@NonNull Context context, boolean restoreState) {
        if (pendingRestore) {
            // restore zmSafeWebView
            ZmSafeWebView internalWebView = createSafeWebView(context);
            webView = internalWebView;
            uniteLogic.insertWebViewLayout(webView);
            pendingRestore = false;
            reusing = false;
            return;
        }

        super.insertWebView(context, restoreState);
    }

    public void bindLogic(@NonNull IUniteLogic logic) {
        if (uniteLogic instanceof UniteWebLogic) {
            // True when the old logic reports expiry or the manager's timer was touched within its
            // timeout. It is evaluated before replaceLogic releases the old logic.
            pendingRestore = ((UniteWebLogic) uniteLogic).isExpired() || ReuseUniteSafeWebViewManager.getInstance().getExpiration().isFresh();
            replaceLogic(logic);
            reusing = true;
        } else {
            // Logic of any other type is treated as a first binding, so only the bridge is
            // initialized and reusing stays unchanged.
            initBridge();
        }

        Context context = AppContextProvider.getAppContext();
        if (context != null) {
            // Unregistering first keeps at most one receiver per wrapper across repeated binds.
            unregisterLocaleReceiver(context);

            ReuseUniteSafeWebViewWrapper wrapper = this;
            ReuseUniteSafeWebViewManager.LocaleChangeReceiver receiver = new ReuseUniteSafeWebViewManager.LocaleChangeReceiver(
                    new ReuseUniteSafeWebViewManager.LocaleChangeReceiver.Callback() {
                        @Override
                        public void onLocaleChanged() {
                            wrapper.notifyLocaleChanged();
                        }
                    });
            localeReceiver = receiver;
            // Registered on the application context, so it stays active until rebindLogic or the
            // next bindLogic removes it.
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }
    }

    private void notifyLocaleChanged() {
        // The model is scoped to the fragment of whichever logic is bound when the broadcast
        // arrives, so that fragment's observers get the signal.
        ReuseViewModel model = new ViewModelProvider(uniteLogic.getFragment()).get(ReuseViewModel.class);
        model.triggerReuse();
    }

    public void rebindLogic(@NonNull IUniteLogic logic) {
        Context context = AppContextProvider.getAppContext();
        if (context != null) {
            // The receiver is dropped here and, unlike in bindLogic, no new one is registered.
            unregisterLocaleReceiver(context);
        }

        replaceLogic(logic);
    }

    @Override
    public void configureWebView(@NonNull ZmSafeWebView webView) {
        super.configureWebView(webView);
        // Runs after the base configuration, so this delegating interface is the one installed
        // last.
        webView.setJsInterface(DelegatingJsInterface.wrap(new NormalJsInterface(webView, webView.getBuilderParams(), true)));
    }

    public void reset() {
        reusing = false;
        // Drops only the reference; the web view itself is not destroyed here.
        webView = null;
    }

    public boolean isReusable() {
        return reusing && !detached;
    }

    public void replaceLogic(@NonNull IUniteLogic logic) {
        if (this.uniteLogic instanceof UniteWebLogic) {
            UniteWebLogic oldLogic = (UniteWebLogic) this.uniteLogic;
            // Only a UniteWebLogic is released; logic of other types is swapped out as it is.
            oldLogic.release();
        }

        this.uniteLogic = logic;

        // Rebinds the existing web view to the new logic; with no web view, only the swap is done.
        if (webView != null) {
            bindWebView(webView);
        }
    }

    private void unregisterLocaleReceiver(@NonNull Context context) {
        if (localeReceiver != null) {
            context.unregisterReceiver(localeReceiver);
        }
        // Cleared even when already null, so after this call the field never refers to a receiver.
        localeReceiver = null;
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
    }

    public static class ReuseActivityLifecycleEventObserver extends ZmSafeWebView.ActivityLifecycleEventObserver {

        public ReuseActivityLifecycleEventObserver(@NonNull ZmSafeWebView webView) {
            super(webView);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            // Only ON_DESTROY is handled, passing false to onHostDestroyed; every other lifecycle
            // event is ignored.
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                onHostDestroyed(false);
            }
        }
    }
}
