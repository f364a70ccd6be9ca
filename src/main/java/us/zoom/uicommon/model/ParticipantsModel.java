package us.zoom.uicommon.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The participant list a screen shows (a meeting's members, by jid and name), kept across
 * configuration changes of the activity it belongs to.
 */
public class ParticipantsModel extends ViewModel {

    /** One participant: jid and shown name. */
    public static class Participant {
        @Nullable
        public final String jid;
        @Nullable
        public final String screenName;

        public Participant(@Nullable String jid, @Nullable String screenName) {
            this.jid = jid;
            this.screenName = screenName;
        }
    }

    @NonNull
    private final MutableLiveData<List<Participant>> participants =
            new MutableLiveData<>(Collections.emptyList());

    private int totalCount;

    @NonNull
    public LiveData<List<Participant>> getParticipants() {
        return participants;
    }

    /** How many participants there are in all; the list may hold only part of them. */
    public int getTotalCount() {
        return totalCount;
    }

    public void setParticipants(@NonNull List<Participant> list, int totalCount) {
        this.totalCount = Math.max(totalCount, list.size());
        participants.setValue(new ArrayList<>(list));
    }
}
