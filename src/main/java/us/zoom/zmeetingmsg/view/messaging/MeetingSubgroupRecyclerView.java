/*
 * Horizontal strip that shows the main chat and its sub-chat groups, passing each change on to a
 * SubgroupAdapter. Each constructor calls init, which installs the layout manager, creates the
 * adapter with a reference to this view and attaches it. The public methods are thin guards around
 * adapter calls: most return early on null or empty ids. Those that change the group set call
 * notifyDataSetChanged themselves, and the add paths do so only when something was added. laidOut
 * records that a layout pass has completed and is read and written through the two static helpers.
 */
package us.zoom.zmeetingmsg.view.messaging;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmeetingmsg.adapter.SubgroupAdapter;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class MeetingSubgroupRecyclerView extends RecyclerView {
    private static final String TAG = "MeetingSubgroupRecycler";
    /**
     * Stays false until the layout manager's first onLayoutCompleted; setLaidOut can clear it
     * again.
     */
    private boolean laidOut;
    @Nullable
    private SubgroupAdapter adapter;
    @Nullable
    private String mainSessionId;
    @Nullable
    SubgroupClickListener listener;
    @Nullable
    private LinearLayoutManager linearLayoutManager;

    public MeetingSubgroupRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // A null item animator makes notifyDataSetChanged redraw the strip without change
        // animations.
        setItemAnimator(null);
        linearLayoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false) {
            @NonNull
            @Override
            public LayoutParams generateDefaultLayoutParams() {
                // Children that supply no layout params of their own get match-parent width and
                // wrap-content height.
                return new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                if (!laidOut) {
                    laidOut = true;
                }
            }
        };
        linearLayoutManager.setOrientation(HORIZONTAL);

        setLayoutManager(linearLayoutManager);
        adapter = new SubgroupAdapter(getContext());
        // The adapter receives this view. init is called only after super(), which sets the
        // context that getContext() returns.
        adapter.setRecyclerView(this);
        setAdapter(adapter);
        setNestedScrollingEnabled(false);
    }

    public MeetingSubgroupRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MeetingSubgroupRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void updateGroupName(@Nullable String sessionId, @Nullable String pmcSessionId) {
        // Both ids must be non-null; if either is null, the names stay unchanged.
        if (sessionId == null || pmcSessionId == null || adapter == null) {
            return;
        }

        adapter.updateGroupName(sessionId, pmcSessionId);
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setListeners(@Nullable SubgroupClickListener l, @Nullable MessengerInstance messengerInstance) {
        listener = l;
        if (adapter != null) {
            adapter.setListeners(l, messengerInstance);
        }
    }

    @Nullable
    public List<String> loadSubChatGroups(@NonNull String localSessionId) {
        // The main group is registered and redrawn first, so it is present even when no sub-chat
        // groups exist and null is returned.
        setMainSessionId(localSessionId);
        ConfAppProtos.SubChatGroupList groups = SubChatMgr.getInstance().getSubChatGroupList();
        // Groups are read from the SubChatMgr instance and passed on with ordering requested.
        if (groups != null && !groups.getGroupsList().isEmpty()) {
            return buildGroupNames(groups, true);
        }
        return null;
    }

    @Nullable
    public List<String> buildGroupNames(@Nullable ConfAppProtos.SubChatGroupList groups, boolean needOrder) {
        if (groups == null || adapter == null || groups.getGroupsList().isEmpty()) {
            return null;
        }
        // addGroupsFromList returns the ids it added. An empty result skips the redraw but is
        // still returned, unlike the null returned for an empty input.
        List<String> newGroupIdList = adapter.addGroupsFromList(groups, needOrder);
        if (!newGroupIdList.isEmpty()) {
            adapter.notifyDataSetChanged();
        }
        return newGroupIdList;
    }

    /**
     * Removes the listed group ids from the adapter. A null or empty list does nothing.
     */
    public void setGroupNames(@Nullable List<String> groupIdList) {
        if (groupIdList == null || groupIdList.isEmpty() || adapter == null) {
            return;
        }
        adapter.removeGroups(groupIdList);
        adapter.notifyDataSetChanged();
    }

    public void selectGroup(@NonNull String sessionId) {
        if (adapter != null) {
            adapter.resetUnreadCount(sessionId);
        }
    }

    public void setGroupSelected(@NonNull String sessionId, boolean selected) {
        if (adapter != null) {
            adapter.selectGroup(sessionId, selected);
        }
    }

    public void updateGroupItem(@Nullable String groupId, @Nullable String sessionId) {
        if (StringUtils.isEmptyOrNull(groupId) || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // addGroupById reports whether the group was added, and the list is redrawn only when it
        // reports true.
        boolean ret = adapter.addGroupById(groupId, sessionId);
        if (ret) {
            adapter.notifyDataSetChanged();
        }
    }

    public void updateMemberItem(@Nullable String groupId, int actionCode, @Nullable CmmUser cmmUser) {
        if (StringUtils.isEmptyOrNull(groupId)) {
            return;
        }
        if (adapter != null) {
            adapter.updateUserInfo(groupId, actionCode, cmmUser);
        }
    }

    public void updateDMGroupName(long selfJoinNo, @Nullable String name) {
        // Finds the direct-message group whose member index equals selfJoinNo and renames it. If
        // no group is found, nothing changes and nothing is logged.
        ConfAppProtos.CmmSubChatGroupInfo groupInfo = SubChatMgr.getInstance().getDMGroupByMemberIndex(selfJoinNo);
        if (groupInfo != null && adapter != null) {
            LogHelper.e(TAG, "updateDMGroupName: " + selfJoinNo + ", groupId = " + StringUtils.safeString(groupInfo.getGroupId()) + ", name = " + StringUtils.safeString(name));
            adapter.updateCurrentGroupName(groupInfo.getGroupId(), name);
        }
    }

    public void removeItem(@NonNull String groupId) {
        if (adapter != null) {
            adapter.refreshGroupDescription(groupId);
        }
    }

    @Nullable
    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public void setMainSessionId(@NonNull String localSessionId) {
        // On every call the id is stored, and the adapter adds the main group and redraws.
        mainSessionId = localSessionId;
        if (adapter != null) {
            adapter.addMainGroup(localSessionId);
            adapter.notifyDataSetChanged();
        }
    }

    public static boolean isLaidOut(MeetingSubgroupRecyclerView meetingSubgroupRecyclerView) {
        return meetingSubgroupRecyclerView.laidOut;
    }

    public static void setLaidOut(MeetingSubgroupRecyclerView meetingSubgroupRecyclerView, boolean laidOut) {
        meetingSubgroupRecyclerView.laidOut = laidOut;
    }
}
