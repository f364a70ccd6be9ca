/*
 * reloadMessages rebuilds the list from scratch: each id from the chat controller is resolved to a
 * message and formatted into one line of the ArrayAdapter behind the list. chatListener appends
 * each newly received message and reloads everything on a delete notification. The listener is
 * added in onStart and removed in onStop, and onStart reloads so that messages sent while the
 * screen was stopped appear. The SDK service and controller are looked up again at each use rather
 * than kept.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.view.ConfChatListView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.internal.impl.EmptyMeetingServiceListener;
import us.zoom.internal.impl.MessageEntity;
import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKChatMessageType;
import us.zoom.videomeetings.databinding.WebinarChatBinding;

/**
 * The legacy in-meeting chat screen, shown by class name through SimpleActivity when the new
 * meeting chat (MeetingThreadFragment) is not in use. It lists the meeting's chat messages through
 * the SDK's chat controller, follows new and deleted messages, and sends to everyone.
 */
public class ConfChatFragment extends Fragment {

    @Nullable
    private ArrayAdapter<String> adapter;
    @Nullable
    private ConfChatListView chatListView;
    @Nullable
    private EditText edtMessage;

    /**
     * A single final instance is needed so that removeListener in onStop removes exactly the
     * listener added in onStart.
     */
    private final EmptyMeetingServiceListener chatListener = new EmptyMeetingServiceListener() {
        @Override
        public void onChatMessageReceived(InMeetingChatMessage msg) {
            // The sender gets its own messages back here too, so a sent message shows once.
            if (adapter != null && msg != null) {
                // Before onCreateView has created the adapter, received messages are not added.
                adapter.add(formatMessage(msg));
                scrollToBottom();
            }
        }

        @Override
        public void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType type) {
            // The adapter holds only formatted strings with no message ids, so a deleted message
            // cannot be found in it; the whole list is rebuilt from the controller instead.
            reloadMessages();
        }
    };

    @Nullable
    private static InMeetingService getMeetingService() {
        return ZoomSDK.getInstance().getInMeetingService();
    }

    @Nullable
    private static InMeetingChatController getChatController() {
        InMeetingService service = getMeetingService();
        // Null when there is no in-meeting service; callers treat that as no chat available.
        return service == null ? null : service.getInMeetingChatController();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        WebinarChatBinding binding = WebinarChatBinding.inflate(inflater, container, false);
        chatListView = binding.chatListView;
        // A growable ArrayList is passed because add and clear change the adapter's list; an
        // adapter built on a fixed array would reject them.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        chatListView.setAdapter(adapter);
        edtMessage = binding.edtMessage;
        ImageButton btnSend = binding.btnSend;
        btnSend.setOnClickListener(v -> onClickSend());

        // With chat disabled for this meeting the list stays readable but nothing can be sent.
        InMeetingChatController controller = getChatController();
        // No controller counts as disabled, and the state is read only when the view is created.
        boolean chatDisabled = controller == null || controller.isChatDisabled();
        edtMessage.setEnabled(!chatDisabled);
        btnSend.setEnabled(!chatDisabled);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        InMeetingService service = getMeetingService();
        if (service != null) {
            service.addListener(chatListener);
        }
        // The listener is added before the reload, so a message arriving in between is still
        // picked up, because the reload reads the controller afterwards.
        reloadMessages();
    }

    @Override
    public void onStop() {
        InMeetingService service = getMeetingService();
        if (service != null) {
            service.removeListener(chatListener);
        }
        super.onStop();
    }

    private void reloadMessages() {
        if (adapter == null) {
            return;
        }
        // Clearing first makes each reload a full replacement, so repeated reloads never duplicate
        // lines.
        adapter.clear();
        InMeetingChatController controller = getChatController();
        // When there are no ids, the list stays empty after the clear.
        List<String> ids = controller == null ? null : controller.getAllChatMessageID();
        if (ids != null) {
            for (String id : ids) {
                InMeetingChatMessage msg = controller.getChatMessageById(id);
                // An id whose message can no longer be fetched is skipped.
                if (msg != null) {
                    adapter.add(formatMessage(msg));
                }
            }
        }
        scrollToBottom();
    }

    private void onClickSend() {
        InMeetingChatController controller = getChatController();
        if (edtMessage == null || controller == null) {
            return;
        }
        String content = edtMessage.getText().toString().trim();
        // Whitespace-only input is not sent, and the box is left as it is.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        MessageEntity msg = new MessageEntity();
        msg.setContent(content);
        msg.setReceiverId(0);
        msg.setChatMessageType(ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_All);
        // The text stays in the box when sending fails, so it can be sent again.
        if (controller.sendChatMsgTo(msg) == MobileRTCSDKError.SDKERR_SUCCESS) {
            edtMessage.setText("");
        }
    }

    /** "Sender: text", with the receiver named for a message not sent to everyone. */
    @NonNull
    private static String formatMessage(@NonNull InMeetingChatMessage msg) {
        // For example, sender "Ann", receiver "Bo", not to all, content "hi" gives "Ann → Bo: hi";
        // sent to everyone it gives "Ann: hi", and null content gives "Ann: ".
        String sender = msg.getSenderDisplayName() == null ? "" : msg.getSenderDisplayName();
        if (!msg.isChatToAll() && !TextUtils.isEmpty(msg.getReceiverDisplayName())) {
            sender = sender + " \u2192 " + msg.getReceiverDisplayName();
        }
        return sender + ": " + (msg.getContent() == null ? "" : msg.getContent());
    }

    private void scrollToBottom() {
        // With an empty list there is no last row to select, so nothing is done.
        if (chatListView != null && adapter != null && adapter.getCount() > 0) {
            chatListView.setSelection(adapter.getCount() - 1);
        }
    }
}
