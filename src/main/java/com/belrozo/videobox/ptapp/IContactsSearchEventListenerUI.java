package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * The engine's listener of contacts search events; its handle is what the search manager is given.
 */
public class IContactsSearchEventListenerUI {
    private static final String TAG = "IContactsSearchEventListenerUI";

    @NonNull
    private static final IContactsSearchEventListenerUI instance = new IContactsSearchEventListenerUI();

    private long mNativeHandle;

    @NonNull
    public static IContactsSearchEventListenerUI getInstance() {
        return instance;
    }

    private IContactsSearchEventListenerUI() {
        try {
            mNativeHandle = nativeInitImpl();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init IContactsSearchEventListenerUI failed");
        }
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    private native long nativeInitImpl();
}
