/*
 * Holds the cloud recording storage figures in final fields that the constructor sets once. It is
 * Serializable so it can travel in a Bundle or an Intent extra.
 */
package com.belrozo.videobox;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The cloud recording storage state behind the storage-full reminder: how full it is and whether the
 * reminder goes to the account's original host.
 */
public class CmrStorageInfo implements Serializable {
    private final boolean originalHost;
    /**
     * No check ties usedSize to totalSize, so a used size above the total, or a total of zero, is
     * stored as given.
     */
    private final long usedSize;
    private final long totalSize;

    public CmrStorageInfo(boolean originalHost, long usedSize, long totalSize) {
        this.originalHost = originalHost;
        this.usedSize = usedSize;
        this.totalSize = totalSize;
    }

    public boolean isOriginalHost() {
        return originalHost;
    }

    public long getUsedSize() {
        return usedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists all three fields for logs, for example CmrStorageInfo{originalHost=true,
        // usedSize=5, totalSize=10}.
        return "CmrStorageInfo{originalHost=" + originalHost + ", usedSize=" + usedSize + ", totalSize=" + totalSize + "}";
    }
}
