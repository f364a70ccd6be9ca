/*
 * Fragment added without a container that shows a context menu for a video URL and acts on the
 * choice: open the link, copy it, or share it into chats. openAndShowContextMenu adds a new
 * instance with the URL as an argument and hides any earlier one under the same tag;
 * onActivityCreated reads the URL and posts showContextMenu to the main thread. Sharing opens a
 * session and contact picker with request code 131. onActivityResult then turns the picked IDs
 * into one message each through sendMessage, and the fragment removes itself. onDestroy clears the
 * handler's pending posts.
 */
package us.zoom.zimmsg.chats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MessengerChatHelper;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import com.belrozo.videobox.ServiceLocator;

public class ZmVideoAppContextMenuFragment extends ZMFragment {
    /**
     * Argument key for the video URL; onActivityCreated reads it for the menu, and
     * onActivityResult reads it again as the message text.
     */
    private static final String PARAMS_URL = "params_url";

    /**
     * Main-thread handler that delays showing the menu until onActivityCreated has returned.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Empty string rather than null when the bundle lacks the key or maps it to null.
     */
    @Nullable
    private String mVideoUrl;

    /**
     * Removes this fragment from the parent fragment manager.
     */
    private void dismiss() {
        // Runs the removal through FragmentManagerWrapper's callback, the same way
        // openAndShowContextMenu adds the fragment, and removes only this instance.
        FragmentManagerWrapper wrapper = new FragmentManagerWrapper(getParentFragmentManager());
        wrapper.registerCallback(ft -> {
            ft.setEnabled(true);
            ft.remove(this);
        });
    }

    /**
     * Static entry point used by the Runnable posted in onActivityCreated.
     */
    public static void startShowContextMenu(ZmVideoAppContextMenuFragment fr) {
        fr.showContextMenu();
    }

    /**
     * Uses the parent fragment's own parent manager, so the new fragment becomes a sibling of
     * parentFr. An existing instance under the same tag is hidden, not removed, before the new one
     * is added, so two instances can be attached at once.
     */
    public static void openAndShowContextMenu(@NonNull Fragment parentFr, @NonNull String videoUrl) {
        final String tag = ZmVideoAppContextMenuFragment.class.getName();
        FragmentManager fm = parentFr.getParentFragmentManager();

        Fragment fragment = fm.findFragmentByTag(tag);

        FragmentManagerWrapper fmWrapper = new FragmentManagerWrapper(fm);
        fmWrapper.registerCallback(ft -> {
            ft.setEnabled(true);
            if (fragment != null) {
                ft.hide(fragment);
            }

            Fragment exportPIAFragment = new ZmVideoAppContextMenuFragment();
            Bundle args = new Bundle();
            args.putString(PARAMS_URL, videoUrl);
            exportPIAFragment.setArguments(args);
            ft.add(exportPIAFragment, tag);
        });
    }

    /**
     * Sends one message per selected session ID, then shows a single forward-success toast for the
     * whole list. Nothing is sent if the context, the messenger, the own buddy or the own JID is
     * missing. The body is the prefix alone, or the prefix with a non-empty title appended: prefix
     * U and title T give U, a blank line, then T in double quotes.
     */
    private void sendMessage(@NonNull List<String> listIds, @NonNull String messagePrefix, @Nullable CharSequence videoTitle) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) {
            return;
        }

        String myJid = zoomBuddy.getJid();
        if (StringUtils.isEmptyOrNull(myJid)) {
            return;
        }

        SpannableStringBuilder message = new SpannableStringBuilder(messagePrefix);
        if (!StringUtils.isEmptyText(videoTitle)) {
            message.append("\n\n");
            message.append("\"");
            message.append(videoTitle);
            message.append("\"");
        }

        for (String id : listIds) {
            MessageItem mm = new MessageItem();
            mm.setMessageType(0);
            mm.setMessageCardType(1);
            // Encryption, session and note flag are set per target, while the same body builder is
            // passed to every message.
            mm.setEncrypted(zoomMessenger.isE2EChat(id));
            mm.setSessionId(id);
            mm.setE2EFakeMessage(context.getString(R.string.zm_msg_e2e_fake_message));
            // A target equal to the user's own JID marks the message as a note to self.
            mm.setMyNote(StringUtils.isSameString(myJid, id));
            mm.setBody(message);

            zoomMessenger.sendMessage(mm, true);
        }
        // The toast helper receives a copy of the list.
        MessengerChatHelper.showForwardSuccessToast(context, ZmMessengerModule.getInstance(), new ArrayList<>(listIds));
    }

    /**
     * Builds three entries whose numeric action codes are matched again in the click handler
     * below, so a code changed in one place must be changed in the other. The dialog is shown on
     * getFragmentManager().
     */
    private void showContextMenu() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        BaseListAdapter<MessageMenuItem> adapter = new BaseListAdapter<MessageMenuItem>(context) {
            @Nullable
            @Override
            public String getItemString(@Nullable Object o) {
                return null;
            }
        };
        List<MessageMenuItem> menuItems = new ArrayList<>();

        menuItems.add(new MessageMenuItem(context.getString(R.string.zm_btn_share), 18));
        menuItems.add(new MessageMenuItem(context.getString(R.string.zm_btn_copy), 21));
        menuItems.add(new MessageMenuItem(context.getString(R.string.zm_mm_lbl_open_link_114679), 615));

        adapter.addAll(menuItems);

        SimpleReactionContextMenuDialog
            .createBuilder(context)
            .setAdapter(adapter, (view, position) -> {
                MessageMenuItem item = adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Open and copy use mVideoUrl as read in onActivityCreated; share goes through the
                // picker and finishes in onActivityResult.
                if (615 == item.getAction()) {
                    UiUtils.openUrl(context, mVideoUrl);
                } else if (18 == item.getAction()) {
                    showSelectUI();
                } else if (21 == item.getAction()) {
                    ZmMimeTypeUtils.copyText(getContext(), (CharSequence) mVideoUrl);
                }
            })
            .build()
            .show(getFragmentManager(), "BaseReactionContextMenuDialog");
    }

    /**
     * The menu choice is dropped once the fragment is detached or the messenger is unavailable.
     */
    private void showSelectUI() {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        // 131 is the request code handled in onActivityResult
        ChatUIHelper.showSelectSessionAndBuddy(this, null, true, false, true, zoomMessenger.isForwardMessageEnabled(), 0, false, 131, false, false, null, null, null);
    }

    /**
     * Without arguments or with an empty URL the menu is never shown and the fragment stays
     * attached. The post delays showing the menu until the current lifecycle callback has
     * finished.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        mVideoUrl = bundle.getString(PARAMS_URL, "");
        if (TextUtils.isEmpty(mVideoUrl)) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startShowContextMenu(ZmVideoAppContextMenuFragment.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 131) {
            // A cancelled pick or missing data removes the fragment, but the later early returns
            // leave it in place.
            if (resultCode != Activity.RESULT_OK || data == null) {
                dismiss();
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            IContactsService iContactsService = ServiceLocator.getService(IContactsService.class);
            if (iContactsService == null) {
                return;
            }

            // The selected IDs are read under whatever key the contacts service names.
            ArrayList<String> list = data.getStringArrayListExtra(iContactsService.getSelectedItemsResultArg());
            if (CollectionUtils.isEmpty(list)) {
                return;
            }

            // The URL argument becomes the message text, and a null value goes through
            // StringUtils.safeString before sendMessage.
            String messagePrefix;
            Bundle args = getArguments();
            if (args != null) {
                messagePrefix = args.getString(PARAMS_URL);
            } else {
                messagePrefix = null;
            }

            IIMChatService imChatService = ServiceLocator.getService(IIMChatService.class);
            if (imChatService == null) {
                return;
            }

            // The fragment may have been detached while the picker was open, so it is checked
            // again before sending.
            if (getActivity() == null || !isAdded()) {
                return;
            }

            // The note entered in the picker, if any, becomes the quoted title below the URL.
            CharSequence videoTitle = ChatUIHelper.getNoteFromIntent(data);
            sendMessage(list, StringUtils.safeString(messagePrefix), videoTitle);
            dismiss();
        }
    }

    /**
     * Registers this fragment as a result target under its own target ID as soon as it is created.
     */
    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);

        FragmentResultUtils.registerResultTarget(this, getFragmentResultTargetId());
    }

    /**
     * Drops any post from onActivityCreated that has not run yet, so showContextMenu is not called
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        mHandler.removeCallbacksAndMessages(null);
    }
}
