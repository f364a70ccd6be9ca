/*
 * Holds the emoji category and dynamic flag that ConfEmojiHelper writes and reads; it starts as
 * the normal category, not dynamic.
 */
package us.zoom.common.emoji;

import androidx.annotation.NonNull;

public class ConfEmojiDatabaseInfo {

    public enum CategoryEnum {
        /** 动态表情 */
        DYNAMIC_EMOJI_CATEGORY,
        /** 普通表情 */
        NORMAL_EMOJI_CATEGORY
    }

    @NonNull
    CategoryEnum category = CategoryEnum.NORMAL_EMOJI_CATEGORY;
    boolean dynamic = false;
}
