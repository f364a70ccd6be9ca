/*
 * Reaction category codes, where COUNT, 3, is one past the last real category.
 */
package com.belrozo.videobox.confapp.enums;

public interface CmmReactionCategory {
    int CMM_REACTION_CATEGORY_UNKNOWN = 0;
    int CMM_REACTION_CATEGORY_NORMAL = 1;
    int CMM_REACTION_CATEGORY_CUSTOM = 2;
    int CMM_REACTION_CATEGORY_COUNT = 3;
}
