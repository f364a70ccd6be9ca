package us.zoom.zapp.data;

/**
 * How the current app is displayed; the title bar takes the launcher style in {@link #PTLauncher}.
 */
public enum ZappDisplayMode {
    PTLauncher
}
