package com.belrozo.videobox.conference.viewmodel;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.LabelCountInfo;
import com.belrozo.videobox.conference.viewmodel.livedata.BOLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmJoinConfirmMLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.single.SingleMutableLiveDataSource;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * Base view model of a conference screen; the meeting service switches its scenes
 * (whiteboard / default) through it.
 */
public class ZmBaseConfViewModel extends ViewModel implements UICommandHandler {

    /** While it lives, the view model hears the conference's UI commands and user events for its parts. */
    public ZmBaseConfViewModel() {
        ConfViewModelProvider.getInstance().addUICommandHandler(toString(), this);
    }

    /**
     * One single-event live data per key, made on first lookup and kept for this view model's life.
     */
    private static final class SingleLiveDataHolder implements SingleMutableLiveDataSource {
        private final HashMap<Enum<?>, EventLiveData> byType = new HashMap<>();
        private final SparseArray<EventLiveData> byCmd = new SparseArray<>();

        @NonNull
        private EventLiveData get(@NonNull Enum<?> type) {
            EventLiveData data = byType.get(type);
            if (data == null) {
                data = new EventLiveData();
                byType.put(type, data);
            }
            return data;
        }

        @Nullable
        @Override
        public EventLiveData getSingleMutableLiveData(@NonNull ZmAnnotationLiveDataType type) {
            return get(type);
        }

        @Nullable
        @Override
        public EventLiveData getSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type) {
            return get(type);
        }

        @Nullable
        @Override
        public EventLiveData getSingleMutableLiveData(@NonNull ZmJoinConfirmMLiveDataType type) {
            return get(type);
        }

        @Nullable
        @Override
        public EventLiveData getSingleMutableLiveData(@NonNull ZmShareLiveDataType type) {
            return get(type);
        }

        @Nullable
        @Override
        public EventLiveData getSingleConfCmdMutableLiveData(int cmd) {
            EventLiveData data = byCmd.get(cmd);
            if (data == null) {
                data = new EventLiveData();
                byCmd.put(cmd, data);
            }
            return data;
        }
    }

    @NonNull
    private final SingleLiveDataHolder singleLiveDataHolder = new SingleLiveDataHolder();
    @NonNull
    private final HashMap<ZmConfLiveDataType, ZmMutableLiveData> confLiveData = new HashMap<>();

    /**
     * The conference live data of one type, made on first lookup and kept for this view model's life.
     */
    @NonNull
    public ZmMutableLiveData getConfLiveData(@NonNull ZmConfLiveDataType type) {
        ZmMutableLiveData data = confLiveData.get(type);
        if (data == null) {
            data = new ZmMutableLiveData();
            confLiveData.put(type, data);
        }
        return data;
    }

    @NonNull
    private final HashMap<Enum<?>, ZmMutableLiveData> mutableLiveData = new HashMap<>();

    @NonNull
    private <T> ZmMutableLiveData<T> liveDataOf(@NonNull Enum<?> type) {
        ZmMutableLiveData data = mutableLiveData.get(type);
        if (data == null) {
            data = new ZmMutableLiveData();
            mutableLiveData.put(type, data);
        }
        return data;
    }

    /** The live data a UI command of this type posts to, made on first lookup. */
    @NonNull
    public <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull ZmConfUICmdType type) {
        return liveDataOf(type);
    }

    /** The conference live data of one type (the same as getConfLiveData). */
    @NonNull
    public <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull ZmConfLiveDataType type) {
        return getConfLiveData(type);
    }

    @NonNull
    public <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull LeaveLiveDataType type) {
        return liveDataOf(type);
    }

    /** The breakout-room live data of this type, made on first lookup. */
    @NonNull
    public <T> ZmMutableLiveData<T> getMutableLiveData(@NonNull BOLiveDataType type) {
        return liveDataOf(type);
    }

    @NonNull
    private final SparseArray<ZmMutableLiveData> userCmdLiveData = new SparseArray<>();

    /** The live data a user command (by its number) posts to, made on first lookup. */
    @NonNull
    public <T> ZmMutableLiveData<T> getUserCmdLiveData(int cmd) {
        ZmMutableLiveData data = userCmdLiveData.get(cmd);
        if (data == null) {
            data = new ZmMutableLiveData();
            userCmdLiveData.put(cmd, data);
        }
        return data;
    }

    @NonNull
    private final HashMap<String, ConfBaseModel> confModels = new HashMap<>();

    /**
     * The part of this view model of the given class name (a ConfBaseModel made with this view model
     * on first lookup and kept for its life); null when the name is no such model class.
     */
    @Nullable
    public ConfBaseModel getConfModel(@NonNull String className) {
        ConfBaseModel model = confModels.get(className);
        if (model != null) {
            return model;
        }
        try {
            Class<?> cls = Class.forName(className);
            if (!ConfBaseModel.class.isAssignableFrom(cls)) {
                return null;
            }
            Constructor<?> constructor = cls.getConstructor(ZmBaseConfViewModel.class);
            model = (ConfBaseModel) constructor.newInstance(this);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        confModels.put(className, model);
        model.onCreated();
        return model;
    }

    @Override
    protected void onCleared() {
        ConfViewModelProvider.getInstance().removeUICommandHandler(toString());
        for (ConfBaseModel model : confModels.values()) {
            model.onCleared();
        }
        confModels.clear();
        super.onCleared();
    }

    /**
     * Single-event live data of this screen (dialogs, share, annotation, conf commands).
     */
    @NonNull
    public SingleMutableLiveDataSource getSingleLiveDataHolder() {
        return singleLiveDataHolder;
    }

    /** Drops the conference live data of the type; the next lookup makes a fresh one without a value. */
    public void clearLiveData(@NonNull ZmConfLiveDataType type) {
        confLiveData.remove(type);
    }

    /** A UI command goes to the parts in turn until one handles it. */
    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> command) {
        for (ConfBaseModel model : new ArrayList<>(confModels.values())) {
            if (model.handleUICommand(command, command.getData())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onChatMessagesReceived(int confInstType, boolean batch, @NonNull List<ChatMessage> messages) {
        ItemListInfo messageListInfo = new ItemListInfo(confInstType, batch, new LinkedList<>(messages));
        getConfLiveData(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED).setValue(messageListInfo);
        getConfLiveData(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED_AX).setValue(messageListInfo);
        for (ConfBaseModel model : new ArrayList<>(confModels.values())) {
            if (model.onChatMessagesReceived(confInstType, batch, messages)) {
                break;
            }
        }
        return true;
    }

    @Override
    public boolean onUserEvents(int confInstType, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
        if (eventType == 0) {
            postWaitingRoomEntries(confInstType, events);
        }
        for (ConfBaseModel model : new ArrayList<>(confModels.values())) {
            if (model.onUserEvents(confInstType, batch, eventType, events)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The joined users (not myself) who are in the waiting room: one is named, several are counted; nothing is
     * posted when there is none.
     */
    private void postWaitingRoomEntries(int confInstType, @NonNull List<UserEventInfo> events) {
        IConfInst confInst = ConfInstMgr.getInstance().getConfInst(confInstType);
        List<CmmUser> entered = new ArrayList<>();
        for (UserEventInfo event : events) {
            CmmUser user = confInst.getUserById(event.getUserId());
            if (user != null && user.inSilentMode() && !ConfHelper.isMyself(confInstType, event.getUserId())) {
                entered.add(user);
            }
        }
        if (entered.isEmpty()) {
            return;
        }
        LabelCountInfo labelCountInfo = new LabelCountInfo();
        labelCountInfo.setCount(entered.size());
        if (entered.size() == 1) {
            labelCountInfo.setLabel(entered.get(0).getScreenName());
        }
        getConfLiveData(ZmConfLiveDataType.ON_USER_EVENTS_AX).setValue(labelCountInfo);
    }

    @Override
    public boolean onUserStatusChanged(int confInstType, int cmd, long userId, int value) {
        for (ConfBaseModel model : new ArrayList<>(confModels.values())) {
            if (model.onUserStatusChanged(confInstType, cmd, userId, value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onUsersStatusChanged(int confInstType, boolean batch, int cmd, @NonNull List<Long> userIds) {
        for (ConfBaseModel model : new ArrayList<>(confModels.values())) {
            if (model.onUsersStatusChanged(confInstType, batch, cmd, userIds)) {
                return true;
            }
        }
        return false;
    }
}
