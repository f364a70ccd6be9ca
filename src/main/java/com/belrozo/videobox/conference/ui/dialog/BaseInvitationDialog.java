/*
 * Base class for incoming-call invitation dialogs. It parses a serialized InvitationItem from its
 * arguments and shows an alert with Accept and Decline, leaving acceptance to subclasses through
 * onAccept. When the sender can be chatted with, the alert body is a custom view with canned
 * replies and a free-text box; choosing a reply or sending text messages the sender, declines the
 * call and dismisses. Decline cancels the dialog, and onCancel declines the call, so the button
 * and any other cancellation share one path. The invitationItem field is filled in onCreateDialog
 * and read by every decline path, and each of them does nothing while it is null.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.confapp.meeting.actionsheet.ZmBaseMenuActionSheetAdapter;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.ptapp.PTAppProtos.InvitationItem;
import com.belrozo.videobox.util.PtIpcHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.ItemModel;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

/**
 * A common invitation dialog.
 */
public abstract class BaseInvitationDialog extends BaseDialogFragment {
    /**
     * The bytes stored under this key must be a serialized InvitationItem; they are parsed with
     * parseFrom in onCreateDialog.
     */
    @NonNull
    private static final String ARG_INVITATION = "invitation";

    /**
     * Stays null until parsing succeeds, and remains null if the bytes are missing or malformed.
     */
    @Nullable
    protected InvitationItem invitationItem;

    public BaseInvitationDialog() {
        setCancelable(true);
    }

    @NonNull
    public abstract String getDialogTag();

    /**
     * Called only from the Accept button. That button is added only after parsing succeeded, so
     * the item is non-null when this runs.
     */
    public abstract void onAccept(InvitationItem item);

    @NonNull
    private View createMessageView(@NonNull FragmentActivity activity, @Nullable String title, @Nullable String message) {
        View view = View.inflate(activity, R.layout.zm_incoming_call_msg_view, null);

        TextView customViewTitle = view.findViewById(R.id.alertTitle);
        TextView alertdialogmsg = view.findViewById(R.id.alertdialogmsg);
        TextView txSendMessage = view.findViewById(R.id.txSendMessage);
        View bottomPanel = view.findViewById(R.id.bottomPanel);
        ZMRecyclerView menuListView = view.findViewById(R.id.menu_list);
        // Both views are passed to non-null parameters, so the layout must contain edtMessage and
        // btnSend.
        setupMessageInput(view.findViewById(R.id.edtMessage), view.findViewById(R.id.btnSend));

        ZmBaseMenuActionSheetAdapter menuActionSheetAdapter = new ZmBaseMenuActionSheetAdapter<>(activity);
        SectionHolders.OnItemClickListener itemClickListener = new SectionHolders.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Object item = menuActionSheetAdapter.getItem(position);
                // The instanceof test also rejects null, so rows that are not menu items are
                // ignored.
                if (item == null || !(item instanceof MenuItemModel)) {
                    return;
                }
                ItemModel menuItemModel = (ItemModel) item;
                // The tapped row's label becomes the decline message sent to the caller.
                declineWithText(BaseInvitationDialog.this, menuItemModel.getLabel());
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        };
        List<MenuItemModel> actionList = new ArrayList<>();
        Resources resources = activity.getResources();
        int textColor = resources.getColor(R.color.zm_v2_txt_primary);

        // All three rows share action id 101 because the click handler uses only the label. The
        // order of these adds is the display order.
        actionList.add(new ItemModel(activity.getString(R.string.zm_invite_call_send_msg_action1_393647), 101, true, null, textColor));
        actionList.add(new ItemModel(activity.getString(R.string.zm_invite_call_send_msg_action3_393647), 101, true, null, textColor));
        actionList.add(new ItemModel(activity.getString(R.string.zm_invite_call_send_msg_action2_393647), 101, true, null, textColor));
        menuActionSheetAdapter.setData(actionList);
        menuActionSheetAdapter.setOnRecyclerViewListener(itemClickListener);
        // If the layout has no menu list, the canned replies are never shown, but the
        // typed-message path still works.
        if (menuListView != null) {
            menuListView.setLayoutManager(new LinearLayoutManager(activity));
            menuListView.setAdapter(menuActionSheetAdapter);
            UiUtils.setRoundedOutline(menuListView, UiUtils.dpToPx(activity, 8.0f));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.zm_divider_line_decoration));
            menuListView.addItemDecoration(dividerItemDecoration);
        }

        if (customViewTitle != null) {
            customViewTitle.setText(StringUtils.safeString(title));
        }

        if (alertdialogmsg != null) {
            alertdialogmsg.setText(StringUtils.safeString(message));
        }

        // Tapping the prompt hides it and shows the bottom panel that holds the text input and
        // Send button.
        txSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txSendMessage.setVisibility(View.GONE);
                if (bottomPanel != null) {
                    bottomPanel.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;
    }

    /**
     * Send starts disabled and is re-evaluated after every edit, so clearing the field disables it
     * again.
     */
    private void setupMessageInput(@NonNull final EditText edtMessage, @NonNull final ImageButton btnSend) {
        btnSend.setEnabled(false);
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s)) {
                    btnSend.setEnabled(true);
                } else {
                    btnSend.setEnabled(false);
                }
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed and used as the decline message.
                String text = edtMessage.getText().toString();
                declineWithText(BaseInvitationDialog.this, text);
            }
        });
    }

    public static void declineWithText(BaseInvitationDialog dlg, String text) {
        dlg.declineWithMessage(text);
    }

    /**
     * Picks the prompt from two flags, whether the current meeting is a webinar and whether the
     * invitation is for one. For example, a webinar attendee invited to a normal meeting gets the
     * webinar-to-meeting string. Without an item, a generic calling string is used.
     */
    @NonNull
    private String getCallingMessage() {
        if (invitationItem == null) {
            return getResources().getString(R.string.zm_msg_calling_new_11_54639);
        }

        if (ConfHelper.isWebinar()) {
            if (invitationItem.getIsWebinarMeeting()) {
                return getResources().getString(R.string.zm_msg_calling_new_webinar_to_webinar_769317);
            } else {
                return getResources().getString(R.string.zm_msg_calling_new_webinar_to_meeting_769317);
            }
        }
        if (invitationItem.getIsWebinarMeeting()) {
            return getResources().getString(R.string.zm_msg_calling_new_meeting_to_webinar_769317);
        } else {
            return getResources().getString(R.string.zm_msg_calling_new_meeting_to_meeting_769317);
        }
    }

    /**
     * Declines without a message through the application context; it does nothing if the fragment
     * is detached.
     */
    private void declineCall(InvitationItem item) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        IntegrationActivity.declineNewIncomingCall(context.getApplicationContext(), item);
    }

    /**
     * Messages the sender first, then declines and dismisses. If the fragment is detached or has
     * no item, it returns early and the dialog stays open.
     */
    private void declineWithMessage(@Nullable String message) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (invitationItem == null) {
            return;
        }
        PtIpcHelper.getInstance().sendDeclineMsg(invitationItem.getSenderJID(), message);
        IntegrationActivity.declineNewIncomingCall(activity, invitationItem);
        dismiss();
    }

    /**
     * Any cancellation, whether from the Decline button, back, or an outside touch, declines the
     * call without a message, provided an item was parsed.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (invitationItem != null) {
            declineCall(invitationItem);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle bundle = getArguments();
        if (bundle == null || activity == null) {
            return createEmptyDialog();
        }
        // getByteArray returns null when the key is absent; that case and a parse error are both
        // swallowed, leaving invitationItem null.
        byte[] bytes = bundle.getByteArray(ARG_INVITATION);
        try {
            invitationItem = InvitationItem.parseFrom(bytes);
        } catch (Exception ignored) {
        }

        // With nothing to show, it returns a blank alert with no buttons, so onAccept can never
        // receive null.
        if (invitationItem == null) {
            return new ZMAlertDialog.Builder(activity).create();
        }

        String callingMessage = null;
        // The group prompt needs both a group id and a group name; for example, a group named
        // "Design" with 5 members uses the group string, and everything else falls back to
        // getCallingMessage.
        if (!TextUtils.isEmpty(invitationItem.getGroupID())
                && !TextUtils.isEmpty(invitationItem.getGroupName())) {
            callingMessage = getResources().getString(R.string.zm_msg_calling_new_group_54639,
                    invitationItem.getGroupName(), invitationItem.getGroupmembercount());

        } else {
            callingMessage = getCallingMessage();
        }

        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
        String fromUserScreenName = invitationItem.getFromUserScreenName();
        // Senders who can be chatted with get the custom view with reply options; others get a
        // plain title and message.
        if (PtIpcHelper.getInstance().canChatBuddy(invitationItem.getSenderJID())) {
            builder.setCustomViewHidingGap(createMessageView(activity, fromUserScreenName, callingMessage));
        } else {
            builder.setTitle((CharSequence) invitationItem.getFromUserScreenName())
                    .setMessage(callingMessage);
        }
        // Decline calls cancel() rather than dismissing, so the decline happens once, in onCancel.
        builder
                .setNegativeButton(R.string.zm_btn_decline, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(R.string.zm_btn_accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Accept only hands the item to the subclass; nothing here sends a decline
                        // or dismisses explicitly.
                        onAccept(invitationItem);
                    }
                });
        return builder.create();
    }
}
