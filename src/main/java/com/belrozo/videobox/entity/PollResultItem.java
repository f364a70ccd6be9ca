/*
 * List row with view type 26 that can wrap a QuestionData and report how many people answered it.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ItemData;
import com.belrozo.videobox.QuestionData;

public class PollResultItem extends BaseListItem {
    private QuestionData poll;

    public PollResultItem(@Nullable String name) {
        this(name, null);
    }

    public PollResultItem(@Nullable String name, @Nullable ItemData meta) {
        super(name, meta);
        itemType = 26;
    }

    public PollResultItem(@Nullable String name, @Nullable ItemData meta, @Nullable String subtitle) {
        super(name, meta, subtitle);
        itemType = 26;
    }

    public PollResultItem(@NonNull QuestionData poll) {
        this(null, null);
        // Goes through the two-argument constructor, so the type is 26 and both name and meta are
        // null.
        this.poll = poll;
    }

    public int getAnsweredCount() {
        // Items built without a poll report 0.
        return poll == null ? 0 : poll.getAnsweredCount();
    }
}
