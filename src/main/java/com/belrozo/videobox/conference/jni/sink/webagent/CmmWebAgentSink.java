/*
 * Lazily created, process-wide web agent sink that is fixed to conference instance type 1.
 */
package com.belrozo.videobox.conference.jni.sink.webagent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CmmWebAgentSink extends ZmAbsWebAgentSink {

    private static final String TAG = "CmmWebAgentSink";

    @Nullable
    private static CmmWebAgentSink instance;

    /**
     * The method is synchronized so that concurrent first calls still build a single instance;
     * later calls return that same object.
     */
    @NonNull
    public static synchronized CmmWebAgentSink getInstance() {
        if (instance == null) {
            instance = new CmmWebAgentSink(1);
        }
        return instance;
    }

    private CmmWebAgentSink(int instType) {
        super(instType);
    }
}
