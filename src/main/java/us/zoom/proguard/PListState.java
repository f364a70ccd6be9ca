/*
 * A mutable holder read by a section's header and footer. A new instance shows the header and
 * starts expandable and expanded, while the footer, admit-all button, waiting description and more
 * icon stay hidden until a setter turns them on. Each getter returns whatever its setter last
 * stored. Nothing ties the flags together: for example, expanded stays true after
 * setExpandable(false) unless setExpanded is also called.
 */
package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * What a participant-list section shows around its rows: the header (label, expand control,
 * admit-all button, waiting description, more icon) and the footer, and whether it is expanded.
 */
public class PListState {

    @Nullable
    private String label;
    /**
     * On by default, so a section shows its header unless a caller hides it.
     */
    private boolean headerVisible = true;
    private boolean footerVisible;
    /**
     * Expandable and expanded both start true, so a fresh section shows its rows open rather than
     * folded.
     */
    private boolean expandable = true;
    private boolean expanded = true;
    private boolean admitAllVisible;
    /**
     * Null until set; visibility of the button is held separately in admitAllVisible, so the text
     * can be set while the button stays hidden.
     */
    @Nullable
    private String admitAllText;
    private boolean waitingDescVisible;
    private boolean moreVisible;

    @Nullable
    public String getLabel() {
        return label;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public boolean isFooterVisible() {
        return footerVisible;
    }

    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isAdmitAllVisible() {
        return admitAllVisible;
    }

    public void setAdmitAllVisible(boolean admitAllVisible) {
        this.admitAllVisible = admitAllVisible;
    }

    @Nullable
    public String getAdmitAllText() {
        return admitAllText;
    }

    public void setAdmitAllText(@Nullable String admitAllText) {
        this.admitAllText = admitAllText;
    }

    public boolean isWaitingDescVisible() {
        return waitingDescVisible;
    }

    public void setWaitingDescVisible(boolean waitingDescVisible) {
        this.waitingDescVisible = waitingDescVisible;
    }

    public boolean isMoreVisible() {
        return moreVisible;
    }

    public void setMoreVisible(boolean moreVisible) {
        this.moreVisible = moreVisible;
    }
}
