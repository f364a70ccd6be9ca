package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.databinding.PresenceStateViewBinding;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * A contact's presence mark: the presence image, whose drawable level is the contact's presence
 * code as the messenger reports it. setState picks the contact; refresh reads its presence again.
 */
public class PresenceStateView extends LinearLayout {

    private final PresenceStateViewBinding binding;
    @Nullable
    private ZmBuddyMetaInfo buddy;

    public PresenceStateView(Context context) {
        this(context, null);
    }

    public PresenceStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PresenceStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PresenceStateViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setState(@Nullable ZmBuddyMetaInfo buddy) {
        this.buddy = buddy;
    }

    /** Shows the chosen contact's current presence; level 0 (offline) when it is unknown. */
    public void refresh() {
        int presence = 0;
        MessengerInstance messenger = buddy == null ? null : buddy.getMessengerInstance();
        ZoomMessenger zoomMessenger = messenger == null ? null : messenger.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(buddy.getJid());
            if (zoomBuddy != null) {
                presence = zoomBuddy.getPresence();
            }
        }
        binding.imgPresences.setImageLevel(presence);
    }

    /** Prepares the view before a contact is bound: no contact, the offline mark. */
    public void setupView() {
        resetState();
    }

    /** Forgets the contact and shows the offline mark (level 0) until a contact is set again. */
    public void resetState() {
        buddy = null;
        binding.imgPresences.setImageLevel(0);
    }

    /** The spoken description of the shown presence (the presence image's content description), or null. */
    @Nullable
    public String getPresenceDescription() {
        CharSequence description = binding.imgPresences.getContentDescription();
        return description == null ? null : description.toString();
    }
}
