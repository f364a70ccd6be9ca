package us.zoom.internal.helper;

import us.zoom.videomeetings.R;

/**
 * The string resources of the annotation and whiteboard legal notices; in each pair index 0 is the
 * prompt and index 1 the explanation.
 */
public final class LegalNoticeResources {

    private LegalNoticeResources() {
    }

    /** The annotation legal notice. */
    public static int[] getResIds() {
        return new int[] {R.string.zm_legal_notice_question_annotation, R.string.zm_legal_notice_annotation};
    }

    /** The whiteboard legal notice. */
    public static int[] getStringResIds() {
        return new int[] {R.string.zm_legal_notice_question_whiteboard, R.string.zm_legal_notice_whiteboard};
    }
}
