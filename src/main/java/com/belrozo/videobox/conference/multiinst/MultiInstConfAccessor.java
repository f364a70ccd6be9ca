/*
 * Gives subclasses one place to reach conference instances, contexts and statuses, either by type,
 * for the current instance or for the default one, by forwarding each call to the ConfInstMgr
 * singleton. It keeps no state, so every result reflects the manager at call time. The class is
 * abstract but declares no abstract methods, so it serves only as a base.
 */
package com.belrozo.videobox.conference.multiinst;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

public abstract class MultiInstConfAccessor {
    @Nullable
    public IConfContext getConfContext(int confInstType) {
        // Relies on getConfInst never returning null; the context itself may be null, as the
        // annotation allows.
        return getConfInst(confInstType).getConfContext();
    }

    @NonNull
    public IConfInst getConfInst(int type) {
        return ConfInstMgr.getInstance().getConfInst(type);
    }

    @Nullable
    public IConfStatus getConfStatus(int type) {
        return ConfInstMgr.getInstance().getConfStatus(type);
    }

    @Nullable
    public IConfContext getCurrentConfContext() {
        // The current context comes from getConfContext2, not from
        // getCurrentConfInst().getConfContext().
        return ConfInstMgr.getInstance().getConfContext2();
    }

    @NonNull
    public IConfInst getCurrentConfInst() {
        return ConfInstMgr.getInstance().getCurrentConfInst();
    }

    @Nullable
    public IConfStatus getCurrentConfStatus() {
        return ConfInstMgr.getInstance().getCurrentConfStatus();
    }

    @Nullable
    public IDefaultConfContext getDefaultConfContext() {
        return ConfInstMgr.getInstance().getDefaultConfContext();
    }

    @NonNull
    public IDefaultConfInst getDefaultConfInst() {
        return ConfInstMgr.getInstance().getDefaultConfInst();
    }

    @Nullable
    public IDefaultConfStatus getDefaultConfStatus() {
        return ConfInstMgr.getInstance().getDefaultConfStatus();
    }

    @Nullable
    public CmmUser getMyself() {
        // May be null, as the annotation allows, so callers must check before use.
        return getCurrentConfInst().getMyself();
    }
}
