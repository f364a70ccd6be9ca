package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The meeting's cloud documents: holds the engine's cloud document manager.
 */
public class ZmCloudDocMgr {

    private static final ZmCloudDocMgr INSTANCE = new ZmCloudDocMgr();

    private final CmmCloudDocumentMgr cloudDocumentMgr = new CmmCloudDocumentMgr();

    private final CmmCloudWhiteboardPageMgr cloudWhiteboardPageMgr = new CmmCloudWhiteboardPageMgr();

    private ZmCloudDocMgr() {
    }

    public static ZmCloudDocMgr getInstance() {
        return INSTANCE;
    }

    @Nullable
    public CmmCloudDocumentMgr getCloudDocumentMgr() {
        return cloudDocumentMgr;
    }

    @NonNull
    public CmmCloudWhiteboardPageMgr getCloudWhiteboardPageMgr() {
        return cloudWhiteboardPageMgr;
    }
}
