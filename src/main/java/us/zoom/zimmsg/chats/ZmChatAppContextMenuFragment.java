/*
 * A headless fragment that shows a context menu for one message in a chat session and carries out
 * the chosen action. openAndShowContextMenu adds it under its class-name tag, with the session id,
 * message id, template index and three flags as arguments. onActivityCreated copies these into
 * fields and posts showContextMenu, which lists only the flagged items. Share opens the session
 * selector and forwards the message to the chosen sessions in onActivityResult. Copy link takes
 * the link URL from the unfurling message picked by templateIndex. Reload posts a MenuActionEvent
 * on the event bus. The MessageContext methods supply the messenger, navigation and chat-option
 * singletons this fragment passes to MessageForwarder.
 */
package us.zoom.zimmsg.chats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.eventbus.MenuActionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MessageForwarder;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class ZmChatAppContextMenuFragment extends ZMFragment implements MessageContext {

    @NonNull
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Session holding the message. It is read from the arguments and defaults to an empty string
     * when the key is absent.
     */
    @Nullable
    private String mSessionId;
    /**
     * Id of the message the menu acts on. It is read from the arguments, with an empty-string
     * default.
     */
    @Nullable
    private String mMessageId;

    /**
     * Each flag adds one item to the menu. All three default to false, so with no flags set the
     * dialog has no items.
     */
    private boolean isNeedReload = false;

    private boolean isNeedCopyLink = false;

    private boolean isNeedForwardMsg = false;

    /**
     * Position in the message's link-unfurling list whose entry copyText uses as a message id.
     */
    private int templateIndex = 0;

    /**
     * Argument keys written by openAndShowContextMenu and read in onActivityCreated.
     */
    private static final String PARAMS_MESSAGE_ID = "params_messageId";

    private static final String PARAMS_SESSION_ID = "params_sessionId";

    private static final String PARAMS_NEED_RELOAD = "params_need_reload";

    private static final String PARAMS_NEED_COPYLINK = "params_need_copylink";

    private static final String PARAMS_NEED_FORWARD = "params_need_forward";

    private static final String PARAMS_TEMPLATE_INDEX = "params_template_index";

    /**
     * Hides any existing instance found by the class-name tag, then adds a new one whose bundle
     * carries both ids, the three flags and the template index.
     */
    public static void openAndShowContextMenu(@NonNull Fragment fragment, @NonNull String sessionId,
        @NonNull String messageId, int templateIndex, boolean needReload, boolean needForwardMsg, boolean needCopyLink) {
        final String fqn = ZmChatAppContextMenuFragment.class.getName();
        final FragmentManager fragmentManager = fragment.getParentFragmentManager();
        final Fragment f = fragmentManager.findFragmentByTag(fqn);
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(fragmentManager);
        fragmentManagerWrapper.registerCallback(transaction -> {
            transaction.setEnabled(true);
            if (f != null) {
                transaction.hide(f);
            }
            ZmChatAppContextMenuFragment shareDocsFragment = new ZmChatAppContextMenuFragment();

            Bundle args = BundleUtils.createBundle(PARAMS_SESSION_ID, sessionId, PARAMS_MESSAGE_ID, messageId);
            args.putBoolean(PARAMS_NEED_RELOAD, needReload);
            args.putBoolean(PARAMS_NEED_COPYLINK, needCopyLink);
            args.putBoolean(PARAMS_NEED_FORWARD, needForwardMsg);
            args.putInt(PARAMS_TEMPLATE_INDEX, templateIndex);

            shareDocsFragment.setArguments(args);

            transaction.add(shareDocsFragment, fqn);
        });
    }

    /**
     * Removes this fragment from the parent fragment manager.
     */
    private void dismiss() {
        // Removes this fragment through the wrapper's transaction callback, mirroring how
        // openAndShowContextMenu adds it.
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(
                getParentFragmentManager());
        fragmentManagerWrapper.registerCallback(transaction -> {
            transaction.setEnabled(true);
            transaction.remove(this);
        });
    }

    /**
     * Static entry point called by the runnable posted from onActivityCreated.
     */
    public static void showContextMenuOnFragment(ZmChatAppContextMenuFragment fragment) {
        fragment.showContextMenu();
    }

    /**
     * Passes the session and message ids to the selector with request code 131. onActivityResult
     * checks for that code before forwarding.
     */
    private void showSelectUI() {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger != null) {
            ChatUIHelper.showSelectSessionAndBuddy(this,
                    null, true, false, true,
                    zoomMessenger.isForwardMessageEnabled(), 0, false, 131, false, false,
                    mSessionId, mMessageId, null);
        }
    }

    private void showContextMenu() {
        // Without a context no menu is built or shown.
        final Context context = getContext();
        if (context == null) {
            return;
        }

        // The adapter's getItemLabel returns null for every item.
        BaseListAdapter<MessageMenuItem> mAdapter = new BaseListAdapter<MessageMenuItem>(context) {
            @Override
            @Nullable
            public String getItemLabel(@Nullable Object item) {
                return null;
            }
        };

        // Items are added in a fixed order: share, copy link, reload. The action codes 18, 21 and
        // 621 must match the dispatch in the click handler below.
        List<MessageMenuItem> list = new ArrayList<>();
        if (isNeedForwardMsg) {
            list.add(new MessageMenuItem(context.getString(R.string.zm_btn_share), 18));
        }
        if (isNeedCopyLink) {
            list.add(new MessageMenuItem(context.getString(R.string.zm_mm_copy_link_68764), 21));
        }
        if (isNeedReload) {
            list.add(new MessageMenuItem(context.getString(R.string.zm_mm_lbl_reload_848090), 621));
        }

        mAdapter.addAll(list);

        // The click handler reads the tapped item's action code. The dialog is shown on
        // getFragmentManager() under the tag "BaseReactionContextMenuDialog".
        SimpleReactionContextMenuDialog.createBuilder(context).setAdapter(mAdapter, (view, position) -> {
            MessageMenuItem item = mAdapter.getItem(position);
            if (item != null) {
                int action = item.getAction();
                // 根据菜单项的点击动作执行不同的操作
                if (action == 18) {
                    // 转发
                    showSelectUI();
                }  else if (action == 21) {
                    // 复制链接
                    copyText(mSessionId, mMessageId, templateIndex);
                } else if (action == 621) {
                    // reload
                    EventBusManager.getInstance().post(new MenuActionEvent());
                }
            }
        }).build().show(getFragmentManager(), "BaseReactionContextMenuDialog");
    }

    /**
     * The parameters shadow the fields of the same names, and the only caller passes those fields.
     * The method returns without copying if either id is empty, or if the messenger, session or
     * message cannot be found.
     */
    private void copyText(@Nullable String mSessionId, @Nullable String mMessageId, int templateIndex) {
        if (StringUtils.isEmptyOrNull(mSessionId) || StringUtils.isEmptyOrNull(mMessageId)) {
            return;
        }
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomChatSession chatSession = zoomMessenger.getSessionById(mSessionId);
        if (chatSession == null) {
            return; // session invalid
        }
        ZoomMessage zoomMessage = chatSession.getMessageById(mMessageId);
        if (zoomMessage == null) {
            return;
        }
        //根据templateIndex取出梦应用模板内容
        List<String> linkUnfurlings = zoomMessage.getLinkUnfurlings();
        // Returns when the list is empty or the index is past its end. For example, with two
        // unfurlings, templateIndex 2 returns here, while templateIndex 1 uses the second entry.
        if (CollectionUtils.isEmpty((Collection<?>)linkUnfurlings) || templateIndex >= linkUnfurlings.size()) {
            return;
        }
        // The entry is treated as a message id in the same session. That message's link URL is
        // what gets copied.
        String id = linkUnfurlings.get(templateIndex);
        if (!StringUtils.isEmptyOrNull(id)) {
            ZoomMessage message = chatSession.getMessageById(id);
            if (message != null) {
                // Puts the link URL on the clipboard through ZmMimeTypeUtils using the current
                // context.
                ZmMimeTypeUtils.copyText(getContext(), (CharSequence) message.getLinkUrl());
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // With null arguments the fields keep their defaults and no menu is posted.
        if (bundle != null) {
            mSessionId = bundle.getString(PARAMS_SESSION_ID, "");
            mMessageId = bundle.getString(PARAMS_MESSAGE_ID, "");
            isNeedReload = bundle.getBoolean(PARAMS_NEED_RELOAD);
            isNeedCopyLink = bundle.getBoolean(PARAMS_NEED_COPYLINK);
            isNeedForwardMsg = bundle.getBoolean(PARAMS_NEED_FORWARD);
            templateIndex = bundle.getInt(PARAMS_TEMPLATE_INDEX);

            // Posting shows the menu after the current lifecycle callback returns. onDestroy
            // removes the post if the fragment is destroyed first.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ZmChatAppContextMenuFragment.showContextMenuOnFragment(ZmChatAppContextMenuFragment.this);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 131 matches the request code passed in showSelectUI.
        if (requestCode == 131) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getExtras() == null) {
                    return;
                }
                IContactsService contactsService =
                        ServiceLocator.getService(
                                IContactsService.class);
                if (contactsService != null) {
                    // The selected session ids are read under the key supplied by the contacts
                    // service. A null or empty list ends handling here.
                    ArrayList<String> selectList = data.getStringArrayListExtra(contactsService.getSelectedItemsResultArg());

                    if (CollectionUtils.isEmpty(selectList)) {
                        return;
                    }

                    IIMChatService chatService =
                            ServiceLocator.getService(IIMChatService.class);
                    // The chat service is looked up only as a presence check, and an activity is
                    // needed because the forwarder receives it.
                    if (chatService == null
                            || getActivity() == null) {
                        return;
                    }

                    CharSequence note = ChatUIHelper.getNoteFromIntent(data);
                    // Forwards only this one message, with the optional note, to every selected
                    // session. dismiss() runs whether or not the ids allowed a forward.
                    if (!StringUtils.isEmptyOrNull(mSessionId) && !StringUtils.isEmptyOrNull(mMessageId)) {
                        MessageForwarder.forwardToSessions(getActivity(),
                                this, mSessionId, Collections.singletonList(mMessageId), note, selectList);
                    }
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
        // Removes a pending showContextMenu post so it cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns the messenger singleton. showSelectUI and copyText use it, and MessageForwarder
     * receives it through this MessageContext.
     */
    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getInstance();
    }

    @NonNull
    @Override
    public NavigationComponent getNavContext() {
        // Returns the navigation singleton, exposed to code that receives this fragment as a
        // MessageContext.
        return NavigationImpl.getInstance();
    }

    @NonNull
    @Override
    public ChatOption getChatOption() {
        // Returns the shared chat-option holder, the same object ShareDocsFragment checks before
        // sending.
        return ChatOptionHolder.getInstance();
    }
}
