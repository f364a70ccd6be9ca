/*
 * Wraps one caption message for the UI, built either from a CCMessage or from plain text, along
 * with an announce flag, a command type and whether closed captions should show. When no message
 * supplies them, both constructors fall back to language and audio language -1 and error code 0.
 * isDisplayable, isLanguageUnavailable and isFinal derive their answers from these stored fields,
 * and the second does so by asking CaptionHelper for a language status.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.helper.CaptionHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import us.zoom.libtools.utils.StringUtils;

public class CcMessageInfo {
    @Nullable
    private final String content;
    private final boolean announce;
    private final boolean needShowClosedCaption;
    private long language;
    private long audioLanguage;
    private int errCode;
    private ConfAppProtos.CCMessage ccMessage;
    @NonNull
    private final ZmConfUICmdType type;

    public CcMessageInfo(@Nullable ConfAppProtos.CCMessage ccMessage,
                              boolean announce, @NonNull ZmConfUICmdType type, boolean needShowClosedCaption) {
        this.announce = announce;
        this.type = type;
        this.needShowClosedCaption = needShowClosedCaption;
        // A null message is treated like an empty one: content becomes the empty string and
        // errCode is 0, so isDisplayable returns false for it.
        if (ccMessage == null) {
            this.content = "";
            this.language = -1L;
            this.audioLanguage = -1L;
            this.errCode = 0;
        } else {
            this.content = ccMessage.getContent();
            this.language = ccMessage.getLanguage();
            this.audioLanguage = ccMessage.getAudioLanguage();
            this.errCode = ccMessage.getErrCode();
        }

    }

    /**
     * Text-only form: content may be null here, and the language fields take the same -1 defaults,
     * so language lookups pass -1.
     */
    public CcMessageInfo(@Nullable String content, boolean announce, @NonNull ZmConfUICmdType type,
                         boolean needShowClosedCaption) {
        this.content = content;
        this.announce = announce;
        this.type = type;
        this.needShowClosedCaption = needShowClosedCaption;
        this.language = -1L;
        this.audioLanguage = -1L;
        this.errCode = 0;
    }

    public boolean isDisplayable() {
        // Shows when there is text or the error code is exactly 1; for example, empty content with
        // errCode 2 gives false, and null content with errCode 1 gives true.
        return !StringUtils.isEmptyOrNull(this.content) || this.errCode == 1;
    }
    
    public long getAudioLanguage() {
        return audioLanguage;
    }
    
    @Nullable
    public String getContent() {
        return this.content;
    }
    
    public int getErrCode() {
        return this.errCode;
    }
    
    public long getLanguage() {
        return this.language;
    }

    @NonNull
    public ZmConfUICmdType getType() {
        return type;
    }

    public boolean isAnnounce() {
        return announce;
    }

    public boolean isLanguageUnavailable() {
        long lanId = this.language;
        if (400L == lanId) {
            // language id 400 is looked up by the audio language instead
            lanId = audioLanguage;
        }
        // Only status 0 counts as unavailable; any other status returned gives false.
        int status = CaptionHelper.getLanguageStatus(lanId);
        return status == 0;
    }

    public boolean isNeedShowClosedCaption() {
        return needShowClosedCaption;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmCcMessageUIInfo{"
                + "content='" + content + '\''
                + ", announce=" + announce
                + ", isNeedShowClosedCaption=" + needShowClosedCaption
                + ", language=" + language
                + ", type=" + type
                + '}';
    }

    /** A closed caption is final; a real-time caption may still change. */
    public boolean isFinal() {
        return type != ZmConfUICmdType.CC_REALTIME_MESSAGE_RECEIVED;
    }
}
