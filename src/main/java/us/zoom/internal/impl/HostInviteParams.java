/*
 * Answers a request to return to the main session by forwarding it to BOController, unless the
 * request was ignored.
 */
package us.zoom.internal.impl;

import us.zoom.internal.BOController;
import us.zoom.sdk.ReturnToMainSessionHandler;

class HostInviteParams implements ReturnToMainSessionHandler {
    /**
     * Set by ignore() and never cleared, so after that every returnToMainSession() call on this
     * object returns false without reaching BOController.
     */
    private boolean ignored;

    public HostInviteParams() {
    }

    @Override
    public void ignore() {
        this.ignored = true;
    }

    @Override
    public boolean returnToMainSession() {
        return this.ignored ? false : BOController.getInstance().returnToMainSession();
    }
}
