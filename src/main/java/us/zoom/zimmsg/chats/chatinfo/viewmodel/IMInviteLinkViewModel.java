/*
 * Builds the data for an invite-link sheet. load reads the chat's channel name, public flag and
 * same-organization restriction into LiveData, then asks the deep-link manager to make a link. The
 * link arrives later through a listener on DeepLinkV2ManagerUI, which fills the link text and a QR
 * code bitmap and ends the loading state. resetLink asks the manager to reset the link, then runs
 * load again. The listener is added once, on the first request, and removed when the ViewModel is
 * cleared.
 */
package us.zoom.zimmsg.chats.chatinfo.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;

import app.ui.QrCodeUtilsKt;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * A session's invite link for the invite-link sheet: the channel's name, public flag and
 * restriction, the link the engine makes for the session and its QR code.
 */
public class IMInviteLinkViewModel extends ViewModel {
    /**
     * The generated QR bitmap is square, with this value used for both width and height.
     */
    private static final int QR_CODE_SIZE = 512;

    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Bitmap> qrCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> restrictedLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> groupNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> publicFlagLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> inviteLinkLiveData = new MutableLiveData<>();

    /**
     * Only the callback's link URL is used; the account, link type and handle arguments are
     * ignored.
     */
    @NonNull
    private final DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener makeLinkListener =
            new DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
                @Override
                public void onMakeLinkCallback(@Nullable String acc, @Nullable String linkType,
                        @Nullable String linkUrl, int sdkHandle) {
                    onLinkMade(linkUrl);
                }
            };
    /**
     * Set on the first request so that repeated load or reset calls register the listener only
     * once; onCleared relies on it to know whether to remove the listener.
     */
    private boolean listening;

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public LiveData<Bitmap> getQrCodeLiveData() {
        return qrCodeLiveData;
    }

    public LiveData<Boolean> getRestrictedLiveData() {
        return restrictedLiveData;
    }

    public LiveData<String> getGroupNameLiveData() {
        return groupNameLiveData;
    }

    public LiveData<Integer> getPublicFlagLiveData() {
        return publicFlagLiveData;
    }

    public LiveData<String> getInviteLinkLiveData() {
        return inviteLinkLiveData;
    }

    /** Reads the session's channel and asks the engine for its link; the link arrives through onMakeLinkCallback. */
    public void load(@Nullable String sessionId, @NonNull MessengerInstance inst, @NonNull Context context) {
        ZoomMessenger messenger = inst.getZoomMessenger();
        // With no messenger or no session id, loading is set to false so the sheet stops waiting,
        // and no link is requested.
        if (messenger == null || StringUtils.isEmptyOrNull(sessionId)) {
            loadingLiveData.setValue(false);
            return;
        }
        ZoomGroup group = messenger.getGroupById(sessionId);
        // When the id names no channel, the name, flag and restriction keep their previous values,
        // but a link is still requested.
        if (group != null) {
            groupNameLiveData.setValue(group.getGroupDisplayName(context));
            IMProtos.zGroupProperty property = group.getGroupProperty();
            // An absent group property counts as not restricted.
            restrictedLiveData.setValue(property != null && property.getIsRestrictSameOrg());
            // Stored as 1 for a public channel and 0 otherwise.
            publicFlagLiveData.setValue(group.isPublicRoom() ? 1 : 0);
        }
        requestLink(messenger, sessionId);
    }

    /** Makes the session's link anew and loads the new one. */
    public void resetLink(@Nullable String sessionId, @NonNull MessengerInstance inst, @NonNull Context context) {
        ZoomMessenger messenger = inst.getZoomMessenger();
        // Unlike load, these early returns leave the loading state unchanged.
        if (messenger == null || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        DeepLinkV2Manager deepLinkManager = messenger.getDeepLinkManager();
        if (deepLinkManager == null) {
            return;
        }
        // The reset is sent before load, so the link that load then requests comes after the reset
        // request.
        deepLinkManager.sendResetInviteLinkRequest(sessionId, 0);
        load(sessionId, inst, context);
    }

    private void requestLink(@NonNull ZoomMessenger messenger, @NonNull String sessionId) {
        DeepLinkV2Manager deepLinkManager = messenger.getDeepLinkManager();
        if (deepLinkManager == null) {
            loadingLiveData.setValue(false);
            return;
        }
        if (!listening) {
            DeepLinkV2ManagerUI.getInstance().addListener(makeLinkListener);
            listening = true;
        }
        // Loading is set before makeLink, so a link that arrives during the call still ends with
        // loading false.
        loadingLiveData.setValue(true);
        deepLinkManager.makeLink(sessionId, null, 0);
    }

    private void onLinkMade(@Nullable String linkUrl) {
        // An empty or null link only ends loading; the previous link and QR code stay in place.
        if (StringUtils.isEmptyOrNull(linkUrl)) {
            loadingLiveData.postValue(false);
            return;
        }
        // postValue hands the value to the main thread, so this works whichever thread the
        // callback runs on.
        inviteLinkLiveData.postValue(linkUrl);
        qrCodeLiveData.postValue(QrCodeUtilsKt.generateQrCode(linkUrl, QR_CODE_SIZE, QR_CODE_SIZE));
        loadingLiveData.postValue(false);
    }

    @Override
    protected void onCleared() {
        if (listening) {
            DeepLinkV2ManagerUI.getInstance().removeListener(makeLinkListener);
            listening = false;
        }
        super.onCleared();
    }
}
