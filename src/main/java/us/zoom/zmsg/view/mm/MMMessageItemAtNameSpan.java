package us.zoom.zmsg.view.mm;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * The coloured span over an @mention (or #channel) in a message body: the text range it covers,
 * the mentioned user's JID and the message it belongs to.
 */
public class MMMessageItemAtNameSpan extends ForegroundColorSpan {
    public final int start;
    public final int end;
    @Nullable
    public final String jid;
    @Nullable
    public final MessageItem messageItem;

    public MMMessageItemAtNameSpan(@ColorInt int color, int start, int end, @Nullable String jid,
            @Nullable MessageItem messageItem) {
        super(color);
        this.start = start;
        this.end = end;
        this.jid = jid;
        this.messageItem = messageItem;
    }

    /** The span over a resolved mention: its range and jid. */
    public MMMessageItemAtNameSpan(@ColorInt int color, @androidx.annotation.NonNull us.zoom.zmsg.msgapp.model.AtNameInfo nameInfo,
            @Nullable MessageItem messageItem) {
        this(color, nameInfo.getStart(), nameInfo.getEnd(), nameInfo.getJid(), messageItem);
    }
}
