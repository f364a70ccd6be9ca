/*
 * Share kinds numbered 0 to 4 in sequence, so each is a single choice, not a combinable bit.
 */
package us.zoom.business.common.enums;

public interface ShareTypeFlags {
    int SHARE_NONE = 0;
    int SHARE_SCREEN = 1;
    int SHARE_CAMERA = 2;
    int SHARE_FILE = 3;
    int SHARE_WHITEBOARD = 4;
}
