package com.belrozo.videobox.webwb.jni;

import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.webwb.WebWbManager;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import us.zoom.hybrid.safeweb.data.JsResponse;

/**
 * Native callbacks of the whiteboard web views, one native object per web view type
 * (1 dashboard, 2 canvas). Scripts the native side sends to a web view reach the view model as
 * JS messages keyed by that type.
 */
@Keep
public class MeetingWebWbEventSink {

    @Nullable
    private static MeetingWebWbEventSink instance;
    @NonNull
    private final SparseArray<Long> nativeHandles = new SparseArray<>();

    @NonNull
    public static synchronized MeetingWebWbEventSink getInstance() {
        if (instance == null) {
            instance = new MeetingWebWbEventSink();
        }
        return instance;
    }

    public void initialize() {
        for (int type = 1; type <= 2; type++) {
            if (getNativeHandle(type) == 0) {
                nativeHandles.put(type, nativeInit(type));
            }
        }
    }

    public void uninit() {
        for (int i = 0; i < nativeHandles.size(); i++) {
            long handle = nativeHandles.valueAt(i);
            if (handle != 0) {
                nativeUninit(handle);
            }
        }
        nativeHandles.clear();
    }

    /** The native object of the web view type, 0 when there is none. */
    public long getNativeHandle(int type) {
        Long handle = nativeHandles.get(type);
        return handle == null ? 0 : handle;
    }

    /** The native side runs a script in the web view of the type. */
    public void OnSendJSMessage(int type, @Nullable String script) {
        WebWbViewModel viewModel = WebWbManager.getInstance().getViewModel();
        if (viewModel != null) {
            viewModel.postJsMessage(type, new JsResponse.JsResponseBuilder().setScript(script).build());
        }
    }

    private native long nativeInit(int type);

    private native void nativeUninit(long nativeHandle);
}
