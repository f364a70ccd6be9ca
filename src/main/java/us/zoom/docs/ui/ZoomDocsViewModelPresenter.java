/*
 * Connects a docs view model to screens and services outside it. When the host reports a
 * ZoomDocsPtViewModel, the presenter registers it with the main service and subscribes to five of
 * its LiveData streams. Each event becomes a UI action: dismissing the page, sharing a link to
 * chat, opening a contact's details, opening a detail page, or opening a chat picker whose result
 * is sent back through handleJsResponse. Every observer uses the host fragment as its lifecycle
 * owner, so events arrive only while that fragment is active, and the observers are removed when
 * it is destroyed. View models of any other type are ignored.
 */
package us.zoom.docs.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.helper.ArgumentsBuilder;

import us.zoom.docs.bridge.tocpp.IZoomDocsCommon;
import us.zoom.docs.service.DocsServiceHelper;
import us.zoom.docs.ui.pt.ZoomDocsPtFragment;
import us.zoom.docs.viewmodel.DocsViewModel;
import us.zoom.docs.viewmodel.ZoomDocsPtViewModel;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.module.data.model.zoomdocs.DocsStatusCallback;
import us.zoom.uicommon.activity.ZMActivity;

public class ZoomDocsViewModelPresenter extends AbsDocsUIProxy{

    public ZoomDocsViewModelPresenter(@NonNull ZoomDocsUniteLogic host) {
        super(host);
    }

    @Override
    public <V extends DocsViewModel> void onViewModelChanged(@NonNull V viewModel) {
        // Only the Pt view model is handled; for any other DocsViewModel this method does nothing.
        if (viewModel instanceof ZoomDocsPtViewModel) {
            Class<IMainService> IMainServiceClazz = IMainService.class;
            IMainService iMainService = ServiceLocator.getService(IMainServiceClazz);
            // If the main service is not available, the listener registration is skipped, but the
            // observers below are still attached.
            if (iMainService != null) {
                iMainService.addPTUIListener((ZoomDocsPtViewModel) viewModel);
            }
            ZoomDocsPtViewModel ptViewModel = (ZoomDocsPtViewModel) viewModel;
            ptViewModel.getEventLiveData().observe(host.getFragment(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer status) {
                    // Only status 121 acts here, and the page is dismissed only when the Pt docs
                    // common exists and reports docs as available; every other status is ignored.
                    if (121 == status) {
                        IZoomDocsCommon docsCommon = DocsServiceHelper.getPtDocsCommon();
                        if (docsCommon != null && docsCommon.isZoomDocsAvailable()) {
                            host.dismissPage();
                        }
                    }
                }
            });

            ptViewModel.getChatShareUrlLiveData().observe(host.getFragment(), new Observer<String>() {
                @Override
                public void onChanged(String url) {
                    // A null or empty URL is dropped; the isAdded check that follows keeps the
                    // chat service from receiving a fragment that is detached from its activity.
                    if (!StringUtils.isEmptyOrNull(url)) {
                        if (host.getFragment().isAdded()) {
                            Class<IIMChatService> IIMChatServiceClazz = IIMChatService.class;
                            IIMChatService imChatService = ServiceLocator.getService(IIMChatServiceClazz);
                            if (imChatService != null) {
                                imChatService.shareDocsLink(host.getFragment(), url);
                            }
                        }
                    }
                }
            });

            ptViewModel.getProfileJidLiveData().observe(host.getFragment(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    Class<IContactsService> IContactsServiceClazz = IContactsService.class;
                    IContactsService iContactsService = ServiceLocator.getService(IContactsServiceClazz);
                    if (iContactsService != null) {
                        // The JID from the live data is passed on unchanged, together with the
                        // fixed value 101.
                        iContactsService.showAddrBookItemDetails(host.getFragment(), s, 101);
                    }
                }
            });

            ptViewModel.getDetailPageLiveData().observe(host.getFragment(), new Observer<ZoomDocsPtViewModel.DetailPageParams>() {
                @Override
                public void onChanged(ZoomDocsPtViewModel.DetailPageParams params) {
                    // The detail URL is forwarded to showDocsPage, which opens a new docs fragment
                    // rather than navigating inside the current one.
                    showDocsPage(params.getUrl());
                }
            });

            ptViewModel.getChatPickerLiveData().observe(host.getFragment(), new Observer<ZoomDocsPtViewModel.ChatPickerParams>() {
                @Override
                public void onChanged(ZoomDocsPtViewModel.ChatPickerParams params) {
                    // As with the link share, the picker opens only while the host fragment is
                    // attached.
                    if (host.getFragment().isAdded()) {
                        Class<IIMChatService> IIMChatServiceClazz = IIMChatService.class;
                        IIMChatService imChatService =
                                ServiceLocator.getService(IIMChatServiceClazz);
                        if (imChatService != null) {
                            imChatService
                                    .shareDocsFile(host.getFragment(), params.getFileSize(), params.getFileType(),
                                            new DocsStatusCallback() {
                                                @Override
                                                public void onStatusChanged(int i, @Nullable String[] strings,
                                                        @Nullable String s) {
                                                    // The picker callback may arrive after the observer
                                                    // fired, so it reads the key from the captured
                                                    // params; the response goes back to the page.
                                                    handleJsResponse(ZoomDocsPtViewModel.buildChatPickedResponse(i, strings,
                                                            params.getKey(), s));
                                                }
                                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens a ZoomDocsPtFragment in a SimpleActivity, launched from the current front activity. If
     * no activity is in front, the request is silently dropped. Because the bundle always carries
     * the key "url", a later call to ZoomDocsPtFragment.applyDocUrl on that fragment leaves the
     * URL unchanged. The same bundle is what ZoomDocsPtFragment.onCreate passes to
     * isFromDocsLaunch when it picks its UI.
     */
    private void showDocsPage(@NonNull String url) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        Bundle bundle = ArgumentsBuilder.buildArguments("url", url, "module_type",
                9);
        bundle.putInt("process", 0);
        bundle.putInt("from", 3);
        SimpleActivity.show(activity, ZoomDocsPtFragment.class.getName(), bundle, -1, 3, false, 1);
    }
}
