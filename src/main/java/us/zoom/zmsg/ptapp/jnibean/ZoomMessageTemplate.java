package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * The engine's message-template (chatbot card) support; each call goes to the engine with this
 * object's handle, and a handle of 0 supports nothing.
 */
public class ZoomMessageTemplate {
    private final long mNativeHandle;

    public ZoomMessageTemplate(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Whether this client can render a template item of the given type and version. */
    public boolean isSupportItem(@Nullable String type, int version) {
        if (mNativeHandle == 0 || type == null) {
            return false;
        }
        return isSupportItemImpl(mNativeHandle, type, version);
    }

    private native boolean isSupportItemImpl(long nativeHandle, String type, int version);
}
