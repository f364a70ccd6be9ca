package com.belrozo.videobox.view;

/**
 * Told by the camera control pad: operation 1 starts a move, 2 repeats it and 3 stops it;
 * direction 1 tilts down, 2 up, 3 pans left, 4 right, 5 zooms in and 6 out.
 */
public interface PieViewListener {
    void sendFeccCommand(int operation, int direction);
}
