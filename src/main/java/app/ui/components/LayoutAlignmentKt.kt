package app.ui.components

import android.text.Layout

/**
 * Get the TextAlignment of this layout based on LTR or RTL directionality.
 */
fun Layout.computeTextAlignment(): TextAlignment {
    // A layout with no lines has nothing to inspect, so LEFT is returned as the default.
    if (this.lineCount == 0) {
        return TextAlignment.LEFT
    }

    // mapNotNull cannot drop anything here, since every index in this range is valid for
    // getLineAlignment.
    val lineAlignments = (0 until this.lineCount).mapNotNull { line -> this.getLineAlignment(line) }
    val distinctAlignments = lineAlignments.distinct()
    // For example, one centred line and one right-aligned line give two distinct values, so the
    // block is MIXED.
    if (distinctAlignments.size > 1) {
        // Different lines have different alignments, so use MIXED at the block level.
        return TextAlignment.MIXED
    }
    return distinctAlignments.firstOrNull() ?: TextAlignment.LEFT
}

/**
 * The alignment of a given line, or null if [line] is invalid.
 */
fun Layout.getLineAlignment(line: Int): TextAlignment? {
    if (line in 0 until this.lineCount) {
        val direction = this.getParagraphDirection(line)
        // Any direction other than DIR_LEFT_TO_RIGHT is treated as right-to-left.
        val isLtr = direction == Layout.DIR_LEFT_TO_RIGHT

        val alignment = this.getParagraphAlignment(line)
        // Names are checked first so ALIGN_LEFT and ALIGN_RIGHT map straight to LEFT and RIGHT,
        // without the enum constants being referenced directly.
        if (alignment.name == "ALIGN_RIGHT") {
            return TextAlignment.RIGHT
        } else if (alignment.name == "ALIGN_LEFT") {
            return TextAlignment.LEFT
        }

        return when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> TextAlignment.CENTER
            // NORMAL follows the paragraph start edge: left for LTR text, right for RTL text.
            Layout.Alignment.ALIGN_NORMAL -> {
                if (isLtr) {
                    TextAlignment.LEFT
                } else {
                    TextAlignment.RIGHT
                }
            }

            // OPPOSITE follows the paragraph end edge, so it is the mirror of NORMAL.
            Layout.Alignment.ALIGN_OPPOSITE -> {
                if (isLtr) {
                    TextAlignment.RIGHT
                } else {
                    TextAlignment.LEFT
                }
            }

            else -> TextAlignment.LEFT
        }
    } else {
        return null
    }
}
