/*
 * Runs asynchronous contact lookups and keeps an outside service told whether a phone call is
 * active. Each search method sends a request and keeps the request id it gets back. It then
 * registers a listener that ignores replies carrying any other id, hands the matching list to the
 * consumer and unregisters itself. A true return only means the request was sent, and results
 * arrive later through the consumer. registerCallListener hooks call start and end events and
 * forwards the phone state to the IZCCIService found through ServiceLocator.
 */
package com.belrozo.videobox.cci;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.ICallServiceListenerUI;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.cci.IZCCIService;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.single.IMCallbackUISingleton;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.callback.IMCallbackUI;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddySearchData;
import us.zoom.zmsg.ptapp.mgr.SearchMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class CciHelper {
    private static final String TAG = "CmmCCIHelper";
    /**
     * Set once the call listener has been added, so repeated calls to registerCallListener do not
     * stack duplicate listeners.
     */
    private static boolean registered = false;

    public static boolean searchBuddies(@Nullable final String key, @Nullable final String filter, @Nullable final Consumer<ArrayList<String>> consumer) {
        if (consumer == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        // With no messenger or a bad connection, no request is sent and the consumer is never
        // called.
        if (zoomMessenger == null || !zoomMessenger.isConnectionGood()) {
            return false;
        }
        final String searchBuddyByKeyV2 = zoomMessenger.searchBuddyByKeyV2(key, filter, "ZCCClient_CmmCCIHelper", false);
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(new SimpleZoomMessengerUIListener() {
            @Override
            public void onSearchBuddyByKeyV2(@Nullable String searchKey, String requestId, String extra, int result) {
                // Only handle the response to our own search request
                if (StringUtils.isSameString(requestId, searchBuddyByKeyV2)) {
                    // The listener unregisters before it builds the result, so it handles only one
                    // reply. If the messenger is gone by then, the consumer is never called.
                    ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(this);
                    ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
                    if (messenger != null) {
                        ZoomBuddySearchData buddySearchData = messenger.getBuddySearchData();
                        ArrayList arrayList = new ArrayList();
                        if (!(buddySearchData == null || buddySearchData.getBuddyCount() <= 0)) {
                            for (int index = 0; index < buddySearchData.getBuddyCount(); index++) {
                                ZoomBuddy buddyAt = buddySearchData.getBuddyAt(index);
                                if (buddyAt != null) {
                                    String jid = buddyAt.getJid();
                                    // Buddies with a null or empty jid are left out, so the list
                                    // can be shorter than getBuddyCount. A search with no hits
                                    // still calls the consumer, with an empty list.
                                    if (!StringUtils.isEmptyOrNull(jid)) {
                                        arrayList.add(jid);
                                    }
                                }
                            }
                        }
                        consumer.accept(arrayList);
                    }
                }
            }
        });
        return true;
    }

    public static boolean searchContacts(@Nullable String keyword, @Nullable final Consumer<ArrayList<String>> consumer) {
        if (consumer == null) {
            return false;
        }
        SearchMgr searchMgr = ZmMessengerModule.getInstance().getSearchMgr();
        if (searchMgr == null) {
            return false;
        }
        IMProtos.LocalSearchContactFilter.Builder newBuilder = IMProtos.LocalSearchContactFilter.newBuilder();
        // The filter asks for at most 500 matches, searches buddies only, and skips channels and
        // channel members.
        newBuilder.setKeyWord(StringUtils.safeString(keyword));
        newBuilder.setMaxCount(500L);
        newBuilder.setNeedSearchBuddy(true);
        newBuilder.setNeedSearchChannel(false);
        newBuilder.setNeedMatchChannelMember(false);
        newBuilder.setMyNoteL10N("");
        final String localSearchContact = searchMgr.localSearchContact(newBuilder.build());
        // An empty or null request id means the search was not started, so no listener is added
        // and false is returned.
        if (StringUtils.isEmptyOrNull(localSearchContact)) {
            return false;
        }
        IMCallbackUISingleton.getInstance().addListener(new IMCallbackUI.SimpleIMCallbackUIListener() {
            public void Indicate_LocalSearchContactResponse(String requestId, List<String> list) {
                if (StringUtils.isSameString(requestId, localSearchContact)) {
                    // The reply list is copied into a new ArrayList before it is handed over, and
                    // the listener removes itself only after the consumer returns.
                    consumer.accept(new ArrayList(list));
                    IMCallbackUISingleton.getInstance().removeListener(this);
                }
            }
        });
        return true;
    }

    public static void registerCallListener() {
        if (!registered) {
            ICallServiceListenerUI.getInstance().addListener(new ICallServiceListenerUI.ICallServiceListenerAdapter() {
                public void OnCallTerminate(@NonNull String callId, int code) {
                    IZCCIService iZCCIService = ServiceLocator.getService(IZCCIService.class);
                    // If ServiceLocator has no such service, the state change is dropped.
                    if (iZCCIService != null) {
                        // Ending one call does not mean no call is active, so the state is read
                        // from CmmSIPCallManager instead of being sent as false.
                        iZCCIService.notifyZoomPhoneStateChange(CmmSIPCallManager.getInstance().hasActiveCall());
                    }
                }

                public void OnNewCallGenerated(@NonNull String callId, int code) {
                    IZCCIService iZCCIService = ServiceLocator.getService(IZCCIService.class);
                    if (iZCCIService != null) {
                        // A newly generated call means at least one call exists, so true is sent
                        // without asking the call manager.
                        iZCCIService.notifyZoomPhoneStateChange(true);
                    }
                }
            });
            registered = true;
        }
    }
}
