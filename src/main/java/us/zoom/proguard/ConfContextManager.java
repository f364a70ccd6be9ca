package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.ConfResourceReleasable;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * The conference instances, their contexts and statuses, as the conference instance manager holds
 * them; one shared instance.
 */
public final class ConfContextManager {

    private static final ConfContextManager INSTANCE = new ConfContextManager();

    private ConfContextManager() {
    }

    @NonNull
    public static ConfContextManager getInstance() {
        return INSTANCE;
    }

    /** The context of the default (main) conference instance, or null while there is none. */
    @Nullable
    public IDefaultConfContext getDefaultConfContext() {
        return ConfInstMgr.getInstance().getDefaultConfContext();
    }

    /** The meeting's context: the default conference instance's. */
    @Nullable
    public IDefaultConfContext getConfContext() {
        return getDefaultConfContext();
    }

    /** The conference instance of this type. */
    @NonNull
    public IConfInst getConfContext(int confInstType) {
        return getConfInst(confInstType);
    }

    @NonNull
    public IConfInst getConfInst(int confInstType) {
        return ConfInstMgr.getInstance().getConfInst(confInstType);
    }

    @NonNull
    public IDefaultConfInst getDefaultConfInst() {
        return ConfInstMgr.getInstance().getDefaultConfInst();
    }

    @Nullable
    public IDefaultConfStatus getDefaultConfStatus() {
        return ConfInstMgr.getInstance().getDefaultConfStatus();
    }

    /** The status of the conference instance the user is in now. */
    @Nullable
    public IConfStatus getConfStatus() {
        return ConfInstMgr.getInstance().getCurrentConfStatus();
    }

    /** The users of the conference instance the user is in now. */
    @Nullable
    public CmmUserList getUserManager() {
        return ConfInstMgr.getInstance().getCurrentConfInst().getUserList();
    }

    /** Released together with the conference resources. */
    public void addListener(@NonNull ConfResourceReleasable releasable) {
        ConfInstMgr.getInstance().addListener(releasable);
    }

    /** Taps on the meeting's content are ignored now (engine state). */
    public boolean isClickDisabled() {
        return isClickDisabledImpl();
    }

    private static native boolean isClickDisabledImpl();

    /** The current conference instance. */
    @NonNull
    public IConfInst getConfInst() {
        return ConfInstMgr.getInstance().getCurrentConfInst();
    }
}
