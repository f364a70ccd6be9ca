/*
 * Fans meeting events out to child extensions: each callback walks mChildrenSet and calls the same
 * callback on every child that implements MeetingRenderExtension, passing the argument through
 * unchanged, while children that are only RenderExtension are skipped without notice. A child that
 * is itself a group of this kind repeats the walk, so one call reaches every meeting-aware
 * extension in a nested tree. The group does no work of its own for any event, and with an empty
 * set each call does nothing. It is abstract, so only a subclass instance can be created.
 */
package us.zoom.common.meeting.render.extensions;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent;

import us.zoom.common.render.extensions.RenderExtension;
import us.zoom.common.render.extensions.RenderUnitExtensionGroup;

/**
 * RenderUnitExtensionGroup with meeting callbacks. You can choose to extend this class
 * or {@link RenderUnitExtensionGroup}, depending on whether you need such meeting
 * callbacks.
 */
public abstract class CompositeMeetingRenderExtension extends RenderUnitExtensionGroup
        implements MeetingRenderExtension {

    /**
     * The same ConfUserListInfo instance goes to every child in turn; if one child throws, the
     * loop ends and later children miss the event.
     */
    @Override
    public void onAudioStatusChanged(@NonNull ConfUserListInfo confUserListInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onAudioStatusChanged(confUserListInfo);
            }
        }
    }

    /**
     * Shares its argument with all meeting-aware children, so if one child changes its state,
     * children visited after it see that change.
     */
    @Override
    public void onNetworkStatusChanged(@NonNull ConfUserListInfo confUserListInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onNetworkStatusChanged(confUserListInfo);
            }
        }
    }

    /**
     * Children with no meeting interface, such as a plain RenderExtension, never see this
     * picture-ready event.
     */
    @Override
    public void onPictureReady(@NonNull ConfUserListInfo confUserListInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onPictureReady(confUserListInfo);
            }
        }
    }

    /**
     * The cast comes after the instanceof check, so it cannot fail for any child in the set.
     */
    @Override
    public void onVideoStatusChanged(@NonNull ConfUserListInfo confUserListInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onVideoStatusChanged(confUserListInfo);
            }
        }
    }

    /**
     * No-argument form of the audio event; it is a separate method, so a caller of the
     * ConfUserListInfo form does not trigger this one.
     */
    @Override
    public void onAudioStatusChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onAudioStatusChanged();
            }
        }
    }

    /**
     * Nothing is passed down, so each child gets only the notice that the network status changed.
     */
    @Override
    public void onNetworkStatusChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onNetworkStatusChanged();
            }
        }
    }

    /**
     * Separate from the ConfUserListInfo overload; a group that receives only one form forwards
     * only that form.
     */
    @Override
    public void onPictureReady() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onPictureReady();
            }
        }
    }

    /**
     * Video status notice without a user list; on an empty child set it returns at once.
     */
    @Override
    public void onVideoStatusChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onVideoStatusChanged();
            }
        }
    }

    /**
     * Forwards the active-video change to children in the set's iteration order, as do the other
     * callbacks.
     */
    @Override
    public void onActiveVideoChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onActiveVideoChanged();
            }
        }
    }

    /**
     * Second half of the camera pair with onBeforeSwitchCamera; the group does nothing to keep the
     * two in order, so ordering rests on the caller.
     */
    @Override
    public void onAfterSwitchCamera() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onAfterSwitchCamera();
            }
        }
    }

    /**
     * Carries no list contents, so the children receive only the fact that the whitelist changed.
     */
    @Override
    public void onAttentionWhitelistChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onAttentionWhitelistChanged();
            }
        }
    }

    /**
     * Avatar permission notice; a nested group forwards it again to its own meeting-aware
     * children.
     */
    @Override
    public void onAvatarPermissionChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onAvatarPermissionChanged();
            }
        }
    }

    /**
     * Forwarded as is; the group keeps no flag between this call and onAfterSwitchCamera, so an
     * unmatched call leaves no trace here.
     */
    @Override
    public void onBeforeSwitchCamera() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onBeforeSwitchCamera();
            }
        }
    }

    /**
     * Name change uses ActiveVideoInfo rather than ConfUserListInfo; the same instance is handed
     * to each child.
     */
    @Override
    public void onNameChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onNameChanged(activeVideoInfo);
            }
        }
    }

    /**
     * Name-tag event forwarded with its ActiveVideoInfo untouched; the group neither reads nor
     * filters it.
     */
    @Override
    public void onNameTagChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onNameTagChanged(activeVideoInfo);
            }
        }
    }

    /**
     * Restriction-mode notice without a payload; children skipped by the instanceof check never
     * learn of it.
     */
    @Override
    public void onNetworkRestrictionModeChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onNetworkRestrictionModeChanged();
            }
        }
    }

    /**
     * Pin status notice; every meeting-aware child is called, even if an earlier child already
     * acted on it.
     */
    @Override
    public void onPinStatusChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onPinStatusChanged();
            }
        }
    }

    /**
     * The only callback here taking a ZmRenderChangeEvent; it passes through unchanged like the
     * others.
     */
    @Override
    public void onRenderEventChanged(@NonNull ZmRenderChangeEvent zmRenderChangeEvent) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onRenderEventChanged(zmRenderChangeEvent);
            }
        }
    }

    /**
     * Skin tone change forwarded with its ActiveVideoInfo; no child is skipped for the contents,
     * only for its type.
     */
    @Override
    public void onSkintoneChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onSkintoneChanged(activeVideoInfo);
            }
        }
    }

    /**
     * First of five smart name tag callbacks, all taking ActiveVideoInfo and all forwarded the
     * same way.
     */
    @Override
    public void onSmartNameTagModeChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onSmartNameTagModeChanged(activeVideoInfo);
            }
        }
    }

    /**
     * Position change passes to children without the group checking whether a name tag is shown.
     */
    @Override
    public void onSmartNameTagPositionChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onSmartNameTagPositionChanged(activeVideoInfo);
            }
        }
    }

    /**
     * Avatar change for the tag user; the group forwards it and leaves any reaction to each child.
     */
    @Override
    public void onSmartNameTagUserAvatarChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onSmartNameTagUserAvatarChanged(activeVideoInfo);
            }
        }
    }

    /**
     * Distinct from the multi-stream variant below; callers pick which one to send, and the group
     * forwards either one as received.
     */
    @Override
    public void onSmartNameTagUserChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onSmartNameTagUserChanged(activeVideoInfo);
            }
        }
    }

    /**
     * Multi-stream form of the user change; dispatch matches the single-stream form exactly.
     */
    @Override
    public void onSmartNameTagUserChangedInMultiStream(@NonNull ActiveVideoInfo activeVideoInfo) {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onSmartNameTagUserChangedInMultiStream(activeVideoInfo);
            }
        }
    }

    /**
     * Spotlight notice; a throw from one child stops delivery to the rest of the set.
     */
    @Override
    public void onSpotlightStatusChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onSpotlightStatusChanged();
            }
        }
    }

    /**
     * Focus-mode whitelist notice, forwarded without data like the attention whitelist event.
     */
    @Override
    public void onVideoFocusModeWhitelistChanged() {
        for (RenderExtension childExtension : mChildrenSet) {
            if (childExtension instanceof MeetingRenderExtension) {
                MeetingRenderExtension extension = (MeetingRenderExtension) childExtension;
                extension.onVideoFocusModeWhitelistChanged();
            }
        }
    }
}
