/*
 * Turns a stored draft into a bean that isSame can compare with the bean of the current input.
 * buildDraftBean keeps the draft text and makes one mention span for each usable mention position.
 * The setters copy the lists they are given, so both lists are never null and belong to the bean
 * alone. isSame checks the text first, then the list sizes, then each span and font item in order.
 */
package us.zoom.zmsg.msgapp.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;

/**
 * The content of a message draft as it is compared before storing: its text (label), its mention
 * spans and its font style items.
 */
public class DraftBean {
    @Nullable
    private String label;
    @NonNull
    private List<AtSpanInfo> spans = new ArrayList<>();
    @NonNull
    private List<ZMsgProtos.FontStyleItem> fontStyle = new ArrayList<>();

    /** The bean of a stored draft: its text and the mentions of its message inputs. */
    @NonNull
    public static DraftBean buildDraftBean(@NonNull ZMsgProtos.DraftItemInfo draft) {
        DraftBean bean = new DraftBean();
        String text = draft.getDraft();
        bean.label = text;
        ZMsgProtos.MsgInputsForDraft inputs = draft.getMsgInputs();
        // With no text there is nothing to cut the spans from, so an empty or null draft gives a
        // bean without spans.
        if (inputs != null && !StringUtils.isEmptyOrNull(text)) {
            int length = text.length();
            for (int i = 0; i < inputs.getMessageAtInfoListCount(); ++i) {
                ZMsgProtos.MessageAtInfo atInfo = inputs.getMessageAtInfoList(i);
                int start = atInfo.getPositionStart();
                // The end is pushed two characters past the stored end and then clamped to the
                // text length. For example, for the text "hi @Ann x" (length 9), start 3 and
                // stored end 6 give end 8 and the span text "@Ann ".
                int end = Math.min(atInfo.getPositionEnd() + 2, length);
                // A start past the text, or an end that the clamp pulled back to the start or
                // before it, would give substring an empty or invalid range, so such mentions are
                // dropped.
                if (start >= length || start >= end) {
                    continue;
                }
                bean.spans.add(new AtSpanInfo(2, start, end, text.substring(start, end), atInfo.getJid(), null));
            }
        }
        return bean;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    @NonNull
    public List<AtSpanInfo> getSpans() {
        return spans;
    }

    public void setSpans(@Nullable List<AtSpanInfo> spans) {
        this.spans = spans == null ? new ArrayList<>() : new ArrayList<>(spans);
    }

    @NonNull
    public List<ZMsgProtos.FontStyleItem> getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(@Nullable List<ZMsgProtos.FontStyleItem> fontStyle) {
        this.fontStyle = fontStyle == null ? new ArrayList<>() : new ArrayList<>(fontStyle);
    }

    /** Whether the other bean holds the same text, mentions and font style items; false for null. */
    public boolean isSame(@Nullable DraftBean other) {
        if (other == null) {
            return false;
        }
        if (!StringUtils.isSameString(StringUtils.safeString(label), StringUtils.safeString(other.label))) {
            return false;
        }
        // The sizes are checked first so the loops below can read the other bean's lists at every
        // index without going out of range.
        if (spans.size() != other.spans.size() || fontStyle.size() != other.fontStyle.size()) {
            return false;
        }
        for (int i = 0; i < spans.size(); i++) {
            AtSpanInfo a = spans.get(i);
            AtSpanInfo b = other.spans.get(i);
            if (a.getType() != b.getType() || a.getStart() != b.getStart() || a.getEnd() != b.getEnd()
                    || !StringUtils.isSameString(a.getBuddyJid(), b.getBuddyJid())) {
                return false;
            }
        }
        for (int i = 0; i < fontStyle.size(); i++) {
            if (!Arrays.equals(fontStyle.get(i).toByteArray(), other.fontStyle.get(i).toByteArray())) {
                return false;
            }
        }
        return true;
    }
}
