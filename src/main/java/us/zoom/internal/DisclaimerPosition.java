/*
 * Mutable holder for a disclaimer's enabled flag, x/y position and offset. Fields are public and
 * also have setters; the no-argument constructor leaves them false and zero.
 */
package us.zoom.internal;

public class DisclaimerPosition {

    public boolean enabled;
    public int positionX;
    public int positionY;
    public int offset;

    public void  setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public DisclaimerPosition(boolean enabled, int positionX, int positionY, int offset) {
        this.enabled = enabled;
        this.positionX = positionX;
        this.positionY = positionY;
        this.offset = offset;
    }


    public DisclaimerPosition() {

    }

    public void  setOffset(int offset) {
        this.offset = offset;
    }
    public void  setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public void  setPositionX(int positionX) {
        this.positionX = positionX;
    }

}
