/*
 * Adds a read-receipt summary to the message shown in this fragment. onViewCreated checks that a
 * message item, activity and messenger exist, and shouldShowReadReceipts decides whether
 * showReadReceipts puts a ReadReceiptItemView into the reportIcon container. A tap on the reaction
 * header opens the reader list, with a title chosen from the receipt counts.
 */
package us.zoom.zimmsg.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnotateLogger;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zimmsg.view.mm.ReadReceiptItemView;
import us.zoom.zimmsg.view.mm.ReadReceiptListLauncher;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;

/**
 * display read receipt view inner message list fragment
 */
public class ReadReceiptFragment extends MessageListBaseFragment {

    private void showReadReceipts(@NonNull ZoomMessenger zoomMessenger, @NonNull MessageItem item) {

        // The list is fetched from the session only when the item's cached list is empty, so an
        // existing list is reused.
        ZoomChatSession session = zoomMessenger.getSessionById(item.sessionId);
        if (session != null) {
            if (CollectionUtils.isEmpty(item.readReceiptList)) {
                item.readReceiptList = session.getReadReceiptList(item.messageId);
            }
        }
        // The view is built even without a session; if reportIcon is null, nothing is shown.
        ReadReceiptItemView readReceiptItemView = new ReadReceiptItemView(item, activity);
        if (reportIcon != null) {
            reportIcon.addView(readReceiptItemView);
            reportIcon.setVisibility(View.VISIBLE);
        }

        if (reportIcon != null) {
            reportIcon.setOnClickListener(this);

            if (activity != null) {
                // The cast assumes reportIcon sits in a LinearLayout; left, right and top margins
                // get the small margin size, and the bottom margin is left unchanged.
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) reportIcon.getLayoutParams();
                layoutParams.leftMargin =
                        activity.getResources().getDimensionPixelSize(R.dimen.zm_margin_small_size);
                layoutParams.rightMargin =
                        activity.getResources().getDimensionPixelSize(R.dimen.zm_margin_small_size);
                layoutParams.topMargin =
                        activity.getResources().getDimensionPixelSize(R.dimen.zm_margin_small_size);
            }
        }
    }

    private boolean shouldShowReadReceipts(@NonNull ZoomMessenger zoomMessenger,
            @NonNull MessageItem item) {
        // Hidden only when the feature is off, nobody has read it, or the user setting is off, or
        // in the one-reader case. Read 1 of total 1 gives false (counts equal, total not above 1);
        // read 1 of 3 gives true; read 2 of 2 gives true since the total is above 1.
        return  item.readReceiptEnabled && item.readReceiptReadCount > 0
                && zoomMessenger.getReadReceiptUserSetting()
                && (item.readReceiptReadCount != item.readReceiptTotalCount || item.readReceiptTotalCount > 1);
    }

    @Override
    public void inflateEmojiPanel(@NonNull View view) {
        ViewStub viewStub = view.findViewById(R.id.emoji_panel_view_stub);
        // The stub inflates only while it still has a parent; after one inflation it is detached,
        // so a second call logs instead.
        if (UiUtils.hasParentViewGroup(viewStub)) {
            viewStub.setLayoutResource(R.layout.zm_im_reaction_emoji_panel_view);
            viewStub.setOnInflateListener(
                    new ViewStub.OnInflateListener() {
                        @Override
                        public void onInflate(ViewStub stub, View inflated) {
                            // emojiPanelView is set only through this callback, once the stub
                            // inflates.
                            emojiPanelView = inflated.findViewById(R.id.reaction_emoji_panel_view);
                        }
                    });
            viewStub.inflate();
        } else {
            AnnotateLogger.log("can not Inflate");
        }
    }

    @NonNull
    @Override
    public ChatOption getChatOption() {
        return ChatOptionHolder.getInstance();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getInstance();
    }

    @NonNull
    @Override
    public NavigationComponent getNavContext() {
        return NavigationImpl.getInstance();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessageItem rawData = getMessageItem();
        // Both the message and the activity are needed; the activity supplies the context and
        // margin dimensions.
        if (rawData == null || activity == null) {
            return;
        }

        ZoomMessenger zoomMessenger = rawData.getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null){
            return;
        }

        if(shouldShowReadReceipts(zoomMessenger, rawData)){
            showReadReceipts(zoomMessenger,rawData);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.reaction_header_layout) {
            MessageItem rawData = getMessageItem();
            if (rawData != null) {
                Bundle extras = new Bundle();
                // A title is added only for a non-empty list with total above 1: 3 readers of 3
                // uses the "seen by" string, 2 of 5 uses the formatted string with 2 and 5.
                // Otherwise the extras stay empty, and the launcher is still called.
                if (!CollectionUtils.isEmpty(rawData.readReceiptList) && rawData.readReceiptTotalCount > 1) {
                    if (rawData.readReceiptList.size() == rawData.readReceiptTotalCount) {
                        extras.putString("title", getString(R.string.zm_mm_read_receipt_seen_by_635840));
                    } else {
                        extras.putString("title", getString(R.string.zm_mm_read_receipt_588707, rawData.readReceiptList.size(), rawData.readReceiptTotalCount));
                    }
                }
                ReadReceiptListLauncher.show(this, rawData.readReceiptList, extras, 0);
            }
        }
    }
}
