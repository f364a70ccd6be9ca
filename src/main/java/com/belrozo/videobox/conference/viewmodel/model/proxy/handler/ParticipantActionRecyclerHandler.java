/*
 * Keeps a participant action menu shown in a RecyclerView in step with conference events.
 * setFilter records which participant the menu describes. observeLiveData registers three groups
 * of observers in one shared helper. Each observer decides whether an event concerns that
 * participant and, if so, calls refreshAdapter. refreshAdapter rebuilds the items from the filter
 * fields through VideoMenuFragment.buildMenuItems and pushes them into the adapter. A view must be
 * attached and the filter set before events have any visible effect. releaseLiveData removes every
 * observer at once.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.handler;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.actionsheet.ZmBaseMenuActionSheetAdapter;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.ui.dialog.VideoMenuFragment;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.model.ParticipantActionItem;

public class ParticipantActionRecyclerHandler {

    private static final String TAG = "ZmPlistActionRecyclerViewHandler";

    /**
     * Holds the observers from all three registrations, so releaseLiveData can drop them in one
     * call.
     */
    @NonNull
    private AddOrRemoveConfLiveData mLiveDataHelper = new AddOrRemoveConfLiveData();

    /**
     * Filter fields are zero until setFilter, and are zeroed again by resetFilter. The type is
     * passed to ConfHelper.isSameUser in the position of the instance type, paired with
     * mFilterUserId; session and flags are only used to build the menu.
     */
    private int mFilterType;
    private long mFilterUserId;
    private long mFilterSessionId;
    private int mFilterFlags;

    /**
     * Null until attachView; weak, so the handler does not keep the list view alive.
     */
    @Nullable
    private WeakReference<RecyclerView> mRecyclerViewRef;

    public ParticipantActionRecyclerHandler() {
        mFilterType = 0;
        mFilterUserId = 0;
        mFilterSessionId = 0;
        mFilterFlags = 0;
    }

    /**
     * Does nothing when no view was attached, when the view has been collected, or when its
     * adapter is not a ZmBaseMenuActionSheetAdapter.
     */
    private void refreshAdapter() {
        if (mRecyclerViewRef != null) {
            RecyclerView recyclerView = mRecyclerViewRef.get();
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof ZmBaseMenuActionSheetAdapter) {
                    ArrayList<ParticipantActionItem> items =
                            VideoMenuFragment.buildMenuItems(mFilterType, mFilterUserId, mFilterSessionId, mFilterFlags);
                    // An empty rebuild leaves the previous items on screen instead of clearing the
                    // menu.
                    if (items.size() != 0) {
                        ((ZmBaseMenuActionSheetAdapter) adapter).setData(items);
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier view. The old reference is emptied so refreshAdapter can only reach the
     * new one.
     */
    public void attachView(@NonNull RecyclerView recycleView) {
        if (mRecyclerViewRef != null) {
            mRecyclerViewRef.clear();
        }

        mRecyclerViewRef = new WeakReference<>(recycleView);

        LogHelper.info(TAG, "attachView view=" + recycleView);
    }

    public void detachView() {
        LogHelper.info(TAG, "dettachView");
        // After this, refreshAdapter finds no view and becomes a no-op until attachView is called
        // again.
        if (mRecyclerViewRef != null) {
            mRecyclerViewRef.clear();
        }
    }

    /**
     * The three groups register with different helper methods (addObservers, addUserCmdObservers,
     * addConfCmdLiveData), each keyed by its own kind of event id.
     */
    public void observeLiveData(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner) {
        observeUiEvents(activity, owner);
        observeCmdEvents(activity, owner);
        observeAllowRenameEvents(activity, owner);
    }

    public void releaseLiveData() {
        mLiveDataHelper.removeObservers();
    }

    private void observeUiEvents(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner) {
        HashMap<ZmConfLiveDataType, Observer> observerMap = new HashMap<>();

        // Any non-null verification result refreshes the menu, whichever participant is filtered.
        observerMap.put(ZmConfLiveDataType.ON_IDP_VERIFY_RESULT, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer idpResult) {
                if (idpResult == null) {
                    ErrorReporter.logNullPointer("ON_IDP_VERIFY_RESULT");
                    return;
                }
                refreshAdapter();
            }
        });

        observerMap.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<ConfViewOptions>() {
            @Override
            public void onChanged(@Nullable ConfViewOptions options) {
                if (options == null) {
                    ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                    return;
                }

                // The column count is used as the instance type for the user match. Only options
                // whose row count is 2 are acted on; any other value is ignored.
                int rowCount = options.getRowCount();
                int cmd = options.getColumnCount();
                if (rowCount == 2) {
                    applyUserEventList(cmd, options.getUserIds());
                }
            }
        });

        observerMap.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED, new Observer<ItemListInfo>() {
            @Override
            public void onChanged(@Nullable ItemListInfo messageListInfo) {
                if (messageListInfo == null) {
                    ErrorReporter.logNullPointer("CHAT_MESSAGES_RECEIVED");
                    return;
                }

                // Past 100 messages the menu is refreshed outright instead of scanning each one.
                // For example, 101 messages refresh at once, while 3 messages are checked
                // individually.
                LinkedList<ChatMessage> messages = messageListInfo.getItems();
                if (messages.size() > 100) {
                    refreshAdapter();
                    return;
                }

                // The list's index is the instance type compared against the filter for every
                // message.
                int index = messageListInfo.getIndex();
                boolean needsRefresh = false;
                // A message counts if the filtered participant sent it or received it. The scan
                // stops at the first match, so at most one refresh happens per batch.
                for (ChatMessage msg : messages) {
                    if (ConfHelper.isSameUser(index, msg.getUserId(), mFilterType, mFilterUserId ) ||
                            ConfHelper.isSameUser(index, msg.getReceiverId(), mFilterType, mFilterUserId )) {
                        needsRefresh = true;
                        break;
                    }
                }
                if (needsRefresh) {
                    refreshAdapter();
                }
            }
        });

        mLiveDataHelper.addObservers(activity, owner, observerMap);
    }

    /**
     * Does not refresh by itself: the new values take effect on the next event, or sooner if the
     * caller refreshes.
     */
    public void setFilter(int type, long userId, long sessionId, int flags) {
        mFilterType = type;
        mFilterUserId = userId;
        mFilterSessionId = sessionId;
        mFilterFlags = flags;
    }

    private void observeCmdEvents(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner) {
        // Keys are numeric user-command codes. Each key handles one command, and its null-report
        // string names that command.
        SparseArray<Observer> observerMap = new SparseArray<>();
        // Any non-null event for this key refreshes, whichever user it names.
        observerMap.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                    return;
                }

                refreshAdapter();
            }
        });

        // These three keys refresh only when the event's user is the local user according to
        // ConfHelper.isMyself, not the filtered participant.
        observerMap.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST");
                    return;
                }

                if (ConfHelper.isMyself(activeVideoInfo.getConfInstType(), activeVideoInfo.getUserId())) {
                    refreshAdapter();
                }
            }
        });

        observerMap.put(54, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_REVOKECOHOST");
                    return;
                }

                if (ConfHelper.isMyself(activeVideoInfo.getConfInstType(), activeVideoInfo.getUserId())) {
                    refreshAdapter();
                }
            }
        });

        observerMap.put(29, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_BO_MODERATOR_CHANGED");
                    return;
                }

                if (ConfHelper.isMyself(activeVideoInfo.getConfInstType(), activeVideoInfo.getUserId())) {
                    refreshAdapter();
                }
            }
        });

        // Single-user keys such as this one refresh only when the event's instance type and user
        // match the filter, via applyUserEvent.
        observerMap.put(96, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_IDP_IDENTITY_CHANGED");
                    return;
                }

                int cmd = activeVideoInfo.getConfInstType();
                applyUserEvent(cmd, activeVideoInfo.getUserId());
            }
        });

        observerMap.put(30, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo ccPrivilegeResult) {
                if (ccPrivilegeResult == null) {
                    ErrorReporter.logNullPointer("CMD_CC_PRIVILEGE_CHANGED");
                    return;
                }

                int cmd = ccPrivilegeResult.getConfInstType();
                applyUserEvent(cmd, ccPrivilegeResult.getUserId());
            }
        });

        // List keys go through applyUserEventList, so large lists refresh outright and short ones
        // are matched id by id.
        observerMap.put(5, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo options) {
                if (options == null) {
                    ErrorReporter.logNullPointer("CMD_VIDEO_STATUS");
                    return;
                }

                int cmd = options.getConfInstType();
                applyUserEventList(cmd, options.getUserIds());
            }
        });

        observerMap.put(11, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo options) {
                if (options == null) {
                    ErrorReporter.logNullPointer("CMD_AUDIO_STATUS");
                    return;
                }

                int cmd = options.getConfInstType();
                applyUserEventList(cmd, options.getUserIds());
            }
        });

        observerMap.put(43, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo item) {
                if (item == null) {
                    ErrorReporter.logNullPointer("CMD_USER_RAISE_HAND");
                    return;
                }

                int cmd = item.getConfInstType();
                applyUserEvent(cmd, item.getUserId());
            }
        });

        observerMap.put(44, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo item) {
                if (item == null) {
                    ErrorReporter.logNullPointer("CMD_USER_LOWER_HAND");
                    return;
                }

                int cmd = item.getConfInstType();
                applyUserEvent(cmd, item.getUserId());
            }
        });

        mLiveDataHelper.addUserCmdObservers(activity, owner, observerMap);
    }

    /**
     * Restores the same zero state the constructor sets; it does not refresh the menu.
     */
    public void resetFilter() {
        mFilterType = 0;
        mFilterUserId = 0;
        mFilterSessionId = 0;
        mFilterFlags = 0;
    }

    /**
     * More than 100 ids refresh without checking. Otherwise the menu refreshes once if any id
     * matches the filter. For example, ids [7, 9] with filter user 9 and a matching type give a
     * single refresh. An empty list gives none.
     */
    private void updateForUserIds(int cmd, @NonNull List<Long> userIds) {
        if (userIds.size() > 100) {
            refreshAdapter();
        } else {
            boolean needsUpdate = false;
            for (long userId : userIds) {
                if (ConfHelper.isSameUser(cmd, userId, mFilterType, mFilterUserId)) {
                    needsUpdate = true;
                    break;
                }
            }

            if (needsUpdate) {
                refreshAdapter();
            }
        }
    }

    /**
     * Refreshes only if this one user, with this instance type, is the filtered participant.
     */
    private void updateForUserId(int cmd, long userId) {
        if (ConfHelper.isSameUser(cmd, userId, mFilterType, mFilterUserId)) {
            refreshAdapter();
        }
    }

    /**
     * Thin entry points kept separate from the update methods; they add no logic of their own.
     */
    private void applyUserEventList(int cmd, @NonNull List<Long> userIds) {
        updateForUserIds(cmd, userIds);
    }

    private void applyUserEvent(int cmd, long userId) {
        updateForUserId(cmd, userId);
    }

    private void observeAllowRenameEvents(@NonNull FragmentActivity activity, @NonNull LifecycleOwner owner) {
        // A separate SparseArray passed to addConfCmdLiveData, so keys 29 and 30 here belong to a
        // different map than the same numbers in observeCmdEvents.
        SparseArray<Observer> observerMap = new SparseArray<>();
        // Each of the three keys here refreshes on any non-null value; the boolean itself is not
        // read.
        observerMap.put(170, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean status) {
                if (status == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ALLOW_PARTICIPANT_RENAME_STATUS_CHANGED");
                    return;
                }
                refreshAdapter();
            }
        });

        observerMap.put(29, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_MEETING_CHAT_PRIVILEGE_STATUS_CHANGED");
                    return;
                }

                refreshAdapter();
            }
        });

        observerMap.put(30, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_MEETING_PANELIST_CHAT_PRIVILEGE_STATUS_CHANGED");
                    return;
                }

                refreshAdapter();
            }
        });

        mLiveDataHelper.addConfCmdLiveData(activity, owner, observerMap);
    }
}
