/*
 * Declares the operations an annotation drawing view offers on top of the ShareLifecycle callbacks
 * it inherits. These include toggling editing, pip mode and the bar-or-point UI state, drawing
 * into a supplied blend canvas, updating WB page numbers and entry-point bounds, and forwarding
 * permission results. It also reacts to annotation start-up, which passes a presenter flag, a
 * native handle and an optional session, and to shutdown.
 */
package com.belrozo.annotate;

import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.enums.AnnotateUIState;
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;
import com.belrozo.videobox.share.ShareLifecycle;

public interface IAnnoDrawViewInterface extends ShareLifecycle {
   boolean isAnnoDataChanged();

   void refreshUIWhenCloseAnnotate();

   void setEditEnable(boolean enable);

   void setBlendCanvas(@NonNull Canvas canvas);

   void showBarOrPoint(AnnotateUIState state);

   void setPipMode(boolean pipMode);

   void updateWBPageNum(int currentPage, int pageCount, int prevPageState, int nextPageState);

   void refreshEntryPointLimitRect(@NonNull Rect rect);

   boolean handleRequestPermissionResult(int requestCode, @NonNull String permission, int grantResult);

   void onAnnotateStartedUp(boolean isPresenter, long handle, @Nullable AnnotationSession session);

   void onAnnotateShutDown();

   void onSharePaused();

   void pause();

   void resume();

   void stop();
}
