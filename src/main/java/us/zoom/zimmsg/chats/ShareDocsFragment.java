/*
 * A headless fragment that shares a docs URL into the chats the user picks. share() adds it under
 * its class-name tag with the URL as an argument. onActivityCreated posts the session selector
 * once, and a flag kept in the saved state prevents a second prompt after recreation. On an OK
 * result, the selected session ids and an optional note are read from the result intent.
 * sendMessage then builds one text body and sends it to each selected session where sending is
 * enabled, after which the fragment removes itself.
 */
package us.zoom.zimmsg.chats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MessengerChatHelper;

public class ShareDocsFragment extends ZMFragment {

    /**
     * Argument key holding the URL to share, read back in onActivityResult.
     */
    private static final String PARAMS_URL = "params_url";

    private static final String PARAMS_SHARING = "params_sharing";

    @NonNull
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * True once the selector has been requested. It is saved under PARAMS_SHARING so that a
     * recreated fragment does not prompt again.
     */
    private boolean isSharing = false;

    /**
     * Convenience overload that uses the given fragment's parent manager.
     */
    public static void share(@NonNull Fragment fragment, @NonNull String shareUrl) {
        ShareDocsFragment.share(fragment.getParentFragmentManager(), shareUrl);
    }

    /**
     * Hides any existing instance found by the class-name tag, then adds a new one under the same
     * tag, all inside the wrapper's transaction callback.
     */
    public static void share(@NonNull FragmentManager manager, @NonNull String shareUrl) {
        final String fqn = ShareDocsFragment.class.getName();
        final Fragment f = manager.findFragmentByTag(fqn);
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(manager);
        fragmentManagerWrapper.registerCallback(transaction -> {
            transaction.setEnabled(true);
            if (f != null) {
                transaction.hide(f);
            }
            ShareDocsFragment shareDocsFragment = new ShareDocsFragment();

            Bundle args = new Bundle();
            args.putString(PARAMS_URL, shareUrl);
            shareDocsFragment.setArguments(args);

            transaction.add(shareDocsFragment, fqn);
        });
    }

    /**
     * Removes this fragment through the same wrapper transaction pattern that share() uses to add
     * it.
     */
    private void dismiss() {
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(
                getParentFragmentManager());
        fragmentManagerWrapper.registerCallback(transaction -> {
            transaction.setEnabled(true);
            transaction.remove(this);
        });
    }

    public static void showSelectUIOnFragment(ShareDocsFragment fragment) {
        fragment.showSelectUI();
    }

    /**
     * Sends nothing if there is no context, no messenger, no own buddy, or an empty own jid. The
     * body is the prefix string, a blank line and the URL. A non-empty note is appended after
     * another blank line, in double quotes. For example, with the note hi the body ends with the
     * URL, "\n\n" and "hi" in quotes. The same builder instance becomes the body of every message.
     */
    private void sendMessage(@NonNull List<String> sessionIds, @NonNull String shareUrl,
            @Nullable CharSequence note) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        MessengerInstance messengerInstance = ZmMessengerModule.getInstance();

        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomBuddy buddy = zoomMessenger.getMyself();
        if (buddy == null) {
            return;
        }

        String myJid = buddy.getJid();
        if (StringUtils.isEmptyOrNull(myJid)) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.zm_im_docs_share_to_channel_prefix_723650));
        builder.append("\n\n");
        builder.append(shareUrl);
        if (!StringUtils.isEmptyText(note)) {
            builder.append("\n\n");
            builder.append("\"");
            builder.append(note);
            builder.append("\"");
        }
        ArrayList<String> e2eFailedSessionIds = new ArrayList<>();
        // Sessions that cannot be found, or whose chat option disables sending, are skipped
        // without any notice.
        for (String sessionId : sessionIds) {
            ZoomChatSession chatSession = zoomMessenger.getSessionById(sessionId);
            if (chatSession == null) {
                continue;
            }
            if (!ChatOptionHolder.getInstance().getSessionOption(sessionId,
                    chatSession.isGroup()).isSendEnabled()) {
                continue;
            }
            MessageItem messageItem = new MessageItem();
            messageItem.setMessageType(0);
            messageItem.setMessageCardType(1);
            // The encryption flag is decided per session. The message key joins the user's own jid
            // with the session id, and the e2e fake message text is set on every item.
            messageItem.setEncrypted(messengerInstance.isE2EChat(sessionId));
            messageItem.setSessionId(sessionId);
            messageItem.setE2EFakeMessage(context.getString(R.string.zm_msg_e2e_fake_message));
            messageItem.setMessageKey(StringUtils.joinIds(myJid, sessionId));
            messageItem.setBody(builder);
            // Whether the message can be forwarded follows the messenger's forward-session-list
            // flag.
            messageItem.setForwardEnabled(zoomMessenger.isEnableForwardSessionListFlag());
            zoomMessenger.sendMessage(messageItem, true);
        }

        if (!e2eFailedSessionIds.isEmpty()) {
            MessengerChatHelper.showForwardMessageFailed(context,
                    messengerInstance);
        }
    }

    /**
     * Opens the selector with no argument bundle and request code 131. That code must match the
     * check in onActivityResult.
     */
    private void showSelectUI() {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            ChatUIHelper.showSelectSessionAndBuddy(this,
                    null, true, false, true,
                    zoomMessenger.isForwardMessageEnabled(), 0, false, 131, false, false,
                    null, null, null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the sharing flag after recreation so the selector is not posted twice.
        if (savedInstanceState != null) {
            this.isSharing = savedInstanceState.getBoolean(PARAMS_SHARING, false);
        }
        if (!isSharing) {
            isSharing = true;
            // Posting defers opening the selector until the current lifecycle callback returns.
            // onDestroy clears the post if the fragment goes away first.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ShareDocsFragment.showSelectUIOnFragment(ShareDocsFragment.this);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 131 is the request code used by showSelectUI; other codes are ignored.
        if (requestCode == 131) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getExtras() == null) {
                    return;
                }
                IContactsService contactsService =
                        ServiceLocator.getService(
                                IContactsService.class);
                if (contactsService != null) {
                    // The selected ids are read under the key supplied by the contacts service. A
                    // null or empty list ends handling here.
                    ArrayList<String> selectList = data.getStringArrayListExtra(contactsService.getSelectedItemsResultArg());

                    if (CollectionUtils.isEmpty(selectList)) {
                        return;
                    }

                    final Bundle args = getArguments();
                    // The URL stays null when there are no arguments. It is passed through
                    // StringUtils.safeString before sending.
                    String url = null;
                    if (args != null) {
                        url = args.getString(PARAMS_URL);
                    }

                    IIMChatService chatService =
                            ServiceLocator.getService(IIMChatService.class);
                    // The chat service is looked up only as a presence check. Sending also needs
                    // the fragment to still have an activity and be added.
                    if (chatService == null
                            || getActivity() == null
                            || !isAdded()) {
                        return;
                    }

                    // The optional note the user typed in the selector is taken from the result
                    // intent and quoted into the body.
                    CharSequence note = ChatUIHelper.getNoteFromIntent(data);
                    this.sendMessage(selectList, StringUtils.safeString(url), note);
                    dismiss();
                }
            } else {//cancel
                // A cancel, or an OK result with null data, just removes the fragment.
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentResultUtils.registerResultTarget(this, getFragmentResultTargetId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears a pending showSelectUI post so it cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PARAMS_SHARING, isSharing);
    }
}
