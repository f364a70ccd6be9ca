/*
 * Describes one run of the main thumbnail: the content it lays out over, the session type, the
 * conference instance type and the user id. All four are final. toString lists the type,
 * confInstType and userId but leaves out the content.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.uisession.ZmMainThumbnailSession;

/**
 * What the main thumbnail is asked to run: the content it floats over, video or share, and whose.
 */
public class ThumbnailRunInfo {
    /**
     * Null when there is no content to size against, so readers must handle that case.
     */
    @Nullable
    private final ThumbnailContent content;
    @NonNull
    private final ZmMainThumbnailSession.Type type;
    private final int confInstType;
    private final long userId;

    public ThumbnailRunInfo(@Nullable ThumbnailContent content, @NonNull ZmMainThumbnailSession.Type type,
            int confInstType, long userId) {
        this.content = content;
        this.type = type;
        this.confInstType = confInstType;
        this.userId = userId;
    }

    @Nullable
    public ThumbnailContent getContent() {
        return content;
    }

    @NonNull
    public ZmMainThumbnailSession.Type getType() {
        return type;
    }

    public int getConfInstType() {
        return confInstType;
    }

    public long getUserId() {
        return userId;
    }

    @NonNull
    @Override
    public String toString() {
        return "ThumbnailRunInfo{type=" + type + ", confInstType=" + confInstType + ", userId=" + userId + "}";
    }
}
