/*
 * Loads bots for the contact picker through an asynchronous request matched by its request id.
 * loadData sends the current searchKeyword and stores the returned id. onBotsReceived accepts only
 * a successful response carrying that same id, builds list items for bots supported in channels
 * and registers Mio bots with MioBotHelper. Every filter change starts a new load, so replies to
 * older keywords fail the id check and are dropped. isExcluded excludes no buddy, and buddy info
 * updates are ignored.
 */
package us.zoom.zimmsg.contacts.select;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class MioBotsAdapter extends MMSelectContactsBaseDataSource {
    /**
     * Id of the latest bot request; it is replaced on each loadData, so only the newest reply
     * matches.
     */
    @Nullable
    private String reqId = null;

    /**
     * Set to true when a request made without a keyword returns no bots.
     */
    @NonNull
    private final MutableLiveData<Boolean> botsLoadedLiveData = new MutableLiveData<>();

    public MioBotsAdapter(@NonNull Context context, @NonNull ContactsSelectListener selectListener) {
        super(selectListener);
    }

    @Override
    public boolean isExcluded(@NonNull ZoomMessenger zoomMessenger, @Nullable String jid,
                              @NonNull ZoomBuddy buddy, @NonNull ZmBuddyMetaInfo metaInfo, boolean bForwardMsg) {
        return false;
    }

    @Override
    public void onBuddyInfoUpdated(@NonNull String jid) {
        //do nothing
    }

    @Override
    public void onFilterChanged(@Nullable String preFilter, @Nullable String newFilter) {
        postLoadData();
    }

    public void onBotsReceived(IMProtos.ChatAppsGetBotsRsp rsp) {
        // Null, failed or stale responses are ignored, and the list is not refreshed for them.
        if (rsp == null || rsp.getReturnCode() != 0 || !StringUtils.isSameString(reqId, rsp.getReqId())) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        List<IMProtos.ChatAppsBotsInfo> list = rsp.getChatAppsBotsList();
        if (!CollectionUtils.isEmpty(list)) {
            for (IMProtos.ChatAppsBotsInfo info : list) {
                if (info.getIsSupportedInChannel()) {
                    // Bots for which buildListItem returns null are skipped.
                    MMSelectContactsListItem item = buildListItem(zoomMessenger, zoomMessenger.getBuddyWithJID(info.getBotJid()), null, false, null);
                    if (item != null) {
                        item.setNote(info.getDescription());
                        item.setShowNotes(true);
                        markMioBot(item);
                    }
                }
            }
            // Runs once per non-empty response, after all items have been handled.
            MioBotHelper.finishUpdate();
        } else if (StringUtils.isEmptyOrNull(searchKeyword)) {
            botsLoadedLiveData.postValue(true);
        }
        updateAdapterList();
    }

    private void markMioBot(@NonNull MMSelectContactsListItem item) {
        ZmBuddyMetaInfo buddyMetaInfo = item.getAddrBookItem();
        if (buddyMetaInfo == null) {
            return;
        }

        if (buddyMetaInfo.isMioBot()) {
            MioBotHelper.addItem(item);
        }
    }

    @Override
    public void loadData() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        // onBotsReceived checks each response against this id.
        reqId = zoomMessenger.chatAppsGetBotsList(searchKeyword);
    }

    @NonNull
    public LiveData<Boolean> getBotsLoaded() {
        return botsLoadedLiveData;
    }
}
