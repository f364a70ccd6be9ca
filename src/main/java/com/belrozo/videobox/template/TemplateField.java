package com.belrozo.videobox.template;

import androidx.annotation.Nullable;

/**
 * One key/value field of a message template: the value may link to a URL, be editable by the
 * reader, be highlighted when it names the reader, and carry an action applied to its view.
 */
public class TemplateField {
    @Nullable
    private String fieldId;
    @Nullable
    private String key;
    @Nullable
    private String value;
    @Nullable
    private String linkUrl;
    private boolean editable;
    private boolean highlightable;
    @Nullable
    private TemplateFieldAction action;

    @Nullable
    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(@Nullable String fieldId) {
        this.fieldId = fieldId;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    public void setKey(@Nullable String key) {
        this.key = key;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

    @Nullable
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(@Nullable String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isHighlightable() {
        return highlightable;
    }

    public void setHighlightable(boolean highlightable) {
        this.highlightable = highlightable;
    }

    @Nullable
    public TemplateFieldAction getAction() {
        return action;
    }

    public void setAction(@Nullable TemplateFieldAction action) {
        this.action = action;
    }
}
