package us.zoom.zimmsg.ptapp;

/**
 * The engine's instant-messaging sign-in state, as the common app hands it out.
 */
public class IMHelper {

    /** Whether the user is signed in to instant messaging (chat). */
    public native boolean isIMSignedOn();

    /** Sets the user's local instant-messaging status (1 after a sign-in, 0 after a logout). */
    public native void setIMLocalStatus(int status);
}
