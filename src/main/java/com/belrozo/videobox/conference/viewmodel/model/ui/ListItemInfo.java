/*
 * Describes one entry of a list: its position, optional title, summary and hint texts, and whether
 * it is checked. The constructor sets all five fields, and each can be replaced afterwards through
 * its setter, so one instance may be updated in place rather than rebuilt.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class ListItemInfo {

    /**
     * The position is stored as given; nothing here checks it against a list size or against
     * negative values.
     */
    private int position;

    @Nullable
    private String title;

    @Nullable
    private String summary;

    @Nullable
    private String hint;

    private boolean checked;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setSummary(@Nullable String summary) {
        this.summary = summary;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setHint(@Nullable String hint) {
        this.hint = hint;
    }

    @Nullable
    public String getHint() {
        return hint;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ListItemInfo(int position, @Nullable String title, @Nullable String summary, @Nullable String hint,
            boolean checked) {
        this.position = position;
        this.title = title;
        this.summary = summary;
        this.hint = hint;
        this.checked = checked;
    }

    @Nullable
    public String getSummary() {
        return summary;
    }

    public boolean isChecked() {
        return checked;
    }

}
