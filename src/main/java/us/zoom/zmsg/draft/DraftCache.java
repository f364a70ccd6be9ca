/*
 * Keeps an in-memory cache of the signed-in user's message drafts, keyed by the user's JID joined
 * with a session id or a thread id, and keeps it in step with the native draft manager. initDrafts
 * loads every active draft once the messenger is connected and then registers a shared sync
 * listener. That listener removes, reloads or re-caches drafts as callbacks arrive and posts
 * event-bus events so the chat lists can refresh. Lookups check the local maps and, where noted,
 * ask the draft manager whether a draft still exists. Per session, a time-ordered queue of thread
 * keys lets getLatestDraft find the newest thread draft without scanning every thread.
 */
package us.zoom.zmsg.draft;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;

import audioroute.device.DeviceTextUtil;
import audioroute.device.bluetooth.BtBuilderAppend;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.eventbus.DraftLimitEvent;
import us.zoom.zmsg.eventbus.ZMDraftEvent;
import us.zoom.zmsg.eventbus.ZMDraftSyncEvent;
import us.zoom.zmsg.msgapp.MessengerInstance;
import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr;
import com.belrozo.videobox.ptapp.DraftMessageMgrUI;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.DraftMessageMgr;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class DraftCache {

  /**
   * Default draft limit; initDrafts overwrites it with the manager's limit count unless that count
   * is negative. It is static, so the value survives resetDrafts and later sign-ins.
   */
  private static int maxDrafts = 300;

  /**
   * Count at which a warning DraftLimitEvent(1) is posted; initDrafts keeps it at 90% of
   * maxDrafts, truncated, so the default 300 gives 270.
   */
  private static int warnThreshold = 270;

  // key= jid+s, draft (s==sessionId)
  private static final ConcurrentHashMap<String, ZMsgProtos.DraftItemInfo> sessionDrafts =
      new ConcurrentHashMap<>();

  // key= jid+t, draft (t==threadId)
  private static final ConcurrentHashMap<String, ZMsgProtos.DraftItemInfo> threadDrafts =
      new ConcurrentHashMap<>();

  // key= jid+s，threadKey=jid+t
  private static final ConcurrentHashMap<String, PriorityQueue<DraftTimeEntry>> threadQueues =
      new ConcurrentHashMap<>();

  /**
   * Prefix of every cache key. While it is empty, every lookup returns null (or false in
   * hasDraft), and cacheDraft and removeDraft do nothing. initDrafts compares it with the
   * signed-in user's JID to decide whether the cache must be rebuilt.
   */
  private static String currentJid = "";  // current user's JID

  /**
   * A single shared listener, so resetDrafts can unregister the same object that initDrafts
   * registered. Error callbacks are turned into events or toasts, and successful callbacks update
   * the cache by callback type.
   */
  private static final DraftMessageMgrUI.DraftMessageMgrUIListener draftSyncListener =
      new DraftMessageMgrUI.DraftMessageMgrUIListener() {
        @Override
        public void onSyncDraft(@Nullable final ZMsgProtos.DraftCallbackInfo draftCallbackInfo,
            @Nullable String sessionId, @Nullable String threadId) {
          // Callbacks with no info object are ignored completely, including the log line.
          if (draftCallbackInfo != null) {
            int draftCallbackType = draftCallbackInfo.getDraftCallbackType();
            LogHelper.e("DraftSyncAdapter", DeviceTextUtil.wrapText("onSyncDraft=",
                draftCallbackType));

            // A non-zero error code never changes the cache. It only produces a UI event or a
            // toast, and codes not listed below are silently dropped.
            if (draftCallbackInfo.getErrorCode() != 0) {
              // Callback types 3 and 4 report nothing to the user when they fail.
              if (draftCallbackType != 3 && draftCallbackType != 4) {
                switch (draftCallbackInfo.getErrorCode()) {
                  case 400:
                  case 5310:
                  case 5311:
                  case 5312:
                  case 5300:
                  case 5320:
                  case 405:
                  case 406:
                  case 113:
                  case 114:
                    // Every code in this group posts the same ERROR_CMK event, carrying the
                    // numeric code as a decimal string, for example 5311 becomes "5311", so
                    // subscribers can tell the codes apart.
                    EventBusManager.getInstance().post(
                        new ZMDraftEvent(ZMDraftEvent.EventType.ERROR_CMK,
                            "", Integer.toString(draftCallbackInfo.getErrorCode())));
                    break;
                  // Codes 100 to 112 each map to one long toast; a code such as 115 falls through
                  // to default and shows nothing.
                  case 100:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_general_error_cta_568445, Toast.LENGTH_LONG);
                    break;
                  case 101:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_fail_send_or_xmpp_568445, Toast.LENGTH_LONG);
                    break;
                  case 102:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_general_error_568445, Toast.LENGTH_LONG);
                    break;
                  case 103:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_chat_disabled_568445, Toast.LENGTH_LONG);
                    break;
                  case 104:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_contact_blocked_568445, Toast.LENGTH_LONG);
                    break;
                  case 105:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_not_allowed_to_chat_568445, Toast.LENGTH_LONG);
                    break;
                  case 106:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_not_allowed_due_to_information_barrier_568445, Toast.LENGTH_LONG);
                    break;
                  case 107:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_decrypt_error_568445, Toast.LENGTH_LONG);
                    break;
                  case 108:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_draft_invalid_568445, Toast.LENGTH_LONG);
                    break;
                  case 109:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_draft_not_found_568445, Toast.LENGTH_LONG);
                    break;
                  case 110:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_draft_message_invalid_568445, Toast.LENGTH_LONG);
                    break;
                  case 111:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_not_allowed_to_send_draft_568445, Toast.LENGTH_LONG);
                    break;
                  case 112:
                    ToastUtils.show(
                        R.string.zm_draft_schedule_error_share_file_error_568445, Toast.LENGTH_LONG);
                    break;
                  default:
                    break;
                }

              }
            } else {
              // Only a successful type 3 callback checks the limits. getDraftCount returns -1 when
              // the manager is unavailable, so -1 is below both thresholds and no limit event is
              // posted. With the defaults, 300 or more posts DraftLimitEvent(2), and 270 to 299
              // posts DraftLimitEvent(1).
              if (draftCallbackType == 3) {
                if (DraftCache.getInstance().getDraftCount() >= DraftCache.getInstance()
                    .getMaxDrafts()) {
                  EventBusManager.getInstance().post(new DraftLimitEvent(2));
                } else if (DraftCache.getInstance().getDraftCount()
                    >= DraftCache.getInstance().getWarnThreshold()) {
                  EventBusManager.getInstance().post(new DraftLimitEvent(1));
                }
              }

              // Types 9, 8 and 10 only post events and leave the local cache unchanged. An empty
              // or null session id is sent as "" in the chat-list event.
              if (draftCallbackType == 9) {
                EventBusManager.getInstance().post(
                    new ZMDraftSyncEvent(draftCallbackInfo.getDraftCallbackType(),
                        draftCallbackInfo.getDraftId(), sessionId, threadId,
                        ZMDraftSyncEvent.ActiveType.UNKNOWN));
                EventBusManager.getInstance().post(
                    new ZMDraftEvent(ZMDraftEvent.EventType.REFRESH_SCHEDULE_LIST));
                EventBusManager.getInstance().post(
                    new ZMDraftEvent(ZMDraftEvent.EventType.UPDATE_CHAT_LIST,
                        StringUtils.isEmpty(sessionId) ? "" : sessionId));
              } else if (draftCallbackType == 8 || draftCallbackType == 10) {
                EventBusManager.getInstance().post(
                    new ZMDraftSyncEvent(draftCallbackInfo.getDraftCallbackType(),
                        draftCallbackInfo.getDraftId(), sessionId, threadId,
                        ZMDraftSyncEvent.ActiveType.UNKNOWN));
                EventBusManager.getInstance().post(
                    new ZMDraftEvent(ZMDraftEvent.EventType.UPDATED_SCHEDULE));
                EventBusManager.getInstance().post(
                    new ZMDraftEvent(ZMDraftEvent.EventType.UPDATE_CHAT_LIST,
                        StringUtils.isEmpty(sessionId) ? "" : sessionId));
              } else {
                // Types 2 and 6 drop the cached entry before the events go out, so a subscriber
                // that reads the cache while handling them no longer sees the draft.
                if (draftCallbackType == 2 || draftCallbackType == 6) {
                  DraftCache.getInstance().removeDraft(sessionId, threadId);
                  EventBusManager.getInstance().post(
                      new ZMDraftSyncEvent(draftCallbackInfo.getDraftCallbackType(),
                          draftCallbackInfo.getDraftId(), sessionId, threadId,
                          ZMDraftSyncEvent.ActiveType.UNKNOWN));
                  EventBusManager.getInstance().post(
                      new ZMDraftEvent(ZMDraftEvent.EventType.REFRESH_SCHEDULE_LIST));
                  EventBusManager.getInstance().post(new ZMDraftEvent(
                      ZMDraftEvent.EventType.UPDATE_CHAT_LIST_FOR_DELETE,
                      StringUtils.isEmpty(sessionId) ? "" : sessionId));
                } else {
                  // Every other type, including 3 and 7, fetches the draft again asynchronously;
                  // loadMessageDraft does nothing if the session id or draft id is empty. The
                  // chat-list event posted here fires before the fetched draft is cached, and
                  // loadMessageDraft posts a second one later.
                  DraftCache.getInstance()
                      .loadMessageDraft(draftCallbackType, draftCallbackInfo.getDraftId(), sessionId,
                          threadId);
                  EventBusManager.getInstance().post(
                      new ZMDraftEvent(ZMDraftEvent.EventType.UPDATE_CHAT_LIST,
                          StringUtils.isEmpty(sessionId) ? "" : sessionId));
                }
                // Type 7 has already been reloaded by the branch above; this adds a sync event
                // with an unknown active state and a schedule list refresh on top.
                if (draftCallbackType == 7) {
                  EventBusManager.getInstance().post(
                      new ZMDraftSyncEvent(draftCallbackInfo.getDraftCallbackType(),
                          draftCallbackInfo.getDraftId(), sessionId, threadId,
                          ZMDraftSyncEvent.ActiveType.UNKNOWN));
                  EventBusManager.getInstance().post(
                      new ZMDraftEvent(ZMDraftEvent.EventType.REFRESH_SCHEDULE_LIST));
                }
              }
            }
          }
        }
      };

  /**
   * Created eagerly when the class loads, so getInstance and getDefaultInstance always return this
   * one object.
   */
  @NonNull private static final DraftCache instance = new DraftCache();

  /**
   * Source of the messenger and draft manager. Until it is set, initDrafts, getDraftCount,
   * hasServerDraft and the draft-manager calls do nothing or return their fallback values.
   */
  @Nullable private MessengerInstance appContext = null;

  private DraftCache() {
  }

  /**
   * The field is final and created when the class loads, so the lock only serialises callers and
   * never changes the result.
   */
  public static synchronized @NonNull DraftCache getInstance() {
    return instance;
  }

  public int getMaxDrafts() {
    return maxDrafts;
  }

  public int getWarnThreshold() {
    return warnThreshold;
  }

  public void setAppContext(@Nullable MessengerInstance appContext) {
    this.appContext = appContext;
  }

  /**
   * Counts drafts through the draft manager, not the local maps, so it also covers drafts that are
   * inactive or not cached.
   */
  public int getDraftCount() {
    // Stays -1 when the app context, messenger or draft manager is missing.
    int draftCount = -1;
    ZoomMessenger zoomMessenger = null;
    if (appContext != null) {
      zoomMessenger = appContext.getZoomMessenger();
    }
    DraftMessageMgr draftMessageMgr = zoomMessenger != null ? zoomMessenger
        .getDraftMessageMgr() : null;
    if (draftMessageMgr != null) {
      draftCount = draftMessageMgr.getDraftCount();
    }
    return draftCount;
  }

  /**
   * Each map is cleared under its own monitor, the same one the other methods lock. currentJid and
   * the registered listeners are left as they are.
   */
  public void clearAll() {
    synchronized (sessionDrafts) {
      sessionDrafts.clear();
    }
    synchronized (threadDrafts) {
      threadDrafts.clear();
    }
    synchronized (threadQueues) {
      threadQueues.clear();
    }
  }

  /**
   * Loads the cache for the signed-in user and registers the sync listener. It must run after
   * setAppContext, and it does nothing when the user is unknown or the JID already matches
   * currentJid, so repeated calls for the same user are no-ops.
   */
  public void initDrafts() {
    ZoomMessenger zoomMessenger = appContext != null ? appContext.getZoomMessenger() : null;
    ZoomMessengerUIListenerMgr listenerMgr = appContext != null ? appContext
        .getMessengerUIListenerMgr() : null;
    ZoomBuddy murZoomBuddy = zoomMessenger != null ? zoomMessenger.getMyself() : null;
    // A different JID means another account's entries could be in the maps, so they are cleared
    // before anything is loaded.
    if (murZoomBuddy != null && !StringUtils.equals(murZoomBuddy.getJid(), currentJid)) {
      clearAll();
      // zoomMessenger cannot be null here, because murZoomBuddy came from it. The retry
      // reschedules itself every 2000 ms on the main looper until the listener manager exists and
      // the connection is good.
      if (listenerMgr == null || !zoomMessenger.isConnectionGood()) {
        // not ready yet, retry later
        Handler handler = new Handler(Looper.getMainLooper());
        // The retry goes through getInstance so it acts on the shared singleton, and the JID check
        // runs again on each attempt.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            DraftCache.getInstance().initDrafts();
          }
        }, 2000);
      } else {
        // Set before the request, because the response listener builds its keys from
        // getCurrentJid().
        currentJid = murZoomBuddy.getJid();

        DraftMessageMgr draftMessageMgr = zoomMessenger.getDraftMessageMgr();
        DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
        if (draftMessageMgr != null && draftMessageMgrUI  != null) {
          // Passing null requests the drafts of all sessions; the returned string identifies the
          // request and is matched against the jid in the callback.
          final String requestedJid =
              draftMessageMgr.getSessionMessageDrafts(null);
          // Resetting to "" makes the next initDrafts call treat the user as new and try again.
          // Returning here also skips the limit update and the draftSyncListener registration
          // below.
          if (StringUtils.isEmpty(requestedJid)) {
            currentJid = "";
            return;
          }
          // A one-shot listener: it answers only the response whose jid matches requestedJid and
          // then unregisters itself, so a response for another request leaves it waiting.
          draftMessageMgrUI.addListener(new DraftMessageMgrUI.DraftMessageMgrUIListener() {

            @Override
            public void onGetSessionMessageDrafts(@NonNull String jid, @Nullable String sessionId,
                final @Nullable ZMsgProtos.DraftItemInfoList drafts) {
              // Responses for other requests are ignored and leave the listener registered.
              if (StringUtils.equals(requestedJid, jid)) {
                DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
                if (draftMessageMgrUI != null) {
                  // Removed before processing, so a repeated callback for the same request cannot
                  // load the drafts twice.
                  draftMessageMgrUI.removeListener(this);
                }

                if (drafts != null) {
                  // Uses the same thresholds as the type 3 sync callback. These run after
                  // getLimitCount below has updated maxDrafts, because the response arrives
                  // asynchronously.
                  if (DraftCache.getInstance().getDraftCount() >= DraftCache.getInstance()
                      .getMaxDrafts()) {
                    EventBusManager.getInstance().post(new DraftLimitEvent(2));
                  } else if (DraftCache.getInstance().getDraftCount()
                      >= DraftCache.getInstance().getWarnThreshold()) {
                    EventBusManager.getInstance().post(new DraftLimitEvent(1));
                  }

                  for (ZMsgProtos.DraftItemInfo draftItemInfo : drafts.getDraftItemList()) {
                    String subSessionId =
                        draftItemInfo.hasSessionId() ? draftItemInfo.getSessionId() : null;
                    String subThreadId =
                        draftItemInfo.hasThreadId() ? draftItemInfo.getThreadId() : null;
                    // Inactive drafts are never cached, but they still count in getDraftCount.
                    if (!draftItemInfo.getActiveDraft()) {
                      continue;
                    }
                    // The sort time is computed from four timestamps by CollectionUtils and
                    // decides the thread's place in the session queue; only thread drafts use it.
                    long sortTime =
                        CollectionUtils.computeSortTime(draftItemInfo.getCreatedTime(),
                        draftItemInfo.getLastEditingTime(),
                        draftItemInfo.getServerCreatedTime(),
                        draftItemInfo.getServerModifiedTime());

                    // Items without a session id are skipped and produce no chat-list event. Items
                    // without a thread id are session-level drafts and replace any earlier entry
                    // for the same session.
                    if (!StringUtils.isEmpty(subSessionId)) {
                      if (StringUtils.isEmpty(subThreadId)) {
                        synchronized (getSessionDrafts()) {
                          getSessionDrafts().put(getCurrentJid() + subSessionId, draftItemInfo);
                        }
                      } else {
                        synchronized (getThreadDrafts()) {
                          getThreadDrafts().put(getCurrentJid() + subThreadId, draftItemInfo);
                        }
                        synchronized (getThreadQueues()) {
                          // A thread draft needs both its map entry and a queue entry under the
                          // session key, or getLatestDraft cannot reach it.
                          if (!getThreadQueues().containsKey(getCurrentJid() + subSessionId)) {
                            getThreadQueues().put(getCurrentJid() + subSessionId,
                                new PriorityQueue<DraftTimeEntry>());
                          }
                          PriorityQueue<DraftTimeEntry> timeQueue =
                              (PriorityQueue<DraftTimeEntry>) getThreadQueues()
                                  .get(getCurrentJid() + subSessionId);
                          if (timeQueue != null) {
                            timeQueue.add(
                                new DraftTimeEntry(sortTime, getCurrentJid() + subThreadId));
                          }
                        }
                      }
                      EventBusManager.getInstance().post(
                          new ZMDraftEvent(ZMDraftEvent.EventType.UPDATE_CHAT_LIST,
                              draftItemInfo.getSessionId()));
                    }

                  }
                }
              }
            }
          });
          // A negative limit keeps the current maxDrafts. For example, -1 with the default keeps
          // 300, and 200 gives 200 with a threshold of 180.
          int maxCount = draftMessageMgr.getLimitCount();
          if (maxCount < 0) {
            maxCount = maxDrafts;
          }
          maxDrafts = maxCount;
          // The float is truncated toward zero: 250 gives 225.0, which becomes 225, and 15 gives
          // 13.5, which becomes 13.
          warnThreshold = (int) ((float) maxDrafts * 0.9);
        }
        // Registered even when the draft manager was missing, so sync callbacks can still update
        // the cache. A later initDrafts for a different user registers the same object again.
        DraftMessageMgrUI draftMessageMgrUI2 = DraftMessageMgrUI.getInstance();
        if (draftMessageMgrUI2 != null) {
          draftMessageMgrUI2.addListener(draftSyncListener);
        }
      }
    }
  }

  /**
   * Does nothing when no user is loaded. Otherwise it clears the JID, which makes every lookup
   * return null until initDrafts runs again, empties all three maps and unregisters the sync
   * listener. maxDrafts and warnThreshold keep their values.
   */
  public static void resetDrafts(@NonNull MessengerInstance context) {
    if (!StringUtils.isEmpty(currentJid)) {
      currentJid = "";
      sessionDrafts.clear();
      threadDrafts.clear();
      threadQueues.clear();
      DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
      if (draftMessageMgrUI  != null) {
        draftMessageMgrUI.removeListener(draftSyncListener);
      }
    }
  }

  /**
   * Checks whether a session level draft is cached for the given session.
   */
  public boolean hasDraft(@NonNull String sessionId) {
    // containsDraft returns null when the session id or JID is empty, and that null is reported as
    // false.
    Boolean hasDraft = containsDraft(sessionId, null/*no thread*/);
    return hasDraft == null ? false : hasDraft;
  }

  /**
   * Checks the local cache only, without any server request, for a draft of the session, or of
   * the thread when a thread id is given.
   * Returns null when the session id or the current user's JID is empty.
   */
  @Nullable
  public Boolean containsDraft(@Nullable String sessionId, @Nullable String threadId) {
    if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(currentJid)) {
      String sessionKey =
          BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid,
          sessionId);
      String threadKey =
          BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid,
          threadId);
      // Only one map is consulted: with a thread id, the session-level draft is never checked.
      if (StringUtils.isEmpty(threadId)) {
        synchronized (sessionDrafts) {
          return sessionDrafts.containsKey(sessionKey);
        }
      } else {
        synchronized (threadDrafts) {
          return threadDrafts.containsKey(threadKey);
        }
      }
    }
    return null;
  }

  /**
   * Gets the latest cached draft of the session, which could be the session level draft
   * (empty thread id) or a thread draft. Both the session level and the thread level drafts
   * are checked, only drafts that still exist in the draft manager are considered, and the one
   * edited last is returned.
   * The returned DraftItemInfo could be null.
   */
  @Nullable
  public ZMsgProtos.DraftItemInfo getLatestDraft(@Nullable String sessionId) {
    // Thread drafts come first; the session-level draft is then compared with the newest thread
    // draft.
    if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(currentJid)) {
      String sessionKey = BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, sessionId);
      // Check if there are any thread drafts and find an association still available.
      String latestThreadKey = null;
      // The queue head has the largest sort time. Heads whose thread key is no longer in
      // threadDrafts are polled and discarded, so removed threads are cleaned up the next time the
      // session is looked up.
      synchronized (threadQueues) {
        if (threadQueues.containsKey(sessionKey)) {
          PriorityQueue<DraftTimeEntry> timeQueue = threadQueues.get(sessionKey);
          while (timeQueue != null && !timeQueue.isEmpty()) {
            DraftTimeEntry timeEntry = timeQueue.peek();
            if (timeEntry != null) {
              if (threadDrafts.containsKey(timeEntry.threadKey)) {
                latestThreadKey = timeEntry.threadKey;
                break;
              } else {
                // The stale head is dropped permanently, so the next peek looks at the next newest
                // thread.
                timeQueue.poll();
              }
            } else {
              break;
            }
          }
        }
      }
      ZMsgProtos.DraftItemInfo latestThreadDraft = null;
      if (!StringUtils.isEmpty(latestThreadKey)) {
        synchronized (threadDrafts) {
          latestThreadDraft = threadDrafts.containsKey(latestThreadKey) ?
              threadDrafts.get(latestThreadKey) : null;
          // A cached draft the manager no longer has is ignored, but it stays in the map.
          if (latestThreadDraft != null && !hasServerDraft(latestThreadDraft.getDraftId())) {
            latestThreadDraft = null;
          }
        }
      }
      ZMsgProtos.DraftItemInfo sessionDraft = null;
      synchronized (sessionDrafts) {
        sessionDraft = sessionDrafts.containsKey(sessionKey) ?
            sessionDrafts.get(sessionKey) : null;
        if (sessionDraft != null && !hasServerDraft(sessionDraft.getDraftId())) {
          sessionDraft = null;
        }
      }
      // Ties go to the session draft. For example, a thread edited at 1200 and a session draft
      // edited at 1200 returns the session draft, while 1201 returns the thread draft.
      if (latestThreadDraft != null && sessionDraft != null) {
        return latestThreadDraft.getLastEditingTime() >
            sessionDraft.getLastEditingTime() ? latestThreadDraft : sessionDraft;
      } else if (latestThreadDraft == null && sessionDraft != null) {
        return sessionDraft;
      } else {
        return latestThreadDraft;
      }
    }
    return null;
  }

  /**
   * Gets the cached draft associated to jid+sessionId when the thread id is empty, or to
   * jid+threadId otherwise.
   * Returns null when the session id or the current user's JID is empty, when nothing is
   * cached for the key, or when the cached draft no longer exists in the draft manager.
   */
  @Nullable
  public ZMsgProtos.DraftItemInfo getDraft(@Nullable String sessionId, @Nullable String threadId) {
    if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(currentJid)) {
      String sessionKey =
          BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, sessionId);
      String threadKey = BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, threadId);
      if (StringUtils.isEmpty(threadId)) {
        synchronized (sessionDrafts) {
          if (sessionDrafts.containsKey(sessionKey)) {
            ZMsgProtos.DraftItemInfo draft = sessionDrafts.get(sessionKey);
            // A draft is returned only if the manager still has it. hasServerDraft is false when
            // the manager is unavailable, so this returns null then even though the entry is
            // cached.
            return draft != null && !hasServerDraft(draft.getDraftId()) ? null : draft;
          } else {
            return null;
          }
        }
      } else {
        synchronized (threadDrafts) {
          if (threadDrafts.containsKey(threadKey)) {
            ZMsgProtos.DraftItemInfo draft = threadDrafts.get(threadKey);
            return draft != null && !hasServerDraft(draft.getDraftId()) ? null : draft;
          } else {
            return null;
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns the draft id cached for the session, or for the thread when a thread id is given.
   */
  @Nullable
  public String getDraftId(@Nullable String sessionId, @Nullable String threadId) {
    if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(currentJid)) {
      String sessionKey =
          BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, sessionId);
      String threadKey =
          BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, threadId);
      if (StringUtils.isEmpty(threadId)) {
        synchronized (sessionDrafts) {
          // Unlike getDraft, this does not check the manager, so it can return the id of a draft
          // the server has already deleted.
          ZMsgProtos.DraftItemInfo draft = sessionDrafts.get(sessionKey);
          return draft != null ? draft.getDraftId() : null;
        }
      } else {
        synchronized (threadDrafts) {
          ZMsgProtos.DraftItemInfo draft = threadDrafts.get(threadKey);
          return draft != null ? draft.getDraftId() : null;
        }
      }
    } else {
      return null;
    }
  }

  /**
   * Stores a draft under the session key or the thread key. It does nothing when the session id or
   * JID is empty, when the draft is null, or when it has no text and no offset items. A session
   * draft replaces the old one; a thread draft also gets a queue entry.
   */
  public void cacheDraft(@Nullable String sessionId, @Nullable String threadId,
      @Nullable ZMsgProtos.DraftItemInfo draftItemInfo) {
    // empty drafts are not cached
    if (StringUtils.isEmpty(sessionId) || StringUtils.isEmpty(currentJid)
        || draftItemInfo == null
        || (StringUtils.isEmpty(draftItemInfo.getDraft()) &&
        draftItemInfo.getOffset().getItemCount() == 0)) {
      return;
    }
    String sessionKey =
        BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, sessionId);
    String threadKey =
        BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, threadId);
    // An empty thread id means a session-level draft, which needs no queue entry.
    if (StringUtils.isEmpty(threadId)) {
      synchronized (sessionDrafts) {
        sessionDrafts.put(sessionKey, draftItemInfo);
      }
    } else {
      // The queue is created the first time a session gets a thread draft and is removed only by
      // removeThreadDrafts or a full clear.
      synchronized (threadQueues) {
        if (!threadQueues.containsKey(sessionKey)) {
          threadQueues.put(sessionKey, new PriorityQueue<DraftTimeEntry>());
        }
        PriorityQueue<DraftTimeEntry> timeQueue = threadQueues.get(sessionKey);
        if (timeQueue != null) {
          Long sortTime =
              CollectionUtils.computeSortTime(draftItemInfo.getCreatedTime(),
              draftItemInfo.getLastEditingTime(),
              draftItemInfo.getServerCreatedTime(),
              draftItemInfo.getServerModifiedTime());
          // Each call adds another entry, even for a thread that is already queued. removeDraft
          // therefore removes every entry with a matching key, not just the first one.
          timeQueue.add(new DraftTimeEntry(sortTime, threadKey));
        }
      }
      synchronized (threadDrafts) {
        threadDrafts.put(threadKey, draftItemInfo);
      }
    }
  }

  /**
   * Does nothing when the session id or JID is empty. With a thread id, the session-level draft is
   * left in place.
   */
  public void removeDraft(@Nullable String sessionId, @Nullable String threadId) {
    if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(currentJid)) {
      String sessionKey =
          BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, sessionId);
      String threadKey =
          BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, threadId);
      if (StringUtils.isEmpty(threadId)) {
        synchronized (sessionDrafts) {
          sessionDrafts.remove(sessionKey);
        }
      } else {
        // drop the thread draft and its entries in the session's queue
        synchronized (threadDrafts) {
          threadDrafts.remove(threadKey);
        }
        synchronized (threadQueues) {
          if (threadQueues.containsKey(sessionKey)) {
            PriorityQueue<DraftTimeEntry> timeQueue = threadQueues.get(sessionKey);
            if (timeQueue != null) {
              // The matches are collected first and removed afterwards, because removing from a
              // PriorityQueue while its iterator is running would throw
              // ConcurrentModificationException.
              ArrayList<DraftTimeEntry> timeList = new ArrayList<>();
              for (DraftTimeEntry entry : timeQueue) {
                if (StringUtils.equals(entry.threadKey, threadKey)) {
                  timeList.add(entry);
                }
              }
              for (DraftTimeEntry entry : timeList) {
                timeQueue.remove(entry);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Removes all cached thread drafts of the given session.
   */
  public void removeThreadDrafts(@Nullable String sessionId) {
    // Only threads that have an entry in this session's queue are removed; keys are collected
    // under the queue lock and deleted under the map lock.
    if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(currentJid)) {
      String sessionKey =
          BtBuilderAppend.appendToBuilder(new StringBuilder(), currentJid, sessionId);
      ArrayList<String> threadKeys = new ArrayList<>();
      synchronized (threadQueues) {
        if (threadQueues.containsKey(sessionKey)) {
          PriorityQueue<DraftTimeEntry> timeQueue = threadQueues.get(sessionKey);
          if (timeQueue != null) {
            for (DraftTimeEntry entry : timeQueue) {
              threadKeys.add(entry.threadKey);
            }
          }
          // The whole queue is dropped, so the next thread draft cached for this session starts a
          // fresh queue.
          threadQueues.remove(sessionKey);
        }
      }
      // Duplicate keys from repeated caching are harmless here; removing a missing key does
      // nothing.
      synchronized (threadDrafts) {
        for (String threadKey : threadKeys) {
          threadDrafts.remove(threadKey);
        }
      }
    }
  }

  /**
   * Asks the draft manager whether the id still exists; any missing link in the chain yields
   * false.
   */
  private boolean hasServerDraft(@Nullable String draftId) {
    ZoomMessenger zoomMessenger = appContext != null ? appContext.getZoomMessenger() : null;
    DraftMessageMgr draftMessageMgr = zoomMessenger != null ? zoomMessenger
        .getDraftMessageMgr() : null;
    return draftMessageMgr != null && draftMessageMgr.existDraft(draftId);
  }

  /**
   * Does nothing when the id is empty or the manager is unavailable; the local cache is not
   * touched.
   */
  public void deleteScheduledDraft(@Nullable String draftId) {
    if (!StringUtils.isEmpty(draftId)) {
      ZoomMessenger zoomMessenger = appContext != null ? appContext.getZoomMessenger() : null;
      DraftMessageMgr draftMessageMgr =
          zoomMessenger != null ? zoomMessenger.getDraftMessageMgr() : null;
      if (draftMessageMgr != null) {
        draftMessageMgr.deleteScheduledMessage(draftId);
      }
    }
  }

  /**
   * Requests the draft with the given id from the draft manager. When it arrives, the thread is
   * loaded if its message isn't available, the draft is cached when it is active, and sync and
   * chat list events are posted.
   */
  public void loadMessageDraft(final int ctype, @Nullable final String draftId,
      @Nullable final String sessionId, @Nullable final String threadId) {
    // A thread id is optional here; without one, the draft is cached as a session-level draft.
    if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(draftId)) {
      ZoomMessenger zoomMessenger = appContext != null? appContext.getZoomMessenger() : null;
      DraftMessageMgr draftMessageMgr =
          zoomMessenger != null ? zoomMessenger.getDraftMessageMgr() : null;
      DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
      if (draftMessageMgr != null && draftMessageMgrUI != null) {
        // The manager returns a request id that matches the later callback. An empty id means the
        // request did not start, so no listener is added.
        final String messageDraftId = draftMessageMgr.getMessageDraft(draftId);
        if (StringUtils.isEmpty(messageDraftId)) {
          return;
        }
        // A one-shot listener per request, removed when the matching callback arrives; callbacks
        // for other requests leave it registered.
        draftMessageMgrUI.addListener(new DraftMessageMgrUI.DraftMessageMgrUIListener() {
          @Override
          public void onGetMessageDraft(@NonNull final String mMessageDraftId,
              @Nullable final ZMsgProtos.DraftItemInfo draftItem) {

            DraftMessageMgrUI draftMessageMgrUI = DraftMessageMgrUI.getInstance();
            // The removal needs the UI manager instance, so a matching callback that arrives while
            // it is null is ignored.
            if (StringUtils.equals(mMessageDraftId, messageDraftId) &&

                draftMessageMgrUI != null) {
              draftMessageMgrUI.removeListener(this);
              if (draftItem != null) {
                // If is a threaded message, it issues a sync request to load the message thread
                // if is currently not in the given cache.
                ZoomMessenger zoomMessenger = appContext.getZoomMessenger();
                // For a thread draft whose root message is not in the local data, the thread is
                // requested using the draft's thread server time, so the thread can be shown with
                // the draft.
                if (!StringUtils.isEmpty(threadId)) {
                  ThreadDataProvider threadDataProvider =
                      zoomMessenger != null ? zoomMessenger.getThreadDataProvider() : null;
                  if (threadDataProvider != null
                      && threadDataProvider.getMessagePtr(sessionId, threadId) == null) {
                    threadDataProvider.getThreadData(sessionId,
                        1,
                        threadId, draftItem.getThreadServerTime(),
                        1);
                  }
                }
                // Inactive drafts are not cached, but their state is still reported through the
                // sync event.
                if (draftItem.getActiveDraft()) {
                  cacheDraft(sessionId, threadId, draftItem);
                }
                // The event carries the callback type passed in by the caller, and the active
                // state is taken from the fetched draft.
                EventBusManager.getInstance().post(
                    new ZMDraftSyncEvent(ctype,
                        draftId, sessionId, threadId,
                        draftItem.getActiveDraft() ?
                            ZMDraftSyncEvent.ActiveType.ACTIVE
                            : ZMDraftSyncEvent.ActiveType.INACTIVE));
                EventBusManager.getInstance().post(new ZMDraftEvent(
                    ZMDraftEvent.EventType.UPDATE_CHAT_LIST, sessionId));
              }
            }
          }
        });
      }
    }
  }

  public static String getCurrentJid() {
    return currentJid;
  }

  /**
   * The order in the priority queue to be based on draft timestamps from the most recent to the
   * oldest. Used to retrieve the most recently issued thread draft.
   */
  public static class DraftTimeEntry implements Comparable<DraftTimeEntry> {

    /**
     * Boxed, and unboxed inside compareTo; the value comes from CollectionUtils.computeSortTime.
     */
    public final Long sortTime;

    public final String threadKey;

    public DraftTimeEntry(Long sortTime, String threadKey) {
      this.sortTime = sortTime;
      this.threadKey = threadKey;
    }

    /**
     * Reversed comparison, so the PriorityQueue, which keeps its smallest element at the head,
     * keeps the largest sort time there. For example, entries of 500 and 200 compare as 500 before
     * 200. Equal times compare as 0, so their order is not fixed.
     */
    @Override
    public int compareTo(DraftTimeEntry other) {
      return this.sortTime > other.sortTime ? -1 :
          (this.sortTime < other.sortTime ? 1 : 0);
    }
  }

  /**
   * Raw types, so callers must cast, as initDrafts does with the queues. Locking the returned map
   * uses the same monitor as the methods in this class.
   */
  public static ConcurrentHashMap  getSessionDrafts() {
    return sessionDrafts;
  }

  public static ConcurrentHashMap  getThreadDrafts() {
    return threadDrafts;
  }

  public static ConcurrentHashMap  getThreadQueues() {
    return threadQueues;
  }

  /**
   * Returns the same singleton as getInstance, without taking the class lock.
   */
  public static DraftCache getDefaultInstance() {
    return instance;
  }
}
