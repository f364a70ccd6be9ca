/*
 * A base GLSurfaceView renderer that ties a native render group to one GL thread. The constructor
 * builds a ScheduledUnit for the render view, and register and unregister start and stop its
 * scheduling on the shared secondary scheduler. The first runGlThread call records its thread as
 * the GL thread. Later calls to runGlThread and removeGroupSafely compare against that thread and
 * only report a mismatch, so the native call still runs.
 */
package com.belrozo.videobox.view.video;

import android.opengl.GLSurfaceView;

import androidx.annotation.NonNull;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.nydus.camera.CameraStrings;

import us.zoom.common.render.GLViewSchedulerSecondary;
import us.zoom.common.render.GLViewSchedulerSecondary.ScheduledUnit;
import us.zoom.common.render.utils.RoundCornerRenderingUtils;
import us.zoom.common.render.views.SecondaryGLRenderView;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

public abstract class HybridVideoRenderer implements GLSurfaceView.Renderer {
   private static final String TAG = "VideoRenderer";
   /**
    * Zero means no thread is bound yet. The first runGlThread call sets it, and setGlThreadId can
    * also set it.
    */
   private long glThreadId = 0L;
   protected int groupIndex = 0;
   @NonNull
   private Type type;
   @NonNull
   private String name;
   @NonNull
   private ScheduledUnit renderGroup;

   public HybridVideoRenderer(@NonNull SecondaryGLRenderView renderView, @NonNull Type type, int groupIndex) {
      this.type = type;
      String typeName = type.name();
      this.name = typeName;
      this.groupIndex = groupIndex;
      // The unit is named after the enum constant, and the corner radius is read only once, here.
      ScheduledUnit unit = new ScheduledUnit(renderView, typeName, RoundCornerRenderingUtils.getCornerRadius());
      this.renderGroup = unit;
   }

   private native void glRun(int groupIndex);

   private native void removeGroup(int groupIndex);

   /**
    * Must be paired with unregister on the same renderGroup to stop scheduling.
    */
   public void register() {
      GLViewSchedulerSecondary.getInstance().startScheduling3(this.renderGroup);
   }

   public void removeGroupSafely(int groupIndex) {
      LogHelper.e("VideoRenderer", CameraStrings.format("nativeRemoveGroup() called with: groupIndex = [", groupIndex, "]"));
      long currentThreadId = Thread.currentThread().getId();
      long boundThreadId = this.glThreadId;
      // groups are expected to be removed on the GL thread bound by runGlThread
      if (boundThreadId == 0L || boundThreadId != currentThreadId) {
         // The thread check only logs, so the native removal below runs on any thread.
         AnnotateLogger.error("nativeRemoveGroup called on invalid thread");
      }

      this.removeGroup(groupIndex);
   }

   public void runGlThread(int groupIndex) {
      long currentThreadId = Thread.currentThread().getId();
      long boundThreadId = this.glThreadId;
      // the first call binds this renderer to the calling GL thread
      if (boundThreadId == 0L) {
         this.glThreadId = currentThreadId;
         // Renames the thread for diagnostics, for example "GLThread(GalleryVideo): 42".
         Thread.currentThread().setName("GLThread(" + this.name + "): " + currentThreadId);
         LogHelper.e("VideoRenderer", "nativeGLRun() 1st time: groupIndex=" + groupIndex + ", mName=" + this.name + ", tid=" + currentThreadId);
      } else if (boundThreadId != currentThreadId) {
         StringBuilder builder = new StringBuilder("nativeGLRun() called on a wrong thread, name=");
         builder.append(this.name).append(", groupIndex=").append(groupIndex).append(", mGLThreadId=");
         ErrorReporter.logIllegalThreadState(builder.append(this.glThreadId).append(", currentThreadId=").append(currentThreadId)
                 .append(", currentThreadName=").append(Thread.currentThread().getName()).toString());
      }

      this.glRun(groupIndex);
   }

   /**
    * Setting 0 clears the binding, so the next runGlThread call binds whichever thread calls it.
    */
   public void setGlThreadId(long threadId) {
      this.glThreadId = threadId;
   }

   public void unregister() {
      GLViewSchedulerSecondary.getInstance().stopScheduling3(this.renderGroup);
   }

   public static enum Type {
      BaseVideo,
      BaseShare,
      GalleryVideo,
      SpotlightGallery,
      SignLanguageGalleryVideo,
      GalleryThumbnail,
      ShareThumbnail,
      SpeakerThumbnail,
      Immerse,
      VEPreview,
      JoinPreview,
      JoinPreviewLipsync,
      JBHPreview,
      JBHPreviewLipsync,
      ZClipsRecordingVideo,
      StartPreview,
      ShareCamera,
      VideoMenu,
      PSLVideo,
      CreateAvatar,
      MultiTaskThumbnail,
      PresentModeViewer
   }
}
