/*
 * Pairs a command string with a ButtonCommand as a WebviewPayload; both are set once at
 * construction and returned unchanged, getCommand() answering the payload interface and
 * getButtonCommand() giving the press details.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;

/** A webview event's body carrying a card button press. */
public class ButtonEventData implements WebviewPayload {
    @NonNull
    private final String command;
    @NonNull
    private final ButtonCommand buttonCommand;

    public ButtonEventData(@NonNull String command, @NonNull ButtonCommand buttonCommand) {
        this.command = command;
        this.buttonCommand = buttonCommand;
    }

    @NonNull
    @Override
    public String getCommand() {
        return command;
    }

    @NonNull
    public ButtonCommand getButtonCommand() {
        return buttonCommand;
    }
}
