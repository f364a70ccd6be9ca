/*
 * Builds and binds the rows of a menu action sheet, choosing a layout and a binder for each row
 * from the item's action code. getItemViewType maps action 36 to the recording row, 93 to the
 * whiteboard row, 97 to a multi-share user row and 102 to an invite text input; any other action
 * gets a plain menu row. onCreateViewHolder inflates the layout for that type. bind routes to the
 * matching binder, and whiteboard rows fall through to the plain menu binder. Menu, user and send
 * clicks report the holder's adapter position to mListener, while the recording row acts on the
 * recording manager and reads conference state from ConfContextManager.
 */
package com.belrozo.videobox.confapp.meeting.actionsheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.view.AvatarView;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import us.zoom.uicommon.model.MenuItemModel;
import com.belrozo.videobox.conference.ui.toolbarpopbase.ToolbarPopMenuAdapter;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.proguard.ConfContextManager;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import us.zoom.uicommon.model.ItemModel;
import com.belrozo.videobox.adapter.RecordMgrProvider;
import us.zoom.biz_wrraper.record.utils.CmrRecordUtils;
import us.zoom.proguard.RecordStopHelper;
import us.zoom.proguard.ActivityHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmBaseMenuActionSheetAdapter<T extends MenuItemModel> extends ToolbarPopMenuAdapter<T> {

	/**
	 * Only the ordinals are used as view-type ints. getItemViewType and onCreateViewHolder both
	 * compare ordinals, so they stay in step if constants are reordered.
	 */
	public enum ItemType {
		ITEM_TYPE_MENU,
		ITEM_TYPE_RECORD,
		ITEM_TYPE_MULTI_SHARE_USER,
		ITEM_TYPE_WHITEBOARD,
		ITEM_TYPE_INVITE_INPUT
	}

	public ZmBaseMenuActionSheetAdapter(Context context) {
		super(context);
	}

	/**
	 * Every sub-view is optional: a layout without menu_text, menu_icon or menu_desc just skips
	 * that part.
	 */
	protected void bindMenuItem(@NonNull final SectionHolders.SectionViewHolder holder, T item) {
		TextView menuText = (TextView) holder.itemView.findViewById(R.id.menu_text);
		ImageView menuIcon = (ImageView) holder.itemView.findViewById(R.id.menu_icon);
		TextView menuDesc = (TextView) holder.itemView.findViewById(R.id.menu_desc);
		if (menuText != null) {
			menuText.setText(item.getLabel());
			// The layout's own colors are cached in the view tag under R.id.menu_text on first
			// bind, so a recycled row that got a custom color can be restored later.
			Object defaultColors = menuText.getTag(R.id.menu_text);
			if (!(defaultColors instanceof ColorStateList)) {
				defaultColors = menuText.getTextColors();
				menuText.setTag(R.id.menu_text, defaultColors);
			}
			// A text color of 0 means none was set, so the layout's color is put back.
			if (item.getTextColor() != 0) {
				menuText.setTextColor(item.getTextColor());
			} else {
				menuText.setTextColor((ColorStateList) defaultColors);
			}
			menuText.setEnabled(!item.isClickable());
		}
		if (menuIcon != null) {
			if (item.isEnabled()) {
				// An icon resource of -1 means none, so the drawable from getIcon is tried next.
				// If both are absent, the recycled view keeps whatever image it already had.
				if (item.getIconRes() != -1) {
					menuIcon.setImageResource(item.getIconRes());
				} else if (item.getIcon() != null) {
					menuIcon.setImageDrawable(item.getIcon()); 
				}
				menuIcon.setEnabled(!item.isClickable());
				menuIcon.setVisibility(View.VISIBLE);
			} else {
				// Disabled items lose their icon entirely rather than showing it greyed out.
				menuIcon.setVisibility(View.GONE);
			}

		}

		if (menuDesc != null) {
			// A null or empty description hides the second line, so the row shrinks to the label.
			if (!StringUtils.isEmptyOrNull(item.getDescription())) {
				menuDesc.setText(item.getDescription());
				menuDesc.setEnabled(!item.isClickable());
				menuDesc.setVisibility(View.VISIBLE);
			} else {
				menuDesc.setVisibility(View.GONE);
			}
		}

		// The position is read when the click happens, not at bind time, so the listener gets the
		// row's current adapter position.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onItemClick(v, holder.getAdapterPosition());
				}
			}
		});
	}

	/**
	 * Both button listeners are attached before the state checks, so they exist even when the
	 * method returns early because the record manager or conference status is missing.
	 */
	private void bindRecordingItem(@NonNull final SectionHolders.SectionViewHolder holder) {
		ImageView imgRecording = (ImageView) holder.itemView.findViewById(R.id.imgRecording);
		final ImageView pauseRecordImg = (ImageView) holder.itemView.findViewById(R.id.btn_pause_record);
		ImageView stopRecordImg = (ImageView) holder.itemView.findViewById(R.id.btn_stop_record);

		ProgressBar progressStartingRecord = (ProgressBar) holder.itemView.findViewById(R.id.progressStartingRecord);
		TextView txtRecordStatus = (TextView) holder.itemView.findViewById(R.id.txtRecordStatus);

		pauseRecordImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
				if (recordMgr == null) {
					return;
				}
				// Paused recordings are resumed with resumeCmr, otherwise paused with pauseCmr.
				// The icon and description flip only when that call returns true, so a failed call
				// leaves the button unchanged.
				if (recordMgr.isCMRPaused()) {
					if (CmrRecordUtils.Companion.resumeCmr()) {
						pauseRecordImg.setImageResource(R.drawable.zm_record_btn_pause);
						pauseRecordImg.setContentDescription(mContext.getString(R.string.zm_record_btn_pause));
					}
				} else {
					if (mContext == null) {
						return;
					}
					if (CmrRecordUtils.Companion.pauseCmr()){
						pauseRecordImg.setImageResource(R.drawable.zm_record_btn_resume);
						pauseRecordImg.setContentDescription(mContext.getString(R.string.zm_record_btn_resume));
					}
				}
			}
		});

		stopRecordImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stopping happens only when the adapter's context is a ZMActivity; the click does
				// nothing otherwise.
				if (mContext instanceof ZMActivity) {
					ZMActivity zActivity = (ZMActivity) mContext;
					ActivityHelper.onStopRecordClick(zActivity);
					RecordStopHelper.stopRecord(zActivity);
				}
			}
		});

		RecordMgr recordMgr = ConfContextManager.getInstance().getDefaultConfInst().getRecordMgr();
		if (recordMgr == null) {
			return;
		}

		IDefaultConfStatus status = ConfContextManager.getInstance().getDefaultConfStatus();
		if (status == null) {
			return;
		}
		// The row is visible only while recording is in progress. While the recording is
		// connecting, only the spinner and "preparing" text show, and the buttons are INVISIBLE so
		// the row keeps its size. Once connected, the recording dot shows unless recording is
		// paused.
		if (recordMgr.isRecordingInProgress()) {
			holder.itemView.setVisibility(View.VISIBLE);
			if (status.isCMRInConnecting()) {
				imgRecording.setVisibility(View.GONE);
				pauseRecordImg.setVisibility(View.INVISIBLE);
				stopRecordImg.setVisibility(View.INVISIBLE);
				progressStartingRecord.setVisibility(View.VISIBLE);
				txtRecordStatus.setText(R.string.zm_record_status_preparing);
			} else {
				if (recordMgr.isCMRPaused()) {
					imgRecording.setVisibility(View.GONE);
					txtRecordStatus.setText(R.string.zm_record_status_paused);
				} else {
					imgRecording.setVisibility(View.VISIBLE);
					txtRecordStatus.setText(R.string.zm_record_status_recording);
				}

				IDefaultConfContext defaultConfContext = ConfContextManager.getInstance().getDefaultConfContext();
				// When manual stop of automatic recording is forbidden, the controls are hidden
				// while recording runs. They show again once it is paused, offering resume and
				// stop.
				if (defaultConfContext != null && defaultConfContext.isAutoCMRForbidManualStop()
						&& !recordMgr.isCMRPaused()) {
					pauseRecordImg.setVisibility(View.INVISIBLE);
					stopRecordImg.setVisibility(View.INVISIBLE);
				} else {
					pauseRecordImg.setVisibility(View.VISIBLE);
					stopRecordImg.setVisibility(View.VISIBLE);
					// A paused recording shows the resume icon and description; a running one
					// shows pause.
					pauseRecordImg.setImageResource(recordMgr.isCMRPaused() ? R.drawable.zm_record_btn_resume
							: R.drawable.zm_record_btn_pause);
					pauseRecordImg.setContentDescription(recordMgr.isCMRPaused() 
							? mContext.getString(R.string.zm_record_btn_resume) 
							: mContext.getString(R.string.zm_record_btn_pause));
					stopRecordImg.setContentDescription(mContext.getString(R.string.zm_record_btn_stop_record));
				}
				progressStartingRecord.setVisibility(View.GONE);
			}
		} else {
			holder.itemView.setVisibility(View.GONE);
		}
	}

	/**
	 * Action 97 is also the data key: the item must be an ItemModel holding an ActiveVideoInfo
	 * under 97. The user is looked up in the conference instance that info names. Any missing
	 * piece returns early and leaves the recycled row's views unchanged.
	 */
	private void bindMultiShareItem(@NonNull final SectionHolders.SectionViewHolder holder, T actionSheetItem) {
		if (!(actionSheetItem instanceof ItemModel)) {
			return;
		}
		ActiveVideoInfo activeUserChangeInfo = (ActiveVideoInfo) ((ItemModel) actionSheetItem).getData(97);
		if (activeUserChangeInfo == null) {
			return;
		}
		CmmUser userById = ConfContextManager.getInstance().getConfContext(activeUserChangeInfo.getConfInstType()).getUserById(activeUserChangeInfo.getUserId());
		if (userById == null) {
			return;
		}
		AvatarView userAvatar = holder.itemView.findViewById(R.id.user_avatar);
		TextView userName = holder.itemView.findViewById(R.id.user_name);
		ImageView iconTick = holder.itemView.findViewById(R.id.icon_tick);
		if (userAvatar == null || userName == null || iconTick == null) {
			return;
		}
		String userScreenName = userById.getScreenName();
		AvatarView.AvatarOptions config = new AvatarView.AvatarOptions(0,true);
		config.setName(userScreenName, userScreenName);
		IConfStatus confStatusObj = ConfContextManager.getInstance().getConfStatus();
		// Avatar precedence is phone-only users first, then H.323 users, then an empty path when
		// the conference status disallows avatars, and otherwise the user's small picture path.
		if (userById.isPureCallInUser()) {
			config.setResource(R.drawable.avatar_phone_green, null);
		} else if (userById.isH323User()) {
			config.setResource(R.drawable.zm_h323_avatar, null);
		} else if (confStatusObj != null && !confStatusObj.isAvatarAllowed()) {
			config.setPath("");
		} else {
			String avatar = userById.getSmallPicPath();
			config.setPath(avatar);
		}
		userAvatar.show(config);
		String name = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_content_choose_multi_share_action_sheet_315033, userScreenName);
		userName.setText(name);
		// The tick marks a pinned user; INVISIBLE rather than GONE keeps the name aligned across
		// rows.
		iconTick.setVisibility(MeetingCommonUtils.isUserPinned(activeUserChangeInfo.getConfInstType(), 
				activeUserChangeInfo.getUserId()) ? View.VISIBLE : View.INVISIBLE);

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onItemClick(v, holder.getAdapterPosition());
				}
			}
		});
	}

	private void bindInviteInput(@NonNull final SectionHolders.SectionViewHolder holder, T actionSheetItem) {
		if (!(actionSheetItem instanceof ItemModel)) {
			return;
		}
		final T item = actionSheetItem;
		final EditText inputEdit = (EditText) holder.itemView.findViewById(R.id.edtMessage);
		final ImageButton sendButton = (ImageButton) holder.itemView.findViewById(R.id.btnSend);
		// Only the two SIP send drawables replace the send icon and background; any other icon
		// resource leaves the layout's defaults.
		if (actionSheetItem.getIconRes() == R.drawable.zm_sip_income_send_msg
				|| actionSheetItem.getIconRes() == R.drawable.zm_sip_income_send_sms) {
			sendButton.setImageResource(actionSheetItem.getIconRes());
			sendButton.setBackgroundResource(R.drawable.zm_sip_income_input_send_btn_bg);
		}

		// Send starts disabled, and afterTextChanged enables it only while the text is non-empty.
		sendButton.setEnabled(false);
		inputEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (!StringUtils.isEmpty(s)) {
					sendButton.setEnabled(true);
				} else {
					sendButton.setEnabled(false);
				}
			}
		});

		// The typed text is written into the item's label before the listener runs, so the
		// listener can read the input from the item at that position.
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					item.setLabel(inputEdit.getText().toString());
					mListener.onItemClick(v, holder.getAdapterPosition());
				}

			}
		});
	}

	@Override
	public void bind(SectionHolders.SectionViewHolder holder, T item) {
		// A null holder or item returns without touching the row.
		if (holder == null || item == null) {
			return;
		}
		// Action 93 has no branch here, so whiteboard rows get their own layout but are bound like
		// plain menu rows.
		if (item.getAction() == 36) {
			bindRecordingItem(holder);
		} else if (item.getAction() == 97) {
			bindMultiShareItem(holder, item);
		} else if (item.getAction() == 102) {
			bindInviteInput(holder, item);
		} else {
			bindMenuItem(holder, item);
		}

	}

	@Override
	public int getItemViewType(int position) {
		// A null item at the position falls through to the plain menu type.
		MenuItemModel actionSheetItem = (MenuItemModel) getItem(position);
		if (actionSheetItem != null && actionSheetItem.getAction() == 36) {
			return ItemType.ITEM_TYPE_RECORD.ordinal();
		} else if (actionSheetItem != null && actionSheetItem.getAction() == 93) {
			return ItemType.ITEM_TYPE_WHITEBOARD.ordinal();
		} else if (actionSheetItem != null && actionSheetItem.getAction() == 97) {
			return ItemType.ITEM_TYPE_MULTI_SHARE_USER.ordinal();
		} else if (actionSheetItem != null && actionSheetItem.getAction() == 102) {
			return ItemType.ITEM_TYPE_INVITE_INPUT.ordinal();
		}
		return ItemType.ITEM_TYPE_MENU.ordinal();
	}

	@NonNull
	@Override
	public SectionHolders.SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// itemView stays null only for a viewType that matches no branch; every value
		// getItemViewType returns has a branch.
		View itemView = null;
		if (viewType == ItemType.ITEM_TYPE_MENU.ordinal()) {
			itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.zm_context_menu_item, parent, false);
		} else if (viewType == ItemType.ITEM_TYPE_RECORD.ordinal()) {
			itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.zm_item_more_record, parent, false);
		}  else if (viewType == ItemType.ITEM_TYPE_WHITEBOARD.ordinal()) {
			itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.zm_context_menu_new_item, parent, false);
		} else if (viewType == ItemType.ITEM_TYPE_MULTI_SHARE_USER.ordinal()) {
			itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.zm_item_multi_share_user, parent, false);
		} else if (viewType == ItemType.ITEM_TYPE_INVITE_INPUT.ordinal()) {
			itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.zm_invite_call_input_menu_item, parent, false);
		}
		return new SectionHolders.SectionViewHolder(itemView);
	}
}
