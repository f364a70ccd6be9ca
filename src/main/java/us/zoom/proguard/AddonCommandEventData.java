/*
 * Pairs a command string with an AddonCommand as a WebviewPayload; both are fixed at construction
 * and returned unchanged, getCommand() answering the payload interface and getAddonCommand()
 * giving the carried command.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;

/** A webview event's body carrying an add-on command. */
public class AddonCommandEventData implements WebviewPayload {
    @NonNull
    private final String command;
    @NonNull
    private final AddonCommand addonCommand;

    public AddonCommandEventData(@NonNull String command, @NonNull AddonCommand addonCommand) {
        this.command = command;
        this.addonCommand = addonCommand;
    }

    @NonNull
    @Override
    public String getCommand() {
        return command;
    }

    @NonNull
    public AddonCommand getAddonCommand() {
        return addonCommand;
    }
}
