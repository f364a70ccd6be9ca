/*
 * Opens the AI companion panel for a message in two steps. A click asks the message for a panel
 * payload and registers a lifecycle listener. When that listener's onResult reports success, the
 * panel opens with a fresh UI context that carries the payload. The context forwards the payload
 * to the messenger on release, at most once and only if it has not been marked finished. A delayed
 * task marks it finished 15 seconds after opening, and onDetach clears pending tasks, the
 * registered context and the listener.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import us.zoom.business.interfaces.PTUIListenerAdapter;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.bridge.aic.AicUiContextWrapper;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.opt.OptPollHandler;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.OpenAICPanelParams;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class AicPanelHandler extends MessageModule implements OptPollHandler {
    /**
     * Bound to the main looper; it carries only the expiry tasks, which onDetach removes.
     */
    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private AicUiContext aicContext;
    /**
     * Set on click and cleared once openAicPanel moves it into the new context. It is null when
     * the message lookup fails.
     */
    @Nullable
    private String pendingAicPayload;
    @NonNull
    private final AicLifecycleListener aicListener = new AicLifecycleListener(this);

    public boolean handleAicPanelAction(@NonNull Fragment fragment,
                                        @NonNull AbsMessageView.MessageBus messageBus,
                                        @NonNull MessageItemAction action,
                                        @NonNull OpenAICPanelParams args) {
        // The payload is requested only while a host fragment is attached. A later click replaces
        // a payload that has not yet moved into a context.
        if (action == MessageItemAction.MessageItemClickOpenAICPannel
            && getHostFragment() != null) {
            // The payload is held until the panel opens and is then handed to its new UI context.
            pendingAicPayload = requestAicPayload(args.getMessageItem(), args.getConfSetting());
        }
        return false;
    }

    @Nullable
    private String requestAicPayload(@NonNull MessageItem messageItem, @NonNull ZMsgProtos.AICConfSetting setting) {
        // Each lookup returns null on a missing messenger, session or message. In that case the
        // listener is not registered, so this click opens no panel.
        ZoomMessenger zoomMessenger = messageItem.getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(messageItem.sessionId);
        if (session == null) {
            return null;
        }
        ZoomMessage zoomMessage = session.getMessageByXMPPGuid(messageItem.messageGuid);
        if (zoomMessage == null) {
            return null;
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            // The listener removes itself on its first result, so it is registered again for each
            // click that reaches a message.
            mainService.addPTUIListener(aicListener);
        }
        return zoomMessage.openAICPanelFromAIMenuClick(setting);
    }

    public AicPanelHandler(@NonNull MessageHost host) {
        super(host);
    }

    public static void launchAicPanel(AicPanelHandler handler) {
        handler.openAicPanel();
    }

    private void closeAicUi() {
        if (aicContext != null) {
            aicContext.setFinished(true);
        }
    }

    private void openAicPanel() {
        // A new context replaces any earlier one; the earlier context keeps its own payload and
        // its own expiry task.
        aicContext = new AicUiContext(getMessengerInst(), getAiCompanion());
        aicContext.setPendingPayload(pendingAicPayload);
        pendingAicPayload = null;
        IChatAicService chatAicService = ServiceLocator.getService(IChatAicService.class);
        if (chatAicService != null) {
            chatAicService.registerAicUIContext(aicContext);
            ZMActivity activity = getHostActivity();
            if (activity != null) {
                // The page is shown only when both the AI service and the host activity exist, but
                // the expiry task below is posted either way.
                chatAicService.showAicPlusPage(activity);
            }
        }
        // After 15000 ms the context is marked finished. A release after that point no longer
        // forwards the payload, while a release before it still does.
        mainHandler.postDelayed(new AicContextExpiry(aicContext), 15000L);
    }

    @Override
    public boolean handleItem(@NonNull Fragment fragment,
                              @NonNull AbsMessageView.MessageBus bus,
                              @NonNull MessageItemAction itemAction,
                              @NonNull MessageActionArgs args) {
        handleAicPanelAction(fragment, bus, itemAction, (OpenAICPanelParams) args);
        return false;
    }

    @NonNull
    @Override
    public List<MessageItemAction> getActions() {
        return Collections.singletonList(MessageItemAction.MessageItemClickOpenAICPannel);
    }

    @Override
    public void onDetach() {
        // Passing null removes every pending expiry task and message on this handler.
        mainHandler.removeCallbacksAndMessages(null);
        IChatAicService chatAicService = ServiceLocator.getService(IChatAicService.class);
        if (chatAicService != null) {
            chatAicService.unregisterAicUIContext();
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.removePTUIListener(aicListener);
        }
    }

    /**
     * Holds the handler weakly, so a pending listener does not keep a detached handler reachable.
     */
    public static class AicLifecycleListener extends PTUIListenerAdapter {
        private final WeakReference<AicPanelHandler> owner;

        public AicLifecycleListener(@NonNull AicPanelHandler handler) {
            owner = new WeakReference<>(handler);
        }

        @Override
        public void onResult(boolean success) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.removePTUIListener(this);
            }
            // The panel opens only on success and only while the handler is still reachable. A
            // failed result just unregisters the listener.
            if (success && owner.get() != null) {
                launchAicPanel(owner.get());
            }
        }
    }

    /**
     * finished blocks forwarding, and sent limits forwarding to one time across repeated release
     * calls.
     */
    public static class AicUiContext extends AicUiContextWrapper {
        private boolean finished = false;
        private boolean sent = false;
        @Nullable
        private String pendingPayload;
        @NonNull
        private final MessengerInstance messenger;

        public void setPendingPayload(@Nullable String payload) {
            pendingPayload = payload;
        }

        public void setFinished(boolean flag) {
            finished = flag;
        }

        public AicUiContext(@NonNull MessengerInstance messengerInstance, @Nullable us.zoom.module.api.bridge.aic.AicUiContext context) {
            super(context);
            messenger = messengerInstance;
        }


        @Override
        public void release() {
            super.release();
            // Example: a release with finished=false and sent=false sets sent and forwards a
            // non-null payload; a second release does nothing. sent is set even when the payload
            // is null, so a later release never forwards.
            if (!finished && !sent) {
                sent = true;
                if (pendingPayload != null) {
                    ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
                    if (zoomMessenger != null) {
                        zoomMessenger.forwardPayloadToAICPlus(pendingPayload);
                    }
                }
            }
        }
    }

    /**
     * Runs on the main looper after the delay. Because the reference is weak, the context can be
     * collected first, in which case nothing happens.
     */
    public static class AicContextExpiry implements Runnable {
        private final WeakReference<AicUiContext> contextRef;

        public AicContextExpiry(@NonNull AicUiContext context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            if (contextRef.get() != null) {
                contextRef.get().setFinished(true);
            }
        }
    }
}
