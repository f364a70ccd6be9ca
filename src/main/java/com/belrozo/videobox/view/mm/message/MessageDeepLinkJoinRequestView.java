/*
 * Draws a chat row for a private-channel deep-link join request or one of its outcomes, and lets
 * the viewer approve or decline a pending request. Every constructor inflates the layout and wires
 * the two buttons through initView. setMessageItem switches on the stored request type, so the
 * type has to be set before an item is bound; the type picks the text and whether the button panel
 * shows. Approve and decline check the messenger, the bound item and the connection, send the
 * action through the deep-link manager, then register a one-shot listener. That listener matches
 * the returned request id and shows an error toast when the reply status is nonzero.
 */
package com.belrozo.videobox.view.mm.message;

import us.zoom.zmsg.AvatarUtils;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.MessageItem;

import java.lang.ref.WeakReference;

import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.proguard.ScreenNameSettings;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MessageBackgroundDrawable;
import us.zoom.proguard.MessengerProvider;
import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public class MessageDeepLinkJoinRequestView extends AbsMessageView {

    private LinearLayout bodyLayout;
    private AvatarView avatarView;
    private LinearLayout panelMessage;
    private LinearLayout panelButton;
    private TextView messageText;
    private TextView screenNameText;
    /**
     * Set by setDeepLinkRequestType or the factory constructor; setMessageItem switches on it.
     */
    private DeepLinkRequestType requestType;
    private PListNameRoleLayout titleLayout;
    /**
     * The item last bound by setMessageItem. Approve and decline read its session id, sender jid
     * and message time, and do nothing while it is null.
     */
    private MessageItem messageItem;

    @Override
    public void bindMessageItem(MessageItem item, boolean isRefresh) {
        setMessageItem(item);
    }

    public void setDeepLinkRequestType(@NonNull DeepLinkRequestType type) {
        requestType = type;
    }

    /**
     * REQUEST is the only type that shows the approve and decline buttons; the others change only
     * the message text.
     */
    public enum DeepLinkRequestType {
        REQUEST,
        APPROVED,
        DECLINED,
        ADDED
    }

    public MessageDeepLinkJoinRequestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    public MessageDeepLinkJoinRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageDeepLinkJoinRequestView(Context context) {
        super(context);
        initView();
    }

    /** A row of the request type, for the chat's view factory. */
    public MessageDeepLinkJoinRequestView(@NonNull Context context, @NonNull us.zoom.zmsg.chat.MessageViewFactory viewFactory,
            @NonNull DeepLinkRequestType type) {
        // Chains to the one-argument constructor so the layout is inflated and the buttons wired
        // before the type is stored.
        this(context);
        setDeepLinkRequestType(type);
    }

    @Override
    @Nullable
    public AvatarView getAvatarView() {
        return avatarView;
    }

    @Override
    public MessageItem getMessageItem() {
        return messageItem;
    }

    @Override
    public void setMessageItem(MessageItem item) {
        this.messageItem = item;
        updateBackground();
        // The avatar is set only when buddy metadata is present; otherwise the avatar view keeps
        // whatever it last showed.
        ZmBuddyMetaInfo buddy = item.buddyMetaInfo;
        if (buddy != null) {
            avatarView.setAvatar(AvatarUtils.buildAvatarOptions(buddy));
        }
        boolean useRealName = ScreenNameSettings.getInstance().isRealNameEnabled();
        if (useRealName) {
            screenNameText.setText(item.getSenderName());
        } else {
            screenNameText.setText(item.getSenderName());
        }

        // The link movement method makes links in the message text clickable. Body text and link
        // text share the color from getTextColor.
        messageText.setMovementMethod(ZMTextView.LinkClickMovementMethod.getInstance());
        messageText.setTextColor(getTextColor());
        messageText.setLinkTextColor(getTextColor());

        switch (requestType) {
            case REQUEST:
                messageText.setText(R.string.zm_deeplink_private_channel_request_message_380105);
                panelButton.setVisibility(View.VISIBLE);
                titleLayout.setVisibility(View.VISIBLE);
                bodyLayout.setVisibility(View.VISIBLE);
                break;
            case APPROVED:
                messageText.setText(R.string.zm_deeplink_private_channel_approve_message_380105);
                panelButton.setVisibility(View.GONE);
                titleLayout.setVisibility(View.VISIBLE);
                bodyLayout.setVisibility(View.VISIBLE);
                break;
            case DECLINED:
                messageText.setText(R.string.zm_deeplink_private_channel_decline_message_380105);
                panelButton.setVisibility(View.GONE);
                titleLayout.setVisibility(View.VISIBLE);
                bodyLayout.setVisibility(View.VISIBLE);
                break;
            case ADDED:
                // ADDED puts the sender name into a format string. A null or empty name falls back
                // to a separate string that has no placeholder.
                if (StringUtils.isEmptyOrNull(item.getSenderName())) {
                    messageText.setText(R.string.zm_deeplink_private_channel_added_message_empty_name_380105);
                } else {
                    messageText.setText(String.format(getContext().getString(R.string.zm_deeplink_private_channel_added_message_380105), item.getSenderName()));
                }
                panelButton.setVisibility(View.GONE);
                titleLayout.setVisibility(View.VISIBLE);
                bodyLayout.setVisibility(View.VISIBLE);
                break;
        }

        setupReactionLabelAndAvatarView(item);
    }

    private void approveJoinRequest(View view) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        DeepLinkV2Manager deepLinkManager = zoomMessenger != null ? zoomMessenger.getDeepLinkManager() : null;
        Context context = getContext();
        // Returns quietly, without a toast, if the messenger, its deep-link manager, the bound
        // item, its sender jid or the context is missing.
        if (deepLinkManager == null || messageItem == null || messageItem.senderJid == null || context == null) {
            return;
        }
        // When the connection is not good, only the error toast is shown; nothing is sent and no
        // listener is registered.
        if (!zoomMessenger.isConnectionGood()) {
            ToastUtils.showToast(context.getString(R.string.zm_deeplink_private_channel_approve_or_decline_error_380105), Toast.LENGTH_LONG);
            return;
        }
        // The manager returns an id for this request. The reply callback compares it to tell this
        // request apart from others reported through the same shared listener list.
        String requestId = deepLinkManager.approveJoinRequest(messageItem.sessionId, messageItem.senderJid, messageItem.messageTime);
        // The listener may stay registered until a reply arrives, so it holds the context only
        // weakly.
        WeakReference<Context> contextRef = new WeakReference<>(context);
        DeepLinkV2ManagerUI.getInstance().addListener(new DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
            @Override
            public void onJoinRequestCallback(String rspRequestId, int rspStatus) {
                // Replies for other requests are ignored, and this listener stays registered for
                // them.
                if (!StringUtils.isSameString(rspRequestId, requestId)) {
                    return;
                }
                // Removed after its own reply, so each click's listener handles exactly one
                // matching callback.
                DeepLinkV2ManagerUI.getInstance().removeListener(this);
                Context context = contextRef.get();
                // Only a nonzero status counts as failure. The toast is skipped if the context has
                // already been collected.
                if (rspStatus != 0 && context != null) {
                    ToastUtils.showToast(context.getString(R.string.zm_deeplink_private_channel_approve_or_decline_error_380105), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Same flow as approveJoinRequest, but sends a deny through the manager. The reply is matched
     * by id and reported the same way.
     */
    private void declineJoinRequest(View view) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        DeepLinkV2Manager deepLinkManager = zoomMessenger != null ? zoomMessenger.getDeepLinkManager() : null;
        Context context = getContext();
        if (deepLinkManager == null || messageItem == null || messageItem.senderJid == null || context == null) {
            return;
        }
        if (!zoomMessenger.isConnectionGood()) {
            ToastUtils.showToast(context.getString(R.string.zm_deeplink_private_channel_approve_or_decline_error_380105), Toast.LENGTH_LONG);
            return;
        }
        String requestId = deepLinkManager.denyJoinRequest(messageItem.sessionId, messageItem.senderJid, messageItem.messageTime);
        WeakReference<Context> contextRef = new WeakReference<>(context);
        DeepLinkV2ManagerUI.getInstance().addListener(new DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
            @Override
            public void onJoinRequestCallback(String rspRequestId, int rspStatus) {
                if (!StringUtils.isSameString(rspRequestId, requestId)) {
                    return;
                }
                DeepLinkV2ManagerUI.getInstance().removeListener(this);
                Context context = contextRef.get();
                if (rspStatus != 0 && context != null) {
                    ToastUtils.showToast(context.getString(R.string.zm_deeplink_private_channel_approve_or_decline_error_380105), Toast.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    public ReactionLabelsView getReactionLabelView() {
        // This row has no reaction labels, so there is no label view to return.
        return null;
    }

    @Override
    @Nullable
    public Rect getMessageLocationOnScreen() {
        // No on-screen location is reported for this row.
        return null;
    }

    /**
     * Called from every constructor. It inflates the layout into this view and caches the child
     * views that setMessageItem and updateBackground use without null checks.
     */
    private void initView() {
        inflate(getContext(), R.layout.zm_message_deeplink_join_request, this);
        titleLayout = findViewById(R.id.zm_message_list_item_title_linear);
        bodyLayout = findViewById(R.id.message_body);
        avatarView = findViewById(R.id.avatarView);
        panelMessage = findViewById(R.id.panelMessage);
        panelButton = findViewById(R.id.panelButton);
        messageText = findViewById(R.id.txtMessage);
        screenNameText = findViewById(R.id.txtScreenName);
        Button btnApprove = findViewById(R.id.btnApprove);
        Button btnDecline = findViewById(R.id.btnDecline);

        btnApprove.setOnClickListener(getListenerJoinApprove());
        btnDecline.setOnClickListener(getListenerJoinDecline());
    }

    private void updateBackground() {
        panelMessage.setBackground(getMessageBackgroundDrawable());
    }

    private View.OnClickListener getListenerJoinApprove() {
        return view -> approveJoinRequest(view);
    }

    private View.OnClickListener getListenerJoinDecline() {
        return view -> declineJoinRequest(view);
    }

    private Drawable getMessageBackgroundDrawable() {
        // A new drawable is built on each bind. The numeric style and the four flags are passed
        // straight to MessageBackgroundDrawable.
        return new MessageBackgroundDrawable(getContext(), 6, true, true, true, true);
    }

    public int getTextColor() {
        // The color comes from a fixed resource, so it does not depend on the bound item.
        return getResources().getColor(R.color.zm_v2_txt_primary);
    }
}
