/*
 * Immutable bundle of a list of ChatMessage items with an index and an expanded flag. The
 * LinkedList is stored as passed and getItems returns that same reference, so changes made through
 * either side show through both.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ChatMessage;

import java.util.LinkedList;

public class ItemListInfo {

    private final int index;
    private final boolean expanded;
    @NonNull
    private final LinkedList<ChatMessage> items;

    public ItemListInfo(int index, boolean expanded, @NonNull LinkedList<ChatMessage> items) {
        this.index = index;
        this.expanded = expanded;
        this.items = items;
    }

    @NonNull
    public LinkedList<ChatMessage> getItems() {
        return items;
    }

    public int getIndex() {
        return index;
    }

    public boolean isExpanded() {
        return expanded;
    }

}
