/*
 * Pairs a webview command name with the shortcut run it carries; both are non-null and final.
 * getCommand fulfils the WebviewPayload contract, while getShortcutCommand belongs to this payload
 * alone.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;

/** A webview event's body carrying a shortcut run. */
public class ShortcutEventData implements WebviewPayload {
    @NonNull
    private final String command;
    @NonNull
    private final ShortcutCommand shortcutCommand;

    public ShortcutEventData(@NonNull String command, @NonNull ShortcutCommand shortcutCommand) {
        this.command = command;
        this.shortcutCommand = shortcutCommand;
    }

    @NonNull
    @Override
    public String getCommand() {
        return command;
    }

    @NonNull
    public ShortcutCommand getShortcutCommand() {
        return shortcutCommand;
    }
}
