/*
 * Holds one per-meeting chat option switch and keeps it in step with a copy behind
 * IMainService.syncConfChatOption, passing the whole state as Gson JSON with a read or write
 * action code. syncOptions first pulls the service copy while no meeting id is held. It then
 * resets the switch to false and writes it back whenever the held meeting id differs from the
 * current one. handleSyncRequest is the receiving side: a write replaces the local state, and both
 * actions answer with the local state as JSON. isOptionEnabled reports true only for a synced
 * state tied to the current meeting.
 */
package us.zoom.zmeetingmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.Objects;

import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;

public class ChatOptionManager implements LifecycleListener {
    /**
     * Action codes for the sync calls; handleSyncRequest treats only the write value as a write,
     * so any other value acts as a read.
     */
    public static int SYNC_ACTION_READ = 1;
    private static int SYNC_ACTION_WRITE = 2;

    @Nullable
    private static ChatOptionManager instance = null;

    @NonNull
    public String tag = "c";

    @NonNull
    private ChatOptionState options = new ChatOptionState();

    @Nullable
    private String getCurrentMeetingId() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext != null) {
            return confContext.getMeetingId();
        }
        // Gives an empty string, not null, when there is no conference context, so it compares
        // equal to the initial empty meeting id of the state.
        return "";
    }

    public void syncOptions() {
        if (StringUtils.isEmptyOrNull(options.getMeetingId())) {
            String currentOptionsJson = new Gson().toJson(options);
            // The read sends the local state and replaces it only when the service answers with
            // non-empty JSON; an empty or null answer keeps the defaults.
            String serviceOptionsJson = syncWithService(currentOptionsJson, SYNC_ACTION_READ);

            if (!StringUtils.isEmptyOrNull(serviceOptionsJson)) {
                options = new Gson().fromJson(serviceOptionsJson, ChatOptionState.class);
            }
        }
        // reset switch state to default(false) in new meeting
        if (!Objects.equals(getCurrentMeetingId(), options.getMeetingId())) {
            enableAndSync(false);
        }
    }

    @Nullable
    private String syncWithService(@Nullable final String serviceOptionsJson, int action) {
        String syncedOptionsJson = null;
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            syncedOptionsJson = mainService.syncConfChatOption(serviceOptionsJson, action);
        } else {
            ErrorReporter.logNullPointer("syncConfChatOption mainService is null");
        }
        return syncedOptionsJson;
    }

    public void enableAndSync(boolean isEnabled) {
        options.setEnabled(isEnabled);
        // Stamping the current meeting id is what later lets isOptionEnabled and syncOptions tell
        // whether the stored state belongs to this meeting.
        options.setMeetingId(getCurrentMeetingId());
        options.setSynced(true);
        syncWithService(new Gson().toJson(options), SYNC_ACTION_WRITE);
    }

    @Nullable
    public String handleSyncRequest(@Nullable String serverOptionsJson, int action) {
        if (action == SYNC_ACTION_WRITE) {
            ChatOptionState serverOptions = new Gson().fromJson(serverOptionsJson, ChatOptionState.class);
            options.setEnabled(serverOptions.isEnabled());
            options.setSynced(true);
            options.setMeetingId(serverOptions.getMeetingId());
        }
        return new Gson().toJson(options);
    }

    private ChatOptionManager() {
    }

    @NonNull
    public static synchronized ChatOptionManager getInstance() {
        if (instance == null) {
            instance = new ChatOptionManager();
        }
        return instance;
    }

    @Override
    public void release() {
    }

    public boolean isOptionEnabled() {
        if (options.isSynced() && Objects.equals(options.getMeetingId(), getCurrentMeetingId())) {
            return options.isEnabled();
        } else {
            return false;
        }
    }
}
