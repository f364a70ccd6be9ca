package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A step of an immersive video layout's download: the result code (0 done, 3 in progress,
 * 4 failed), the layout and the progress in percent.
 */
public class VideoLayoutDownloadResult {
    private final int resultCode;
    @Nullable
    private final String layoutId;
    private final int progress;

    public VideoLayoutDownloadResult(int resultCode, @Nullable String layoutId, int progress) {
        this.resultCode = resultCode;
        this.layoutId = layoutId;
        this.progress = progress;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Nullable
    public String getLayoutId() {
        return layoutId;
    }

    public int getProgress() {
        return progress;
    }

    @NonNull
    @Override
    public String toString() {
        return "VideoLayoutDownloadResult{resultCode=" + resultCode + ", layoutId=" + layoutId + ", progress=" + progress + "}";
    }
}
