package com.belrozo.videobox.view.btrecycle;

/**
 * The toolbar items that open a panel from the bottom bar; TYPE_NONE means no item is selected.
 */
public enum ZmBottomRecyclerItemType {
    TYPE_NONE,
    TYPE_PARTICIPANTS,
    TYPE_CHAT,
    TYPE_TRANSLATION,
    TYPE_AI
}
