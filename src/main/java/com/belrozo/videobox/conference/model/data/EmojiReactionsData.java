package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of emoji reactions received in a webinar: the emoji contents, in the order they came.
 */
public class EmojiReactionsData {
    private final int instType;
    @NonNull
    private final List<String> emojis;

    public EmojiReactionsData(int instType, @NonNull List<String> emojis) {
        this.instType = instType;
        this.emojis = new ArrayList<>(emojis);
    }

    public int getInstType() {
        return instType;
    }

    @NonNull
    public List<String> getEmojis() {
        return emojis;
    }

    @NonNull
    @Override
    public String toString() {
        return "EmojiReactionsData{instType=" + instType + ", emojis=" + emojis + '}';
    }
}
