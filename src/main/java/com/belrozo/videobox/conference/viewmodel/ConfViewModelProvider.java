package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.context.UICmdTypeMap;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.ConfStateListener;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide provider of the conference view-model side: holds the UI command handlers, keyed by
 * the name the caller registers under (a later add with the same key replaces the earlier one).
 * Every registered handler hears every conference callback handed here; each result is true if any
 * handler took it.
 */
public class ConfViewModelProvider implements ConfStateListener {
    @NonNull
    private static final ConfViewModelProvider instance = new ConfViewModelProvider();

    @NonNull
    private final Map<String, UICommandHandler> uiCommandHandlers = new LinkedHashMap<>();

    @NonNull
    public static ConfViewModelProvider getInstance() {
        return instance;
    }

    public synchronized void addUICommandHandler(@NonNull String key, @NonNull UICommandHandler handler) {
        uiCommandHandlers.put(key, handler);
    }

    public synchronized void removeUICommandHandler(@NonNull String key) {
        uiCommandHandlers.remove(key);
    }

    /**
     * The view model of the given class name scoped to the activity, created on first use; null
     * without an activity or when the name is not a view model class.
     */
    @Nullable
    public ZmBaseConfViewModel getConfViewModel(@Nullable FragmentActivity activity) {
        return (ZmBaseConfViewModel) getViewModel(activity, ZmBaseConfViewModel.class.getName());
    }

    /**
     * The part of the activity's conference view model of the given class name (see
     * ZmBaseConfViewModel.getConfModel); null without an activity.
     */
    @Nullable
    public ConfBaseModel getConfModel(@Nullable FragmentActivity activity, @NonNull String className) {
        ZmBaseConfViewModel viewModel = getConfViewModel(activity);
        return viewModel == null ? null : viewModel.getConfModel(className);
    }

    @Nullable
    public ViewModel getViewModel(@Nullable FragmentActivity activity, @NonNull String className) {
        if (activity == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className);
            if (!ViewModel.class.isAssignableFrom(cls)) {
                return null;
            }
            return new ViewModelProvider(activity).get(cls.asSubclass(ViewModel.class));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** True while any UI command handler is registered. */
    @Override
    public synchronized boolean isActive() {
        return !uiCommandHandlers.isEmpty();
    }

    @NonNull
    private synchronized List<UICommandHandler> getUICommandHandlers() {
        return new ArrayList<>(uiCommandHandlers.values());
    }

    /** A native message reaches the handlers as the UI command of the same name, if there is one. */
    @Override
    public <T> boolean onNativeMessage(@NonNull ConfMessage<T> message) {
        ZmConfUICmdType cmdType = UICmdTypeMap.cmdTypeMap.get(message.getHeader().getMsgType());
        if (cmdType == null) {
            return false;
        }
        return onUICommand(new ConfUICommand<>(
                new ConfMessageParams(message.getHeader().getInstType(), cmdType), message.getData()));
    }

    @Override
    public <T> boolean onUICommand(@NonNull ConfUICommand<T> command) {
        boolean isProc = false;
        for (UICommandHandler handler : getUICommandHandlers()) {
            if (handler.handleUICommand(command) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    @Override
    public boolean onChatMessagesReceived(int instType, boolean batch, @NonNull List<ChatMessage> messages) {
        boolean isProc = false;
        for (UICommandHandler handler : getUICommandHandlers()) {
            if (handler.onChatMessagesReceived(instType, batch, messages) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    @Override
    public boolean onUserEvents(int instType, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
        boolean isProc = false;
        for (UICommandHandler handler : getUICommandHandlers()) {
            if (handler.onUserEvents(instType, batch, eventType, events) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    @Override
    public boolean onUserStatusChanged(int instType, int cmd, long userId, int value) {
        boolean isProc = false;
        for (UICommandHandler handler : getUICommandHandlers()) {
            if (handler.onUserStatusChanged(instType, cmd, userId, value) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    @Override
    public boolean onUsersStatusChanged(int instType, boolean batch, int cmd, @NonNull List<Long> userIds) {
        boolean isProc = false;
        for (UICommandHandler handler : getUICommandHandlers()) {
            if (handler.onUsersStatusChanged(instType, batch, cmd, userIds) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }
}
