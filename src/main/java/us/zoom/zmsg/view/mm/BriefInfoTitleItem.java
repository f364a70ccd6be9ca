/*
 * Mutable holder of the marks shown with a session title, filled through setters and read through
 * getters. Every flag starts false and both objects start null. Besides the four flags it carries
 * the buddy's account marks and the chat's classification info, whose presence hasClassification()
 * reports.
 */
package us.zoom.zmsg.view.mm;

/**
 * The state marks shown beside a session title: private channel, muted, encrypted, archived.
 */
public class BriefInfoTitleItem {
    private boolean privateChannel;
    private boolean muted;
    private boolean encrypted;
    private boolean archived;

    public boolean isPrivateChannel() {
        return privateChannel;
    }

    public void setPrivateChannel(boolean privateChannel) {
        this.privateChannel = privateChannel;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    /**
     * Stays null until setBuddyStatusInfo is called, so readers of getBuddyStatus() must handle
     * null.
     */
    @androidx.annotation.Nullable
    private BuddyStatusInfo buddyStatus;

    @androidx.annotation.Nullable
    public BuddyStatusInfo getBuddyStatus() {
        return buddyStatus;
    }

    public void setBuddyStatusInfo(@androidx.annotation.Nullable BuddyStatusInfo buddyStatus) {
        this.buddyStatus = buddyStatus;
    }

    /**
     * The classification shown with the title; null means none has been set on this item.
     */
    @androidx.annotation.Nullable
    private com.belrozo.videobox.ptapp.IMProtos.ChatClassificationInfo classificationInfo;

    @androidx.annotation.Nullable
    public com.belrozo.videobox.ptapp.IMProtos.ChatClassificationInfo getClassificationInfo() {
        return classificationInfo;
    }

    public void setClassificationInfo(@androidx.annotation.Nullable com.belrozo.videobox.ptapp.IMProtos.ChatClassificationInfo classificationInfo) {
        this.classificationInfo = classificationInfo;
    }

    /**
     * True whenever classification info was set, whatever that info contains.
     */
    public boolean hasClassification() {
        return classificationInfo != null;
    }
}
