/*
 * Passes messenger buddy events to the calendar service registered with ServiceLocator, so the
 * buddies a calendar names keep current presence and profile data. subscribeCalendarBuddies stores
 * the messenger in a static field and registers one shared listener. Entries that already have a
 * JID are announced and subscribed at once. Entries without one are queued in pendingJids and
 * resolved by key searches, one search at a time. Search replies come back through the listener
 * into handleBuddySearchResult, which subscribes the found JIDs and starts the next queued search,
 * while onCalendarStop clears the queue and detaches the listener.
 */
package us.zoom.zmsg.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zcalendar.IZCalendarService;
import us.zoom.zmsg.msgapp.MessengerInstance;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddySearchData;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class CalendarBuddyPresence {
  private static final String logTag = "ZmChatExportForCalendar";

  /**
   * Keys still waiting for a search. Because this is a set, a key queued twice is searched once,
   * and a key is removed when the reply for its search arrives.
   */
  @NonNull
  static Set<String> pendingJids = new HashSet<>();

  /**
   * Id of the one search in flight, or empty when none is running. A reply with a different id is
   * ignored, and the empty value lets addPendingBuddy start a new search.
   */
  @Nullable
  static String searchRequestId = "";

  /**
   * The messenger whose listener manager uiListener was added to; set by subscribeCalendarBuddies.
   */
  @Nullable
  static MessengerInstance messengerInst;

  /**
   * One listener instance is used for every subscription, so addListener and removeListener always
   * refer to the same object. The callbacks that need the messenger return early once
   * onCalendarStop has cleared messengerInst.
   */
  private static final SimpleZoomMessengerUIListener uiListener = new SimpleZoomMessengerUIListener() {
    @Override
    public void Indicate_BuddyPresenceChanged(@Nullable String jid) {
      LogHelper.e(logTag, "Indicate_BuddyPresenceChanged");

      // Presence changes are forwarded with avatarUpdated true, the same as profile updates.
      forwardBuddyChanged(jid, true);
    }


    @Override
    public void Indicate_TPV2_WillExpirePresence(@Nullable List<String> jidlist,
        int type) {
      LogHelper.e(logTag, "Indicate_TPV2_WillExpirePresence");
      // Reads the static field once, so the null check and the later use see the same value.
      MessengerInstance messengerInstance = messengerInst;
      if (messengerInstance == null) {
        return;
      }
      // Only expiry type 3 is forwarded to the calendar service; every other type is ignored.
      if (type == 3 && jidlist != null) {
        int jidSize = jidlist.size();
        String[] jid = new String[jidSize];
        jidlist.toArray(jid);
        // An empty list returns here without calling the calendar service.
        if (jidSize == 0) {
          return;
        }
        String[] emails = new String[jidlist.size()];
        ZoomMessenger zoomMessengerObj = messengerInstance.getZoomMessenger();
        if (zoomMessengerObj != null) {
          // emails is filled by index in step with jid, so emails[i] belongs to jid[i]. A JID with
          // no known buddy leaves null at its index.
          for (int i = 0, j = 0; i < jidSize; i++, j++) {
            ZoomBuddy buddy = zoomMessengerObj.getBuddyWithJID(jid[i]);

            if (buddy != null) {
              emails[j] = buddy.getEmail();
            }
          }
          // This is reached only when the messenger exists. With no calendar service registered,
          // the expiry is dropped.
          IZCalendarService service = ServiceLocator.getService(IZCalendarService.class);
          if (service != null) {
            service.onBuddySubscribeExpired(jid, emails);
          }
        }
      }
    }

    @Override
    public void On_MyPresenceChanged(int presenceStatus,
        int presenceFlag) {
      LogHelper.e(logTag, "On_MyPresenceChanged");
      MessengerInstance messengerInstance = messengerInst;
      if (messengerInstance == null) {
        return;
      }

      ZoomMessenger zm = messengerInstance.getZoomMessenger();
      // A change to the user's own presence is forwarded as a buddy change of the user's own JID.
      ZoomBuddy buddy = zm == null? null: zm.getMyself();

      if (buddy != null) {
        forwardBuddyChanged(buddy.getJid(), true);
      }
    }

    @Override
    public void onIndicateInfoUpdatedWithJID(@Nullable String jid) {
      LogHelper.e(logTag, "onIndicateInfoUpdatedWithJID");
      forwardBuddyChanged(jid, true);
    }

    @Override
    public void onSearchBuddyByKeyV2(@Nullable String jid, String requestid, String key,
        int errorCode) {
      LogHelper.e(logTag, "onSearchBuddyByKeyV2");
      MessengerInstance messengerInstance = messengerInst;
      if (messengerInstance == null) {
        return;
      }
      // The reply goes to handleBuddySearchResult, which checks requestid against the search in
      // flight.
      CalendarBuddyPresence.forwardBuddySearchResult(jid, key, requestid, errorCode, messengerInstance);
    }
  };


  /**
   * jids maps a lookup key to a known JID, or to an empty value when the JID is not yet known. The
   * listener is registered before any early return, so events are handled even when the map is
   * empty or the messenger is missing. Example: for {"a": "j1", "b": ""}, j1 is announced and
   * subscribed now, and "b" is queued and searched.
   */
  public static void subscribeCalendarBuddies(@Nullable  Map<String, String> jids,
      @NonNull MessengerInstance messengerInstance) {
    LogHelper.e(logTag, "subscribeBuddyFromCalendar");
    messengerInst = messengerInstance;
    messengerInstance.getMessengerUIListenerMgr().addListener(uiListener);


    if (jids == null || jids.isEmpty()) {
      return;
    }
    ZoomMessenger messenger = messengerInstance.getZoomMessenger();
    if (messenger == null) {
      return;
    }

    String[] jidsOut = null;

    List<String> jidList = new ArrayList<>();
    for (String key: jids.keySet()) {
      // Entries with an empty key are skipped entirely, even when they carry a JID.
      if (StringUtils.isEmptyOrNull(key))
        continue;

      String jid = jids.get(key);
      if (StringUtils.isEmptyOrNull(jid)) {
        // No JID known yet: look the buddy up by its key first
        addPendingBuddy(key, messenger);
      } else {
        jidList.add(jid);
      }
    }
    if (!jidList.isEmpty()) {
      jidsOut = new String[jidList.size()];
      jidList.toArray(jidsOut);
    }



    // Known JIDs are first announced with avatarUpdated false, then their vCards are refreshed and
    // their presence is subscribed with mode 2.
    if (jidsOut != null) {
      notifyBuddiesChanged(jidsOut, false);
      messenger.refreshBuddyVCards(jidList);
      LogHelper.e(logTag, "TPV2_SubscribePresence " + jidList);
      messenger.TPV2_SubscribePresence(jidList, 2);
    }
  }

  /**
   * Wraps one JID in an array. Null or empty JIDs are dropped here, so an event without a JID
   * never reaches the calendar service.
   */
  private static void notifyBuddyChanged(@Nullable String jid, boolean avatarUpdated) {
    LogHelper.e(logTag, "notifyCalendarBuddyChanged11");
    if (StringUtils.isEmptyOrNull(jid))
      return;
    notifyBuddiesChanged(new String[]{jid}, avatarUpdated);
  }

  /**
   * Final step of every change notification. Nothing happens for an empty array or when no
   * calendar service is registered.
   */
  private static void notifyBuddiesChanged(@Nullable String[] jids, boolean avatarUpdated) {
    LogHelper.e(logTag, "notifyCalendarBuddyChanged22");
    if (jids == null || jids.length == 0)
      return;

    IZCalendarService service = ServiceLocator.getService(IZCalendarService.class);
    if (service != null) {
      service.onBuddyChanged(jids, avatarUpdated);
    }
  }



  /**
   * Queues the key and starts a search only if none is in flight. If k1, k2 and k3 are added in a
   * row, only k1 is searched now, and k2 and k3 wait in pendingJids until replies arrive.
   */
  private static void addPendingBuddy(@Nullable String key,
      @NonNull ZoomMessenger messenger) {
    if (StringUtils.isEmptyOrNull(key))
      return;
    pendingJids.add(key);
    // Only one search runs at a time; the rest are started from the search result
    if (StringUtils.isEmptyOrNull(searchRequestId)) {
      searchRequestId = messenger.
          searchBuddyByKeyV2(key, "",
          "IMClient_ZmChatExportForCalendar");
    }
  }


  /**
   * Accepts only the reply whose requestId matches searchRequestId, and an empty requestId is
   * ignored entirely. On a match it clears the in-flight id, removes the key from the queue, and
   * reads results from the messenger's search data rather than from the jid argument.
   */
  private static void handleBuddySearchResult(@Nullable String jid, @Nullable String key,
      @NonNull String requestId,
      int errorCode, @NonNull MessengerInstance messengerInstance) {
    LogHelper.e(logTag, "onBuddySearchResult");
    if (!StringUtils.isEmptyOrNull(requestId)) {
      if (!requestId.equals(searchRequestId)) {
        LogHelper.e(logTag, "onBuddySearchResult no requestid " + requestId);
        return;
      }
      searchRequestId = "";
      pendingJids.remove(key);
      ZoomMessenger zoomMessengerObj = messengerInstance.getZoomMessenger();
      if (zoomMessengerObj != null) {
        ZoomBuddySearchData buddySearchData =
            zoomMessengerObj.getBuddySearchData();
        // searchRequestId is already cleared at this point, so the next addPendingBuddy call can
        // start a fresh search. Keys left in pendingJids stay queued until then.
        if (buddySearchData == null) {
          LogHelper.e(logTag, "onBuddySearchResult no data ");
          return;
        }
        int count = buddySearchData.getBuddyCount();
        LogHelper.e(logTag, "onBuddySearchResult count== " + count);
        ZoomBuddy my = zoomMessengerObj.getMyself();
        // The user's own entry is excluded from the results by comparing against the own JID. The
        // value is empty when myself is unknown.
        String myJid = my == null?"":my.getJid();

        List<String> jidList = new ArrayList<>();
        for (int i = 0; i <  count ; i++) {
          ZoomBuddy buddy = buddySearchData.getBuddyAt(i);
          if (buddy == null ) {
            LogHelper.e(logTag, "onBuddySearchResult buddy== null");
            continue;
          }
          String _jid = buddy.getJid();
          if (StringUtils.isEmptyOrNull(_jid) || _jid.equals(myJid)) {
            LogHelper.e(logTag, "onBuddySearchResult empty jind");
            continue;
          }
          jidList.add(_jid);
          // Each found buddy's vCard is refreshed one at a time, before the batch notification.
          zoomMessengerObj.refreshBuddyVCard(_jid, true);
        }
        if (!jidList.isEmpty()) {
          String[] jidsOut = new String[jidList.size()];
          jidList.toArray(jidsOut);
          // Found buddies are announced with avatarUpdated true, unlike the first announcement in
          // subscribeCalendarBuddies.
          notifyBuddiesChanged(jidsOut, true);
          zoomMessengerObj.TPV2_SubscribePresence(jidList, 2);
        }

        // Starts the next queued search. Iteration order of the HashSet is unspecified, so keys
        // are not searched in insertion order, and the chosen key stays queued until its own reply
        // arrives.
        if (!pendingJids.isEmpty()) {
          String pKey = pendingJids.iterator().next();
          searchRequestId = zoomMessengerObj.searchBuddyByKeyV2(pKey, "", "IMClient_ZmChatExportForCalendar");
        }
      }
    }
  }

  /**
   * Resets all shared state. After this, the callbacks that read messengerInst return early, and a
   * late search reply fails the id check because searchRequestId is empty.
   */
  public static void onCalendarStop() {
    LogHelper.e(logTag, "onCalendarStop");
    pendingJids.clear();
    searchRequestId = "";
    MessengerInstance messengerInstance = messengerInst;
    if (messengerInstance != null) {
      messengerInstance.getMessengerUIListenerMgr().removeListener(uiListener);
      messengerInst = null;
    }
  }

  /**
   * Public entry point for search replies, used by the listener's onSearchBuddyByKeyV2.
   */
  public static void forwardBuddySearchResult(String jid, String key, String requestToken,
      int errorCode, MessengerInstance messengerInstance) {
    handleBuddySearchResult(jid, key, requestToken, errorCode, messengerInstance);
  }

  /**
   * Public entry point for buddy change events, used by the presence and profile callbacks.
   */
  public static void forwardBuddyChanged(String jid, boolean avatarUpdated) {
    notifyBuddyChanged(jid, avatarUpdated);
  }


}
