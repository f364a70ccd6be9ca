/*
 * A base fragment for picking meeting participants for a subgroup chat. A list view, supplied by a
 * subclass, reports selection changes through the callback methods. Each selected person becomes a
 * chip span in a search field, and whatever text follows the last chip becomes the list filter.
 * Privilege checks based on the attendee chat setting run before an item is selected and before
 * inviting, and they show an alert when the action is refused. Listeners are added in
 * onActivityCreated and removed in onDestroyView. A repeating runnable started in onViewCreated
 * refreshes the list every two seconds until onDestroy cancels it.
 */
package us.zoom.zmeetingmsg.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.SimpleSubChatGroupUIListener;
import com.belrozo.videobox.confapp.SubchatListenerManager;
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.confapp.subchat.IZmSubchatUIListener;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.business.buddy.model.BuddyModelListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.chat.INewMeetingChatHelper;
import us.zoom.module.api.chat.MeetingChatModelListener;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.ZMTipFragment;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.spans.RoundRectReplacementSpan;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.adapter.MemberSpan;
import us.zoom.zmeetingmsg.adapter.SubgroupMember;
import us.zoom.zmeetingmsg.view.SubgroupBuddyListView;
import us.zoom.zmsg.util.LruBitmapCache;

abstract public class SubgroupBuddyFragment extends ZMTipFragment
		implements View.OnClickListener, SubgroupBuddyListView.BuddyListCallback,
		ZMKeyboardDetector.KeyboardListener, BuddyModelListener {
	/**
	 * Bundle keys read in onCreateView. A missing group id leaves mGroupId null, which means no
	 * existing group is being edited.
	 */
	public static final String ARG_GROUP_ID = "GROUP_ID";
	public static final String ARG_GROUP_ACTION = "GROUP_ACTION";
	/**
	 * Values for ARG_GROUP_ACTION. Bundle.getInt returns 0 for a missing key, so a bundle without
	 * the action behaves as GROUP_ACTION_NEW_GROUP.
	 */
	public static final int GROUP_ACTION_NEW_GROUP = 0;
	public static final int GROUP_ACTION_ADD_MEMBERS = 1;
	public static final int GROUP_ACTION_GET_MEMBERS = 2;

	protected static final String TAG = "SubgroupInviteFragment";

	protected Button mBtnInvite;
	protected ZMEditText mEdtSelected;
	protected ZMAlertView mInviteMaxAlertPanel;
	protected Button mBtnBack;
	protected ZMCommonTextView mTitle;
	protected ZMEditText mEdtChatTopic;

	/**
	 * Looked up from SubChatMgr in onCreateView, and only when a group id was passed, so it stays
	 * null for a new group.
	 */
	@Nullable
	protected ConfAppProtos.CmmSubChatGroupInfo mGroup;

	/**
	 * Command types passed to ConfUIListenerRegistry when the external handler is removed in
	 * unInitConfUICommand.
	 */
	protected static final HashSet<ZmConfUICmdType> mMonitorConfUICmdTypes = new HashSet();

	static {
		mMonitorConfUICmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
	}

	/**
	 * A do-nothing click listener, passed as a method reference for the OK button in
	 * showAlertDialog.
	 */
	public static void ignoreDialogClick(DialogInterface dlg, int which) {
	}

	/**
	 * Avatar bitmaps with room for 20 entries. The cache is handed to the list view in
	 * onCreateView and emptied in onPause.
	 */
	@NonNull
	protected LruBitmapCache<String, Bitmap> mAvatarCache = new LruBitmapCache(
		20);

	/**
	 * When non-null, unInitConfUICommand unregisters it for the Dialog session type.
	 */
	@Nullable
	protected ConfUICommandHandler mWeakConfUIExternalHandler;

	/**
	 * A no-argument Handler binds to the looper of the thread that builds the fragment. Every
	 * runnable posted in this class runs there.
	 */
	@NonNull
	protected Handler mHandler = new Handler();

	/**
	 * A selection of exactly this many people counts as a direct message, and anything larger
	 * counts as a group, both in the privilege checks and in checkShowEditTopic.
	 */
	protected static int DIRECT_GROUP_MEMBER_NUMBERS = 1;

	protected static int MIN_MEMBER_NUMBERS = 2;

	@Nullable
	protected String mGroupId;

	/**
	 * One of the GROUP_ACTION_* values. It is 0 until onCreateView reads the arguments.
	 */
	int mGroupAction;

	public SubgroupBuddyFragment() {
	}

	/**
	 * Backs onCheckSelectLimit. It returns true after showing an alert, which blocks the
	 * selection, and false when no check applies or the fragment is detached. For example, with
	 * the setting 3 or 5 and one person already counted as selected, adding another would form a
	 * group, so it is refused. With nobody selected, the candidate must be a host or co-host.
	 */
	private boolean checkSelectItem(@NonNull SubgroupMember member) {
		if (!SubgroupUtils.isPrivilegeCheckNeeded()) {
			return false;
		}

		// Without an attached fragment, getString cannot be used, and without a list there is no
		// selection count.
		if (!this.isAdded() || mListView == null) {
			return false;
		}

		int chatPriviledge = ZmPListMultiInstHelper.getInstance()
				.getDefaultSettings().getAttendeeChatPriviledge();
		// Setting value 4 refuses every selection.
		if (chatPriviledge == 4) {
			showAlertDialog(
				this.getString(
					R.string.zm_subgroup_host_disable_direct_msg_and_group_chat_795398));
			return true;
		}

		if (chatPriviledge == 3 || chatPriviledge == 5) {
			if (this.getSelectedBuddiesCount() == DIRECT_GROUP_MEMBER_NUMBERS) {
				showAlertDialog(
					this.getString(
						R.string.zm_subgroup_unable_to_create_group_chat_795398));
				return true;
			} else {
				// This branch runs when the selection count is not exactly one. The candidate is
				// accepted only if isItemHostCoHost finds them. The refusal text is formatted with
				// the member's avatarPath field.
				if (!this.isItemHostCoHost(member)) {
					if (member == null) {
						showAlertDialog(
							this.getString(
								R.string.zm_subgroup_host_disable_direct_msg_and_group_chat_795398));
					} else {
						showAlertDialog(
							this.getString(
								R.string.zm_webinar_msg_no_permisson_11380, member.avatarPath));
					}

					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Decides whether the chat topic field is visible; the field stays hidden whenever
	 * SubgroupUtils hides topics. For a new group it shows once more than one person is selected:
	 * 2 selected shows it, 1 does not. When adding members, it shows only for a DM subgroup and at
	 * least one selection.
	 */
	private boolean checkShowEditTopic(int count) {
		return !SubgroupUtils.isChatTopicHidden() &&
			((this.mGroupAction == GROUP_ACTION_NEW_GROUP &&
				count > DIRECT_GROUP_MEMBER_NUMBERS) ||
			(this.mGroupAction == GROUP_ACTION_ADD_MEMBERS &&
				this.isDMSubgroup() && count > 0));
	}

	@NonNull
	private String getFilter() {
		Editable text = this.mEdtSelected.getText();
		MemberSpan[] spans = text
			.getSpans(0, text.length(), MemberSpan.class);
		int spanCount = spans.length;
		if (spanCount > 0) {
			int spanEnd = text.getSpanEnd(spans[spanCount - 1]);
			int end = text.length();
			if (spanEnd < end) {
				CharSequence subSeq = text.subSequence(spanEnd, end);
				return subSeq.toString();
			}
		} else {
			return text.toString();
		}

		return "";
	}

	private boolean isDMSubgroup() {
		return this.mGroupId != null &&
			SubgroupUtils.isDMSubgroup(this.mGroupId);
	}

	/**
	 * Members match by key only. A null key, span or member never matches.
	 */
	private boolean isSameItem(@Nullable MemberSpan span,
			@Nullable SubgroupMember item) {
		if (span != null && item != null) {
			SubgroupMember member = span.getMember();
			return member != null && (item.key != null &&
				item.key.equals(member.key));
		} else {
			return false;
		}
	}

	private void onClickEditSelectedView() {
		this.mEdtSelected.requestFocus();
		KeyboardUtils.showSoftKeyboard(this.getActivity(),
			this.mEdtSelected, 0);
	}

	/**
	 * Debounces filtering by 300 ms. An unchanged text is ignored. Otherwise the pending run is
	 * removed and rescheduled, so typing "a" and then "ab" within 300 ms applies only "ab".
	 */
	private void startFilter(@Nullable String filter) {
		if (filter == null) {
			filter = "";
		}

		if (!filter.equals(this.mRunnableFilter.getFilterText())) {
			this.mRunnableFilter.setFilterText(filter);
			this.mHandler.removeCallbacks(this.mRunnableFilter);
			this.mHandler.postDelayed(this.mRunnableFilter, 300L);
		}
	}

	/**
	 * With no selection the button is both hidden and disabled.
	 */
	private void updateButtonInvite(int count) {
		if (count <= 0) {
			this.mBtnInvite.setVisibility(View.GONE);
			this.mBtnInvite.setEnabled(false);
		} else {
			this.mBtnInvite.setVisibility(View.VISIBLE);
			this.mBtnInvite.setEnabled(true);
		}
	}

	/**
	 * The subclass finds or inflates the list from the stub id and the inflated id. A null result
	 * is tolerated, because every use of mListView checks for null.
	 */
	abstract public SubgroupBuddyListView getBuddyListView(@NonNull View rootView,
			int stubId, @IdRes int inflatedId);

	@NonNull
	protected RunnableFilter mRunnableFilter = new SubgroupBuddyFragment.RunnableFilter();

	@Nullable
	protected SubgroupBuddyListView mListView;

	public void adjustHeaderView() {
	}

	/**
	 * Returns true after showing an alert when inviting must be refused. Any existing group id is
	 * refused whenever privilege checks are needed. With setting 3 or 5, more than one selection
	 * is refused, and a single selection must be a host or co-host. An empty selection passes.
	 */
	public boolean checkInviteLimit() {
		if (!SubgroupUtils.isPrivilegeCheckNeeded()) {
			return false;
		}

		if (this.isAdded() && this.mListView != null) {
			if (this.mGroupId != null) {
				showAlertDialog(this.getString(
					R.string.zm_subgroup_unable_to_create_group_chat_795398));
				return true;
			}

			int chatPriviledge = ZmPListMultiInstHelper.getInstance()
					.getDefaultSettings().getAttendeeChatPriviledge();
			if (chatPriviledge == 4) {
				showAlertDialog(
					this.getString(
						R.string.zm_subgroup_host_disable_direct_msg_and_group_chat_795398));
				return true;
			}

			if (chatPriviledge == 3 || chatPriviledge == 5) {
				if (this.getSelectedBuddiesCount() > DIRECT_GROUP_MEMBER_NUMBERS) {
					showAlertDialog(
						this.getString(
							R.string.zm_subgroup_unable_to_create_group_chat_795398));
					return true;
				}
				if (this.getSelectedBuddiesCount() == DIRECT_GROUP_MEMBER_NUMBERS) {
					// The count is exactly one here, so index 0 is the only selected member.
					SubgroupMember member = this.mListView.getSelectedBuddies()
							.get(0);
					if (!this.isItemHostCoHost(member)) {
						if (member == null) {
							showAlertDialog(
								this.getString(
									R.string.zm_subgroup_host_disable_direct_msg_and_group_chat_795398));
						} else {
							showAlertDialog(
								this.getString(
									R.string.zm_webinar_msg_no_permisson_11380, member.avatarPath));
						}
						return true;
					}
				}
			}

			return false;
		} else {
			return false;
		}
	}

	public void clearSelection() {
		if (this.mListView != null) {
			this.mListView.clearSelection();
		}

	}

	/**
	 * Shown as a tip, the fragment dismisses itself. Otherwise it finishes the hosting activity,
	 * if there is one.
	 */
	public void dismiss() {
		if (this.getShowsTip()) {
			super.dismiss();
		} else {
			Activity activity = this.getActivity();
			if (activity != null) {
				activity.finish();
			}

		}
	}

	public int getSelectedBuddiesCount() {
		return this.mListView != null ? this.mListView.getSelectedBuddies()
				.size() : 0;
	}

	/**
	 * Registers the subchat listener, and the meeting chat listener when the chat helper service
	 * is available. unInitConfUICommand undoes both registrations.
	 */
	public void initConfUICommandLiveData() {
		SubchatListenerManager.getInstance()
				.addListener(this.mSubChatGroupUIListener);
		BridgeHolder.getInstance().getClass();

		INewMeetingChatHelper chatHelper = ServiceLocator.getService(
			INewMeetingChatHelper.class);
		if (chatHelper != null) {
			chatHelper.addMeetingChatModelListener(
				this.mMeetingChatModelListener);
		}
	}

	/**
	 * Resolves the member through its timestamp field, used as the unique join index. Returns
	 * false if the user list, the member or the matching user is missing.
	 */
	public boolean isItemHostCoHost(@Nullable SubgroupMember member) {
		CmmUserList userList = ZmChatMultiInstHelper.getInstance()
				.getUserList();
		if (userList != null && member != null) {
			CmmUser user = userList.getUserByUniqueJoinIndex(
				member.timestamp);
			return user == null ? false : user.isHostCoHost();
		} else {
			return false;
		}
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.initConfUICommandLiveData();
	}

	public boolean onCheckSelectLimit(@NonNull SubgroupMember item) {
		return this.checkSelectItem(item);
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnInvite) {
			this.onClickBtnInvite();
		} else if (id == R.id.btnBack) {
			this.onClickBtnBack();
		} else if (id == R.id.edtSelected) {
			this.onClickEditSelectedView();
		}

	}

	public void onClickBtnBack() {
		this.dismiss();
	}

	abstract public void onClickBtnInvite();

	/**
	 * Only command value 153 refreshes the list. Returning true reports the command as handled.
	 */
	public boolean onConfStatusChanged2(@NonNull ConfStatusData data) {
		LogHelper.e(TAG, "onConfStatusChanged2 result == " + data);
		if (data.getCmd() != 153) {
			return false;
		} else {
			this.refreshSubgroupUI();
			return true;
		}
	}

	public void onContactsCacheUpdated() {
	}

	/**
	 * Reads the arguments before anything else, because the group lookup and setGroupInfo on the
	 * list depend on mGroupId and mGroupAction.
	 */
	public View onCreateView(@NonNull LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			this.mGroupId = arguments.getString(ARG_GROUP_ID);
			this.mGroupAction = arguments.getInt(ARG_GROUP_ACTION);
		}

		if (this.mGroupId != null) {
			this.mGroup = SubChatMgr.getInstance()
					.getSubChatGroupById(this.mGroupId);
		}

		// Inflated without a parent, so the root's layout params come from the fragment's
		// container only when it is attached.
		View view = inflater.inflate(
			R.layout.zm_subgroup_invite_view, null);
		ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) view
				.findViewById(R.id.keyboardDetector);
		keyboardDetector.setKeyboardListener(this);
		this.mInviteMaxAlertPanel = (ZMAlertView) view
				.findViewById(R.id.panelInviteMaxAlert);
		this.mListView = this.getBuddyListView(view,
			R.id.subgroupBuddyListView,
			R.id.inflatedSubgroupBuddyLisView);
		if (this.mListView != null) {
			this.mListView.setGroupInfo(this.mGroupId, this.mGroupAction);
			this.mListView.setListener(this);
			this.mListView.setAvatarMemCache(this.mAvatarCache);
		}

		this.mEdtSelected = (ZMEditText) view.findViewById(R.id.edtSelected);
		if (this.mEdtSelected != null) {
			this.mEdtSelected.setHint(R.string.zm_hint_search);
		}

		this.mBtnInvite = (Button) view.findViewById(R.id.btnInvite);
		this.mTitle = (ZMCommonTextView) view.findViewById(R.id.txtTitle);
		this.mBtnBack = (Button) view.findViewById(R.id.btnBack);
		this.mEdtChatTopic = (ZMEditText) view
				.findViewById(R.id.editChatTopic);
		this.mBtnInvite.setOnClickListener(this);
		this.mBtnBack.setOnClickListener(this);
		this.mEdtSelected.setSelected(true);
		this.mEdtSelected.addTextChangedListener(new TextWatcher() {
			// Posted so the filter is read after the edit has settled. It is skipped if the
			// fragment is no longer resumed.
			public void afterTextChanged(Editable s) {
				mHandler.post(new Runnable() {
					public void run() {
						if (!SubgroupBuddyFragment.this.isResumed()) {
							return;
						}

						String filter = SubgroupBuddyFragment.this.getFilter();
						SubgroupBuddyFragment.this.startFilter(filter);
					}
				});
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				// When after < count, characters are being removed. Chips overlapping the removed
				// range [start+after, start+count) are collected before the text changes, and
				// their members are deselected later. Example: backspacing at index 4 inside chip
				// " Ann " gives start 4, count 1, after 0, so range 4..5 hits the chip and Ann is
				// deselected.
				if (after < count) {
					MemberSpan[] spans = mEdtSelected
							.getText().getSpans(start + after, start + count,
								MemberSpan.class);
					if (spans.length > 0) {
						mHandler.post(new Runnable() {
							public void run() {
								if (SubgroupBuddyFragment.this.isResumed()) {
									for (MemberSpan span : spans) {
										SubgroupMember member = span.getMember();
										if (member != null) {
											SubgroupBuddyListView listView = SubgroupBuddyFragment.this.mListView;
											if (listView != null) {
												listView.removeSelectedBuddy(member);
											}
										}
									}
								}
							}
						});
					}
				}

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		// Focuses the field and opens the keyboard after 100 ms, but only if the fragment is still
		// resumed.
		this.mHandler.postDelayed(new Runnable() {
			public void run() {
				if (SubgroupBuddyFragment.this.isResumed()) {
					SubgroupBuddyFragment.this.mEdtSelected.requestFocus();
					KeyboardUtils.showSoftKeyboard(SubgroupBuddyFragment.this.getActivity(),
						SubgroupBuddyFragment.this.mEdtSelected, 0);
				}
			}
		}, 100L);
		this.adjustHeaderView();
		if (this.mEdtChatTopic != null) {
			this.mEdtChatTopic.setHint(
				this.getString(R.string.zm_chat_topic_312009));
		}

		return view;
	}

	/**
	 * Without removing mRunnableRefreshList, it would keep reposting itself every two seconds
	 * after the fragment is gone.
	 */
	public void onDestroy() {
		this.mHandler.removeCallbacks(this.mRunnableFilter);
		this.mHandler.removeCallbacks(this.mRunnableRefreshList);
		super.onDestroy();
	}

	public void onDestroyView() {
		super.onDestroyView();
		this.unInitConfUICommand();
	}

	/**
	 * Hooks for subclasses. The subchat listener calls them only for events whose group id equals
	 * mGroupId.
	 */
	public void onGroupMemberAdded(@NonNull String groupId,
			@NonNull ConfAppProtos.SubChatGroupMemberList memberList) {
	}

	public void onGroupMemberRemoved(@NonNull String groupId,
			@NonNull ConfAppProtos.SubChatGroupMemberList memberList) {
	}

	public void onGroupMemberStatusChanged(long timestamp, int status) {
	}

	/**
	 * Hides the cursor and clears the list foreground. The relayout is posted so it runs after the
	 * keyboard change has been applied.
	 */
	public void onKeyboardClosed() {
		this.mEdtSelected.setCursorVisible(false);
		if (this.mListView != null) {
			this.mListView.setForeground(null);
		}

		this.mHandler.post(new Runnable() {
			public void run() {
				View listView = SubgroupBuddyFragment.this.mListView;
				if (listView != null) {
					listView.requestLayout();
				}
			}
		});
	}

	public void onKeyboardOpen() {
		this.mEdtSelected.setCursorVisible(true);
		if (this.mEdtSelected.hasFocus()) {
			this.mEdtSelected.setCursorVisible(true);
		}

	}

	public void onMyselfLeaveSubGroup() {
		this.dismiss();
	}

	/**
	 * Emptying the cache makes the list load avatars again after the fragment resumes.
	 */
	public void onPause() {
		super.onPause();
		this.mAvatarCache.clear();
	}

	/**
	 * Shows the panel with the maximum the list reported, formatted into the message.
	 */
	public void onReachInviteLimit(int maxSelect) {
		this.mInviteMaxAlertPanel.show();
		this.mInviteMaxAlertPanel.setText(
			this.getString(R.string.zm_mm_information_barries_invite_max_115072,
				new Object[] {Integer.valueOf(maxSelect)}));
	}

	/**
	 * Runs only when arguments exist. The invite button here follows the field's text length, not
	 * the selection count, until onSelectionChanged updates it. The list is then refiltered with
	 * the current text and fully reloaded.
	 */
	public void onResume() {
		super.onResume();
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			if (this.mEdtSelected != null) {
				this.updateButtonInvite(
					this.mEdtSelected.getText().length());
			}

			if (this.mListView != null) {
				this.mListView.setFilter(this.getFilter());
				this.mListView.reloadAllBuddyItems();
				this.mListView.onFragmentResume();
			}
		}
	}

	public boolean onSearchRequested() {
		this.mEdtSelected.requestFocus();
		KeyboardUtils.showSoftKeyboard(this.getActivity(),
			this.mEdtSelected, 0);
		return true;
	}

	/**
	 * Keeps the chips in step with the list selection. If an already selected member already has a
	 * chip, only that chip's member is updated. Otherwise the typed filter after the last chip is
	 * cut off, or the whole text is cleared when there are no chips. A " name " chip is then
	 * appended, with the label ellipsized to 150 dp, and the filter text is put back after it. On
	 * deselection the chip's text and span are removed.
	 */
	public void onSelected(boolean selected, @Nullable SubgroupMember item) {
		if (item != null) {
			Editable editable = this.mEdtSelected.getText();
			int length = editable.length();
			MemberSpan[] spans = editable.getSpans(0, length,
				MemberSpan.class);
			MemberSpan foundSpan = null;
			int spanCount = spans.length;

			for (int i = 0; i < spanCount; ++i) {
				MemberSpan span = spans[i];
				if (this.isSameItem(span, item)) {
					foundSpan = span;
					break;
				}
			}

			if (selected) {
				if (foundSpan != null) {
					foundSpan.setMember(item);
					return;
				}

				spanCount = spans.length;
				String filter = this.getFilter();
				if (spanCount > 0) {
					int spanEnd = editable.getSpanEnd(spans[spanCount - 1]);
					length = editable.length();
					if (spanEnd < length) {
						editable.delete(spanEnd, length);
					}
				} else {
					editable.clear();
				}

				RoundRectReplacementSpan span = new MemberSpan(this.getActivity(),
					item);
				span.setHorizontalPadding(UiUtils.dpToPx(
					this.getActivity(), 2.0F));
				String text = " " +
					TextUtils.ellipsize(item.avatarPath, this.mEdtSelected.getPaint(),
						UiUtils.dpToPx(this.getContext(), 150.0F), TextUtils.TruncateAt.END) +
					" ";
				int start = editable.length();
				int end = start + text.length();
				editable.append(text);
				// Text typed after the chip does not join it.
				editable.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				editable.append(filter);
				if (this.mEdtSelected != null) {
					// Moves the cursor to the end only if that position lies within the field's
					// current length.
					if (editable.length() <= this.mEdtSelected.length()) {
						this.mEdtSelected
								.setSelection(editable.length());
					}

					this.mEdtSelected.setCursorVisible(true);
				}
			} else if (foundSpan != null) {
				int start = editable.getSpanStart(foundSpan);
				int end = editable.getSpanEnd(foundSpan);
				if (start >= 0 && end >= 0 && end >= start) {
					editable.delete(start, end);
					editable.removeSpan(foundSpan);
				}

			}
		}
	}

	/**
	 * Called after any selection change to update the invite button and the topic field together.
	 */
	public void onSelectionChanged() {
		int size = this.getSelectedBuddiesCount();
		this.updateButtonInvite(size);
		this.mEdtChatTopic.setVisibility(
			this.checkShowEditTopic(size) ? View.VISIBLE : View.GONE);
	}

	/**
	 * Empty or null messages are ignored, as are messages arriving while the fragment is detached.
	 */
	public void onShowTip(@Nullable String message) {
		if (!StringUtils.isEmptyOrNull(message) && this.isAdded()) {
			this.showAlertDialog(message);
		}
	}

	/**
	 * Event type 4 returns false. Status 0 or 1 calls onUsersJoinOrLeave. Any other status returns
	 * true without doing anything.
	 */
	public boolean onUserEvents(int eventType, boolean fromPanelist,
			int status, @NonNull List<UserEventInfo> events) {
		LogHelper.e(TAG, "onUserEvents");
		if (eventType == 4) {
			return false;
		} else if (status != 0 && status != 1) {
			return true;
		} else {
			this.onUsersJoinOrLeave();
			return true;
		}
	}

	public boolean onUserStatusChanged(int status, int position, long uniqueJoinIndex,
			int userType) {
		return false;
	}

	public void onUsersJoinOrLeave() {
	}

	/**
	 * Starts the self-reposting refresh loop; onDestroy stops it.
	 */
	public void onViewCreated(@NonNull View view,
			@Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.mHandler.post(this.mRunnableRefreshList);
	}

	public void onViewMoreClick() {
	}

	public void refreshSubgroupUI() {
		if (this.mListView != null) {
			this.mListView.refreshAdapter();
		}

	}

	/**
	 * Nothing is shown without an activity to build the dialog on.
	 */
	public void showAlertDialog(@NonNull String message) {
		if (this.getActivity() != null) {
			new ZMAlertDialog.Builder(this.getActivity())
					.setTitle((CharSequence) this.getString(R.string.zm_mm_title_new_chat))
					.setMessage(message)
					.setPositiveButton(this.getString(R.string.zm_btn_ok),
						SubgroupBuddyFragment::ignoreDialogClick)
					.create()
					.show();
		}
	}

	/**
	 * Mirrors initConfUICommand and also removes the external UI command handler when one is set.
	 */
	public void unInitConfUICommand() {
		SubchatListenerManager.getInstance()
				.removeListener(this.mSubChatGroupUIListener);
		BridgeHolder.getInstance().getClass();

		INewMeetingChatHelper chatHelper = ServiceLocator.getService(
			INewMeetingChatHelper.class);
		if (chatHelper != null) {
			chatHelper.removeMeetingChatModelListener(
				this.mMeetingChatModelListener);
		}

		if (this.mWeakConfUIExternalHandler != null) {
			ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog,
				this.mWeakConfUIExternalHandler, mMonitorConfUICmdTypes,
				true);
		}

	}

	@NonNull
	protected RunnableRefreshList mRunnableRefreshList = new RunnableRefreshList();

	/**
	 * The flags below are read and reset by RunnableRefreshList on its next two-second tick.
	 */
	private static final int TIME_REFRESH_UI = 2000;
	protected boolean isNeedRefreshUI = false;
	protected boolean isNeedReloadItems = false;
	private MeetingChatModelListener mMeetingChatModelListener = new MeetingChatModelListener() {
		public void onUserEventsReceived(int remain, boolean isLast, int errorCode, @NonNull List<Object> items) {
			List<UserEventInfo> events = this.toUserEventList(items);
			// Forwards only when every item is a UserEventInfo. For example, with 3 items of which
			// one has another type, 2 ≠ 3 and the batch is dropped.
			if (events != null && events.size() == items.size()) {
				SubgroupBuddyFragment.this.onUserEvents(
					remain, isLast, errorCode, events);
			}

		}

		public void onUsersChanged(int operate, boolean isLast, int userId,
				@NonNull List<Long> items) {
		}

		@NonNull
		private List<UserEventInfo> toUserEventList(@NonNull List<Object> source) {
			ArrayList<UserEventInfo> users = new ArrayList();
			Iterator<Object> it = source.iterator();

			while (it.hasNext()) {
				Object o = it.next();
				if (o instanceof UserEventInfo) {
					users.add((UserEventInfo) o);
				}
			}

			return users;
		}

		public void onUserStatusUpdated(int position, int status,
				long uniqueJoinIndex, int userType) {
			SubgroupBuddyFragment.this.onUserStatusChanged(position,
				status, uniqueJoinIndex, userType);
		}
	};

	/**
	 * Group events pass through only when their group id equals mGroupId. Disabling subchat
	 * dismisses the fragment.
	 */
	private IZmSubchatUIListener mSubChatGroupUIListener = new SimpleSubChatGroupUIListener() {
		public void onAllowSubChatStatusChanged(boolean isAllowSubChat) {
		}

		public void onSubChatEnableStatusChanged(boolean enable) {
			SubgroupBuddyFragment.this.dismiss();
		}

		public void OnSubChatGroupMemberAdded(@Nullable String groupId,
				@Nullable ConfAppProtos.SubChatGroupMemberList memberList) {
			if (groupId != null && memberList != null) {
				if (StringUtils.isSameString(groupId, SubgroupBuddyFragment.this.mGroupId)) {
					SubgroupBuddyFragment.this.onGroupMemberAdded(groupId,
						memberList);
				}
			}
		}

		public void OnSubChatGroupMemberRemoved(@Nullable String groupId,
				@Nullable ConfAppProtos.SubChatGroupMemberList memberList) {
			if (groupId != null && memberList != null) {
				if (StringUtils.isSameString(groupId, SubgroupBuddyFragment.this.mGroupId)) {
					SubgroupBuddyFragment.this.onGroupMemberRemoved(groupId,
						memberList);
				}
			}
		}

		public void onSubChatGroupMemberStatusUpdate(@Nullable String groupId,
				long timestamp, int status) {
			if (groupId != null) {
				if (StringUtils.isSameString(
					SubgroupBuddyFragment.this.mGroupId, groupId)) {
					SubgroupBuddyFragment.this.onGroupMemberStatusChanged(
						timestamp, status);
				}
			}
		}

		public void onMyselfLeaveSubChatGroup(@Nullable String groupId, long timestamp) {
			if (groupId != null) {
				if (StringUtils.isSameString(
					groupId, SubgroupBuddyFragment.this.mGroupId)) {
					SubgroupBuddyFragment.this.onMyselfLeaveSubGroup();
				}
			}
		}

		public void onSubChatOperateResultReceived(long operateType, long result) {
		}
	};

	/**
	 * Holds the fragment through a weak reference. Only status-change commands carrying
	 * ConfStatusData reach a fragment that is still added; everything else returns false.
	 */
	public static class ConfUICommandHandler extends
			WeakTargetUIHandler<SubgroupBuddyFragment> {
		public ConfUICommandHandler(@NonNull SubgroupBuddyFragment target) {
			super(target);
		}

		public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
			LogHelper.e(TAG, "handleUICommand cmd=%s",
				cmd.toString());
			if (this.mRef == null) {
				return false;
			} else {
				SubgroupBuddyFragment fragment = this.mRef
						.get();
				if (fragment != null && fragment.isAdded()) {
					ZmConfUICmdType cmdType = cmd.getCmdInfo().getType();
					T data = cmd.getData();
					return cmdType == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED && data instanceof ConfStatusData ? fragment.onConfStatusChanged2((ConfStatusData) data) : false;
				} else {
					return false;
				}
			}
		}
	}

	/**
	 * Runs the debounced filter for startFilter. Its stored text is never null, so the comparison
	 * in startFilter can call equals on it directly.
	 */
	public class RunnableFilter implements Runnable {
		@NonNull
		private String filterText = "";

		public RunnableFilter() {
		}

		public void setFilterText(@Nullable String filter) {
			this.filterText = filter == null ? "" : filter;
		}

		@NonNull
		public String getFilterText() {
			return this.filterText;
		}

		public void run() {
			if (SubgroupBuddyFragment.this.mListView != null) {
				SubgroupBuddyFragment.this.mListView
						.applyFilter(this.filterText);
			}

		}
	}

	/**
	 * Removes its own pending copy first, so only one loop stays queued. It refreshes the adapter
	 * before reloading items, clears each flag after acting on it, and reposts itself two seconds
	 * later.
	 */
	public class RunnableRefreshList implements Runnable {
		public void run() {
			SubgroupBuddyFragment.this.mHandler.removeCallbacks(this);
			if (SubgroupBuddyFragment.this.mListView != null) {
				if (SubgroupBuddyFragment.this.isNeedRefreshUI) {
					SubgroupBuddyFragment.this.mListView.refreshAdapter();

					SubgroupBuddyFragment.this.isNeedRefreshUI = false;
				}

				if (SubgroupBuddyFragment.this.isNeedReloadItems) {
					SubgroupBuddyFragment.this.mListView.reloadAllBuddyItems();
					SubgroupBuddyFragment.this.isNeedReloadItems = false;
				}
			}

			SubgroupBuddyFragment.this.mHandler.postDelayed(this, 2000L);
		}
	}
}
