/*
 * Exposes a lazily created DraftUpdateHelper that works against the shared MeetMessengerProvider.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.draft.DraftUpdateHelper;

public class MeetingDraftManager extends DraftUpdateHelper {
    @Nullable
    private static MeetingDraftManager instance = null;

    /**
     * The first call constructs the helper and later calls return it; the public constructor still
     * allows separate instances outside this path.
     */
    @NonNull
    synchronized public static MeetingDraftManager getInstance() {
        if (null == instance) {
            instance = new MeetingDraftManager();
        }
        return instance;
    }

    public MeetingDraftManager() {
        super(MeetMessengerProvider.getInstance());
    }

}
