package us.zoom.module.api;

/** What the main UI does with a fragment page a module asks it to navigate: show it, hide it (kept) or remove it. */
public enum PageAction {
    SHOW,
    HIDE,
    REMOVE
}
