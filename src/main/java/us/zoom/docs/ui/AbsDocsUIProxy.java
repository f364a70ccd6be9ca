/*
 * Connects a docs view model to the hosting UI logic. bindViewModel fetches the view model scoped
 * to the host fragment, subscribes to its LiveData streams and then hands it to the subclass;
 * unbindViewModel detaches the one observer registered forever. Each stream turns a web-page
 * request into a host action, such as dismissing the page, toggling the keyboard, saving an image
 * or showing a native menu. Results go back to the page as JavaScript through handleJsResponse.
 */
package us.zoom.docs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import kotlin.Unit;

import us.zoom.docs.ui.pt.ZoomDocsPtLogic;
import us.zoom.docs.view.DocActionSheet;
import us.zoom.docs.viewmodel.DocsViewModel;
import us.zoom.docs.viewmodel.ZoomDocsSaver;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.WindowInsetsHelper;

/**
 * docs ui proxy
 */
public abstract class AbsDocsUIProxy {
    private static final String TAG = "AbsDocsUIProxy";

    @NonNull
    protected final ZoomDocsUniteLogic host;

    @NonNull
    protected final Observer<JsResponse> webDataObserver = new Observer<JsResponse>() {
        @Override
        public void onChanged(JsResponse jsResponse) {
            handleJsResponse(jsResponse);
        }
    };

    public AbsDocsUIProxy(@NonNull ZoomDocsUniteLogic host) {
        this.host = host;
    }

    public abstract <V extends DocsViewModel> void onViewModelChanged(@NonNull V viewModel);

    public final <V extends DocsViewModel> void unbindViewModel(@NonNull Class<V> cls) {
        // Scoped to the same fragment as bindViewModel, so the provider returns the same view
        // model instance whose LiveData was observed.
        ViewModelProvider provider = new ViewModelProvider(host.getFragment());
        V viewModel = provider.get(cls);
            // 取消监听响应
        viewModel.getResponseLiveData().removeObserver(webDataObserver);
    }


    public final <V extends DocsViewModel> void bindViewModel(@NonNull Class<V> cls) {
        // cls 指定创建类型
        ViewModelProvider provider = new ViewModelProvider(host.getFragment());
        V viewModel = provider.get(cls);
        // Subscriptions are set up before the subclass callback, so a subclass receives a view
        // model whose common streams are already observed.
        observeViewModel(viewModel);
        onViewModelChanged(viewModel); // 委托 子类实现
    }

    private <V extends DocsViewModel> void observeViewModel(@NonNull V viewModel) {
        // observeForever is not tied to the fragment lifecycle, so this observer stays attached
        // until unbindViewModel runs.
        viewModel.getResponseLiveData().observeForever(webDataObserver);
        viewModel.getViewportJsCallIdLiveData().observeWhenActive(host.getFragment(), jsCallId -> {
            Activity ac = host.getFragment().getActivity();
            if(ac == null) {
                return;
            }
            Window window = ac.getWindow();
            if (window == null) {
                return;
            }
            View decor = window.getDecorView();
            int statusBarHeight = WindowInsetsHelper.StatusBarInsets.getStatusBarHeight(decor);
            int displayCut = WindowInsetsHelper.DisplayCutoutInsets.getCutoutHeight(decor);
            // The page gets the larger of the status bar and cutout heights; for example, a 24 px
            // status bar with a 32 px cutout reports 32.
            int statusHeight = Math.max(statusBarHeight, displayCut);
            //如果是从docs启动的width fragment,则statusBarHeight=0
            Bundle arguments = host.getFragment().getArguments();
            if (ZoomDocsPtLogic.Companion.isFromDocsLaunch(arguments)) {
                statusHeight = 0;
            }
            int navigationBarHeight = WindowInsetsHelper.NavigationBarInsets.getNavigationBarHeight(window.getDecorView());
            int imeHeight = WindowInsetsHelper.ImeInsets.getImeHeight(window.getDecorView());
            JsResponse viewport = DocsViewModel.buildViewportResponse(jsCallId, statusHeight,  navigationBarHeight, imeHeight);
            handleJsResponse(viewport);
        });

        viewModel.getCloseButtonVisibleLiveData().observeWhenActive(host.getFragment(), aBoolean -> {
            host.setStatusBarListening(aBoolean);
        });

        viewModel.getPathLiveData().observeWhenActive(host.getFragment(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any emitted path dismisses the page; the string value itself is not used.
                host.dismissPage();
            }
        });

        viewModel.getKeyboardVisibleLiveData().observeWhenActive(host.getFragment(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Nothing happens when the host has no web view yet.
                ZmSafeWebView webView = host.getSafeWebView();
                if (webView != null) {
                    if (aBoolean) {
                        KeyboardUtils.showSoftKeyboard(webView, true);
                    } else {
                        KeyboardUtils.hideSoftKeyboard(webView.getContext(), webView, 0);
                    }
                }
            }
        });

        viewModel.getImageLiveData().observeWhenActive(host.getFragment(), imageRequest -> {
            handleShareSave(imageRequest);
        });

        viewModel.getPathIdLiveData().observeWhenActive(host.getFragment(), aBoolean -> {
            handleActionResult(aBoolean);
        });

        viewModel.getSaveToFilesLiveData().observeWhenActive(host.getFragment(), new Observer<DocsViewModel.SaveToFilesRequest>() {
            @Override
            public void onChanged(DocsViewModel.SaveToFilesRequest s) {
                handleDialogAction(s);
            }
        });
        viewModel.getNativeMenuItemsLiveData().observeWhenActive(host.getFragment(), strings -> {
            showActionSheet(strings);
        });
    }

    private void handleShareSave(DocsViewModel.SaveImageRequest saveImageRequest) {
        // The save runs through the shared saver object, and its boolean outcome is reported back
        // to the page under the request's JS call id.
        ZoomDocsSaver docsSaver = ZoomDocsSaver.INSTANCE;
        docsSaver
                .prepare(host.getFragment(), saveImageRequest.getImageArray(), saveImageRequest.getMimeType())
                .execute(it -> handleSaveResult(saveImageRequest, it));
    }

    /**
     * Returns Unit.INSTANCE because the saver's callback is a Kotlin function type.
     */
    private Unit handleSaveResult(DocsViewModel.SaveImageRequest saveImageRequest, Boolean aBoolean) {
        handleJsResponse(DocsViewModel.buildBooleanResponse(aBoolean, saveImageRequest.getJsCallId()));
        return Unit.INSTANCE;
    }

    /**
     * Hands the file name and JS call id to host.getPathId unchanged.
     */
    private void handleActionResult(DocsViewModel.GetPathIdRequest getPathIdRequest) {
        host.getPathId(getPathIdRequest.getFileName(), getPathIdRequest.getJsCallId());
    }

    private void handleDialogAction(DocsViewModel.SaveToFilesRequest saveToFilesRequest) {
        host.saveToFiles(saveToFilesRequest.getPathId(), saveToFilesRequest.getJsCallId());
    }

    private void showActionSheet(final ArrayList menuItems) {
        // An empty menu list shows no sheet, and a null sheet from show leaves no selection
        // callback attached.
        if (menuItems.isEmpty()) {
            return;
        }
        FragmentManager fragmentManager = host.getFragment().getParentFragmentManager();
        DocActionSheet actionSheet = DocActionSheet.Companion.show(fragmentManager, menuItems);
        if (actionSheet == null) {
            return;
        }
        // Selections come back through DocsActionCallback, which turns the chosen item into a
        // native-menu JS response on this proxy.
        actionSheet.setOnItemSelected(new DocsActionCallback(this));
    }




    /**
     * 执行JS响应中的脚本
     */
    public void handleJsResponse(@NonNull JsResponse jsResponse) {
        String js = jsResponse.getScript();
        // A response without a script is dropped, so nothing is evaluated in the web view.
        if (js != null) {
            host.evaluateScript(js);
        }
    }
}
