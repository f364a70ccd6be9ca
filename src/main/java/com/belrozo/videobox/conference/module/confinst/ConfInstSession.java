package com.belrozo.videobox.conference.module.confinst;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

import com.belrozo.videobox.conference.jni.IZmConfCallback;
import com.belrozo.videobox.conference.state.ConfStateManager;

import us.zoom.biz_wrraper.ConfLifecycleHandler;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.ErrorReporter;

/**
 * 实例事件监听分发中有关 sink 的删除和设置
 * Initialize 应该伴随 confinst 的初始化或者销毁。
 */
public abstract class ConfInstSession {
    /**
     * Fixed at construction; identifies which conference instance this session serves.
     */
    public final int mConfinstType;

    protected boolean mIsInitialized;

    /** Relays this instance's lifecycle events to the biz layer; set by ConfLifecycleHandler. */
    @Nullable
    protected ConfLifecycleHandler mConfLifecycleHandler;

    /**
     * Starts as initialized, so an explicit initialize() call is not required before isInit()
     * returns true.
     */
    public ConfInstSession(int confinstType) {
        this.mConfinstType = confinstType;
        mIsInitialized = true;
    }

    public void setmConfLifecycleHandler(@Nullable ConfLifecycleHandler handler) {
        mConfLifecycleHandler = handler;
    }

    public int getConfinstType() {
        return mConfinstType;
    }

    @NonNull
    public abstract String getTag();

    /**
     * Expected on the main thread; a wrong thread is only reported, not refused, and the flag is
     * still set.
     */
    public void initialize() {
        LogHelper.info(getTag(), "initialize");
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState(getTag() + "initialize");
        }
        mIsInitialized = true;
    }

    public boolean isInit() {
        return mIsInitialized;
    }

    public void unInitialize() {
        LogHelper.info(getTag(), "unInitialize");
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState(getTag() + "unInitialize");
        }
        mIsInitialized = false;
    }

    @NonNull
    protected final CopyOnWriteArrayList<IZmConfCallback> mOuterListeners = new CopyOnWriteArrayList<>();

    public void registerOuterListener(@NonNull IZmConfCallback listener) {
        if (!mOuterListeners.contains(listener)) {
            mOuterListeners.add(listener);
        }
    }

    public void unregisterOuterListener(@NonNull IZmConfCallback listener) {
        mOuterListeners.remove(listener);
    }

    /** Passes a user event of this instance to the conf state and the outside listeners; true when one handled it. */
    public boolean onUserEvent(int cmd, long userId, long param, int flag) {
        boolean handled = ConfStateManager.getInstance().onUserEvent(mConfinstType, cmd, userId, param, flag);
        for (IZmConfCallback listener : mOuterListeners) {
            handled |= listener.onUserEvent(mConfinstType, cmd, userId, param, flag);
        }
        return handled;
    }

    /** Passes a user status change of this instance to the conf state and the outside listeners; true when one handled it. */
    public boolean onUserStatusChanged(int cmd, long userId, int param, boolean flag) {
        boolean handled = ConfStateManager.getInstance().onUserStatusChanged(mConfinstType, cmd, userId, param, flag);
        for (IZmConfCallback listener : mOuterListeners) {
            handled |= listener.onUserStatusChanged(mConfinstType, cmd, userId, param, flag);
        }
        return handled;
    }
}
