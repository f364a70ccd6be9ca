package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;

/**
 * The state of the cloud document annotation view: whether it is shown, whether it muted the
 * video, and the share settings of the last document open request (reused when it is retried).
 */
public class ZmAnnoCloudStateMgr {
    private static final ZmAnnoCloudStateMgr INSTANCE = new ZmAnnoCloudStateMgr();

    private boolean cloudViewShown;
    private boolean videoMutedByAnno;
    private int sharePrivilege;
    private boolean keyboardDisabled;
    @NonNull
    private ConfAppProtos.CloudDocShareOption openOptions = ConfAppProtos.CloudDocShareOption.getDefaultInstance();

    private ZmAnnoCloudStateMgr() {
    }

    @NonNull
    public static ZmAnnoCloudStateMgr getInstance() {
        return INSTANCE;
    }

    public boolean isCloudViewShown() {
        return cloudViewShown;
    }

    public void setCloudViewShown(boolean cloudViewShown) {
        this.cloudViewShown = cloudViewShown;
    }

    public boolean isVideoMutedByAnno() {
        return videoMutedByAnno;
    }

    public void setVideoMutedByAnno(boolean videoMutedByAnno) {
        this.videoMutedByAnno = videoMutedByAnno;
    }

    public int getSharePrivilege() {
        return sharePrivilege;
    }

    public boolean isKeyboardDisabled() {
        return keyboardDisabled;
    }

    @NonNull
    public ConfAppProtos.CloudDocShareOption getOpenOptions() {
        return openOptions;
    }

    /** Remembers the settings a document was created or opened with. */
    public void setOpenRequest(int sharePrivilege, boolean keyboardDisabled, @NonNull ConfAppProtos.CloudDocShareOption openOptions) {
        this.sharePrivilege = sharePrivilege;
        this.keyboardDisabled = keyboardDisabled;
        this.openOptions = openOptions;
    }
}
