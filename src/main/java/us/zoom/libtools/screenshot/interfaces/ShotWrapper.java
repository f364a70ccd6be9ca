/*
 * A view-side contract that gives a shot controller its size and context, draws its content onto a
 * Canvas, and starts capturing.
 */
package us.zoom.libtools.screenshot.interfaces;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ShotWrapper {
    void drawContent(@NonNull Canvas canvas);
    int getWrapperWidth();
    int getWrapperHeight();
    void setShotInst(@NonNull ShotController instance);
    void startCapture();

    @Nullable
    Context getNullableContext();
}
