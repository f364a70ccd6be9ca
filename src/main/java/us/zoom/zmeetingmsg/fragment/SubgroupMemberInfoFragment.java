/*
 * Shows a subgroup's member list with a header whose title gives the live member count, and hides
 * the invite button. getBuddyListView supplies the list view, either one already in the layout or
 * one inflated from a view stub. The member-added, member-removed and status-change callbacks
 * forward each change to that list view and set isNeedRefreshUI. The add and remove callbacks also
 * recompute the title count.
 */
package us.zoom.zmeetingmsg.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.fragment.ViewStubInflater;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.SubgroupBuddyListView;

public class SubgroupMemberInfoFragment extends SubgroupBuddyFragment {
    /**
     * Returns without touching the title when the title view, group id, group or context is
     * missing, so header setup before the group is bound leaves the title as it was. The member
     * count is passed twice: once to pick the plural form and once as the format argument. For
     * example, a count of 1 picks the singular form and shows 1.
     */
    private void adjustmemberNumbers() {
        if (mTitle == null || mGroupId == null || mGroup == null || getContext() == null) {
            return;
        }
        String title = getResources().getQuantityString(R.plurals.zm_mm_lbl_group_members_count_519218,
                mGroup.getGroupMembersCount(), mGroup.getGroupMembersCount());
        mTitle.setText(title);
    }

    /**
     * The invite button is hidden and onClickBtnInvite is empty, so this screen offers no invite
     * action. The back button gets the plain back label.
     */
    @Override
    public void adjustHeaderView() {
        if (mBtnInvite != null) {
            mBtnInvite.setVisibility(View.GONE);
        }
        if (mBtnBack != null) {
            mBtnBack.setText(R.string.zm_btn_back);
        }

        adjustmemberNumbers();
    }

    /**
     * A list view already in the layout is reused, so repeated calls do not inflate again.
     * Otherwise the stub is inflated only while UiUtils.hasParentViewGroup reports a parent,
     * because a ViewStub leaves its parent once inflated. When it has none, this logs and returns
     * null.
     */
    @Override
    @Nullable
    public SubgroupBuddyListView getBuddyListView(@NonNull View view, int viewStubId, @IdRes int buddyListViewId) {
        SubgroupBuddyListView subgroupBuddyListView = view.findViewById(buddyListViewId);
        if (subgroupBuddyListView != null) {
            return subgroupBuddyListView;
        }

        ViewStub viewStub = view.findViewById(viewStubId);
        if (UiUtils.hasParentViewGroup(viewStub)) {
            subgroupBuddyListView = (SubgroupBuddyListView) ViewStubInflater.inflate(viewStub,
                    R.layout.viewstub_subgroup_remove_list_view, view, buddyListViewId);
        } else {
            AnnotateLogger.log("viewStub has no inflated id");
        }
        return subgroupBuddyListView;
    }

    @Override
    public void onGroupMemberAdded(@NonNull String groupId, @NonNull ConfAppProtos.SubChatGroupMemberList groupMemberList) {
        if (mListView != null) {
            mListView.addMembers(groupId, groupMemberList);
        }
        // The flag is set even when mListView is null, so the change is recorded before the list
        // exists.
        isNeedRefreshUI = true;
        adjustmemberNumbers();
    }

    @Override
    public void onGroupMemberRemoved(@NonNull String groupId, @NonNull ConfAppProtos.SubChatGroupMemberList groupMemberList) {
        if (mListView != null) {
            mListView.removeMembers(groupId, groupMemberList);
        }
        isNeedRefreshUI = true;
        adjustmemberNumbers();
    }

    @Override
    public void onGroupMemberStatusChanged(long buddyWithJID, int status) {
        if (mListView != null) {
            mListView.onMemberStatusChanged(buddyWithJID, status);
        }
        // A status change leaves the member count as it is, so unlike the add and remove callbacks
        // this does not call adjustmemberNumbers.
        isNeedRefreshUI = true;
    }

    @Override
    public void onClickBtnInvite() {
    }

}
