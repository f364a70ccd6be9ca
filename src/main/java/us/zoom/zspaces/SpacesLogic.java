/*
 * Drives the Spaces web page inside a ZmSpacesFragment. The constructor pairs it with a
 * WorkspacesLogic UI, titled from a string resource, and makes the fragment the sink of the native
 * ZSpacesApp. onCreate registers an AI config callback, onCreateView initializes ZSpacesApp with
 * the web view id and sets the plus button visibility, and onDestroy unregisters the callback and
 * the UI context. Navigation builds the web view layout and then asks ZSpacesApp to load its main
 * page, so the URL is chosen natively rather than here. Every ZSpacesApp step is skipped when
 * ZSpacesManager returns null.
 */
package us.zoom.zspaces;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.aicplus.pt.mgr.AicPlusManager;
import us.zoom.business.utils.RequestBuilder2;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.module.api.bridge.aic.AicConfigCallback;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.unite.logic.DefaultUniteLogic;
import us.zoom.unite.logic.DialogUniteLogic;
import us.zoom.unite.logic.UniteBaseLogic;
import us.zoom.unite.logic.UniteUi;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.jni.ZSpacesApp;
import us.zoom.zspaces.view.ZmSpacesFragment;

public class SpacesLogic extends DialogUniteLogic<ZmSpacesFragment> {

    /**
     * Kept in a final field so the object passed to registerAicConfigCallback is the same one
     * later passed to unregisterAicConfigCallback. A new lambda each time would be a different
     * object.
     */
    @NonNull
    private final AicConfigCallback aicCallback;

    /**
     * Sends page starts to the UI. shouldOverrideUrlLoading returns false, which tells the WebView
     * to load every requested URL itself.
     */
    public static class SpacesWebViewClient extends UniteBaseLogic.UniteWebClient {

        public SpacesWebViewClient(@NonNull DefaultUniteLogic<?> defaultUniteLogic, @NonNull UniteUi uiControls) {
            super(defaultUniteLogic, uiControls);
        }

        @Override
        public void onPageStart(@NonNull WebView webView, @NonNull String str, @Nullable Bitmap bitmap) {
            this.mUi.onPageStart(webView, str, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView webView, @NonNull WebResourceRequest webResourceRequest) {
            return false;
        }
    }

    public SpacesLogic(@NonNull final ZmSpacesFragment zmSpacesFragment) {
        super(zmSpacesFragment, new WorkspacesLogic(zmSpacesFragment, new BaseUniteUi.Builder(zmSpacesFragment).setTitleOptions(new BaseUniteUi.Builder.TitleOptions().setTitleResId(R.string.zm_workspaces_title_682678))));
        // Called back by the chat AI service to re-evaluate whether the plus button should show.
        this.aicCallback = () -> updatePlusVisibility();
        ZSpacesApp zSpacesApp = ZSpacesManager.getZSpacesApp();
        if (zSpacesApp != null) {
            zSpacesApp.setSink(zmSpacesFragment);
        }
    }

    private void updatePlusVisibility() {
        UniteUi uniteUi = this.mUi;
        // mUi is the WorkspacesLogic built in the constructor. The instanceof check turns this
        // into a no-op for any other UI type.
        if (uniteUi instanceof WorkspacesLogic) {
            WorkspacesLogic workspacesLogic = (WorkspacesLogic) uniteUi;
            workspacesLogic.setPlusVisible(AicPlusManager.getInstance().isAicPlusEnabled());
        }
    }

    public void navigate() {
        executeBusinessForNavigate();
    }

    @Override
    @NonNull
    public ZmJsClient createJsClient() {
        // Builds the JS client through RequestBuilder2 rather than ZmJsClient.Builder, wiring in
        // the same web view wrapper and attached fragment.
        return RequestBuilder2.create().setWebViewWrapper(this.safeWebViewWrapper).setFragment(this.mAttachedFragment).build();
    }

    @Override
    public void executeBusinessForNavigate() {
        // The web view layout is created before native code is asked for the main page. Without a
        // ZSpacesApp, the layout exists but nothing is loaded.
        createAndInitWebViewLayout();
        ZSpacesApp zSpacesApp = ZSpacesManager.getZSpacesApp();
        if (zSpacesApp != null) {
            zSpacesApp.loadMainPage();
        }
    }

    @Override
    @NonNull
    public UniteBaseWebClient getNewWebClient() {
        return new SpacesWebViewClient(this, this.mUi);
    }

    @Override
    @NonNull
    public String getUniteName() {
        return "Spaces";
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        IChatAicService iChatAicService = ServiceLocator.getService(IChatAicService.class);
        if (iChatAicService != null) {
            iChatAicService.registerAicConfigCallback(this.aicCallback);
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        ZSpacesApp zSpacesApp = ZSpacesManager.getZSpacesApp();
        if (zSpacesApp != null) {
            // Native init runs after the base view is built and receives the web view id held by
            // the wrapper.
            zSpacesApp.init(this.safeWebViewWrapper.getWebViewId());
        }
        // Sets the initial plus visibility here, because this class never invokes the callback
        // registered in onCreate itself.
        updatePlusVisibility();
        return onCreateView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IChatAicService iChatAicService = ServiceLocator.getService(IChatAicService.class);
        if (iChatAicService != null) {
            // Clears the UI context that WorkspacesLogic.onPlusAction registers, together with the
            // config callback from onCreate.
            iChatAicService.unregisterAicUIContext();
            iChatAicService.unregisterAicConfigCallback(this.aicCallback);
        }
    }
}
