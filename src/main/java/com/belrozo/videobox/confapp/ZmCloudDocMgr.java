/*
 * Holds one process-wide instance, created when the class loads, that owns four managers built
 * with it: cloud document, whiteboard page, popup and font style. Each getter hands back the same
 * object on every call, so state kept in one manager is shared by all callers.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.popup.CloudDocPopManager;
import com.belrozo.annotate.richtext.CloudDocFontStyleMgr;

/**
 * The meeting's cloud documents: holds the engine's cloud document manager.
 */
public class ZmCloudDocMgr {

    /**
     * Built eagerly when the class initializes, so getInstance needs no locking and never returns
     * null.
     */
    private static final ZmCloudDocMgr INSTANCE = new ZmCloudDocMgr();

    private final CmmCloudDocumentMgr cloudDocumentMgr = new CmmCloudDocumentMgr();

    private final CmmCloudWhiteboardPageMgr cloudWhiteboardPageMgr = new CmmCloudWhiteboardPageMgr();

    private final CloudDocPopManager popManager = new CloudDocPopManager();

    private final CloudDocFontStyleMgr cloudDocFontStyleMgr = new CloudDocFontStyleMgr();

    /**
     * Private, so the instance above stays the only one.
     */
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

    /** The whiteboard's shown popups. */
    @Nullable
    public CloudDocPopManager getPopManager() {
        return popManager;
    }

    /** The font styles (bold, lists, ...) applied to the whiteboard's note text. */
    @NonNull
    public CloudDocFontStyleMgr getCloudDocFontStyleMgr() {
        return cloudDocFontStyleMgr;
    }
}
