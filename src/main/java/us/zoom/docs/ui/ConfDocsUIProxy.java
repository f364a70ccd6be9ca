/*
 * Meeting-side UI proxy that acts only when the bound view model is a ZoomDocsConfViewModel. It
 * then observes that model's navigation and contact-selection events, and, for web view instance
 * tag 3 only, an activity-wide share URL stream. Navigation URLs are forwarded to the current
 * conference instance when recognized, and contact ids go to the meeting service. Each new share
 * URL reloads the web view from a cleared state.
 */
package us.zoom.docs.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.docs.viewmodel.ZoomDocsConfViewModel;
import us.zoom.docs.viewmodel.DocsViewModel;
import us.zoom.docs.viewmodel.share.ZoomDocsShareViewModel;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.module.api.meeting.IZmMeetingService;

/**
 * 会议docs 界面相关
 */
public class ConfDocsUIProxy extends AbsDocsUIProxy {

    private void observeShareUrl() {
        FragmentActivity activity = host.getFragment().getActivity();
        if (activity == null) {
            return;
        }
        // Scoped to the activity rather than the fragment, so this fragment shares the instance
        // with anything else in the same activity that requests it.
        ViewModelProvider vmProvider = new ViewModelProvider(activity);
        ZoomDocsShareViewModel zoomDocsShareViewModel = vmProvider.get(ZoomDocsShareViewModel.class);
        zoomDocsShareViewModel.getAltShareUrlLiveData()
                .observe(host.getFragment(), new Observer<String>() {
                    @Override
                    public void onChanged(String url) {
                        ZmSafeWebView webView = host.getSafeWebView();
                        if (webView != null) {
                            // Cache and history are cleared before loading, so the new document
                            // does not reuse the previous page's cached data or back stack.
                            webView.clearCache(true);
                            webView.clearHistory();
                            host.loadDocsPage(activity, webView, url);
                        }
                    }
                });
    }

    @Override
    public < V extends DocsViewModel> void onViewModelChanged(@NonNull V viewModel) {

        // Other view model types get none of these meeting-specific observers.
        if (!(viewModel instanceof ZoomDocsConfViewModel)) {
            return;
        }

        if (host.getWebViewInstanceTag() == 3) {
            observeShareUrl();
        }
        observeShareEvents();
    }
    private void observeShareEvents() {
        Fragment fragment = this.host.getFragment();
        ZoomDocsConfViewModel confDocsViewModel = new ViewModelProvider(fragment).get(ZoomDocsConfViewModel.class);
        confDocsViewModel.getNavigateLiveData().observe(fragment, new Observer<ZoomDocsConfViewModel.DocsNavigateParams>() {
            @Override
            public void onChanged(ZoomDocsConfViewModel.DocsNavigateParams params) {
                ConfDocsUIProxy.routeInternalUrl(ConfDocsUIProxy.this, params.getUrl());
            }
        });
        confDocsViewModel.getSelectContactLiveData().observeWhenActive(this.host.getFragment(), new Observer<String>() {
            @Override
            public void onChanged(String contactId) {
                ConfDocsUIProxy.routeContactSelect(ConfDocsUIProxy.this, contactId);
            }
        });
    }

    private void navigateInternalUrl(@NonNull String url) {
        int type = BusinessAppManager.getInstance().getZoomInternalNavigateURLType(url);
        // A type of 0 from getZoomInternalNavigateURLType sends nothing; any other type is sent
        // together with the URL to the current conference instance.
        if (type != 0) {
            ConfInstMgr.getInstance().getCurrentConfInst().sendZoomInternalNavigateURLMsg(type, url);
        }
    }

    private void selectContact(@NonNull String contactId) {
        IZmMeetingService zmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        // Skipped when no meeting service is registered.
        if (zmMeetingService != null) {
            zmMeetingService.docShareSelectContact(contactId);
        }
    }
    public ConfDocsUIProxy(@NonNull ZoomDocsUniteLogic u) {
        super(u);
    }


    /**
     * Static forwarders that let the anonymous observers above reach the private navigate and
     * select methods through an explicit proxy argument.
     */
    public static void routeInternalUrl(ConfDocsUIProxy proxy, String url) {
        proxy.navigateInternalUrl(url);
    }

    public static void routeContactSelect(ConfDocsUIProxy proxy, String contactId) {
        proxy.selectContact(contactId);
    }
}
