package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * A snapshot of a group (chat or channel) for lists: read once from the engine's ZoomGroup.
 */
public class MMZoomGroup {
    @Nullable
    private String groupId;
    private boolean isE2E;
    private boolean isArchive;

    @NonNull
    public static MMZoomGroup initWithZoomGroup(@NonNull ZoomGroup zoomGroup, @NonNull MessengerInstance instance) {
        MMZoomGroup group = new MMZoomGroup();
        group.groupId = zoomGroup.getGroupID();
        group.isArchive = zoomGroup.isArchiveChannel();
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        group.isE2E = zoomMessenger != null && zoomMessenger.isE2EChat(group.groupId);
        return group;
    }

    @Nullable
    public String getGroupId() {
        return groupId;
    }

    public boolean isE2E() {
        return isE2E;
    }

    public boolean isArchive() {
        return isArchive;
    }
}
