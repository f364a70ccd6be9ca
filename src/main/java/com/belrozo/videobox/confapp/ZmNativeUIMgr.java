package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's meeting UI state (spotlight and the like), per conf instance type.
 */
public class ZmNativeUIMgr {
    private static final ZmNativeUIMgr instance = new ZmNativeUIMgr();

    @NonNull
    public static ZmNativeUIMgr getInstance() {
        return instance;
    }

    public native boolean isUserSpotlighted(int confInstType, long userId);

    /** Whether this client's layout engine can show the immersive layout (its package version fits). */
    public native boolean isLayoutCompatible(@NonNull String layoutId);

    /** The meeting's sign language interpreters, in active speaker order; excludeSelf leaves this client's user out. */
    @NonNull
    public List<CmmUser> getSLInterpreters(int confInstType, boolean excludeSelf) {
        List<CmmUser> users = new ArrayList<>();
        long[] handles = getSLInterpretersImpl(confInstType, excludeSelf);
        if (handles != null) {
            for (long handle : handles) {
                if (handle != 0) {
                    users.add(new CmmUser(handle));
                }
            }
        }
        return users;
    }

    private native long[] getSLInterpretersImpl(int confInstType, boolean excludeSelf);

    /** Saves this client's gallery order: the users' node ids, first to last. */
    public boolean setUserOrderList(int confInstType, @NonNull List<CmmUser> users) {
        long[] nodeIds = new long[users.size()];
        for (int i = 0; i < nodeIds.length; i++) {
            nodeIds[i] = users.get(i).getNodeId();
        }
        return setUserOrderListImpl(confInstType, nodeIds);
    }

    private native boolean setUserOrderListImpl(int confInstType, long[] nodeIds);

    /** Turns off the immersive view the meeting's instances switched on; false when the engine refuses. */
    public native boolean disableImmersiveView();

    /** Starts the engine's native UI manager of the meeting. */
    public native void initialize();

    /** Stops the engine's native UI manager of the meeting. */
    public native void uninitialize();

    /** This client's gallery order differs from the default order in the given conf instance. */
    public native boolean isUserOrderChanged(int confInstType);

    /** Puts the gallery of the given conf instance back in the default order; false when the engine refuses. */
    public native boolean resetUserOrder(int confInstType);
}
