/*
 * Drives a single thumbnail render view in the meeting activity through three UI commands: run,
 * stop and update. The session registers those commands with its parent when commands are added
 * and withdraws them when removed, and handleUICommand routes each one to runThumbnail,
 * stopRendering or updateThumbnail. runThumbnail stores the content from the command data,
 * initializes the renderer lazily or rebuilds it when the requested Type changes, then starts the
 * view for the given conference instance and user. The view is looked up once in onActivityStart,
 * which must happen before a run has any visible effect, and its click listener reads the stored
 * content to decide who handles a tap.
 */
package com.belrozo.videobox.conference.context.uisession;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.view.video.ThumbnailRenderView;
import com.belrozo.videobox.view.video.VideoRenderer;
import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

import java.util.HashSet;

import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.conference.context.BaseUISession;
import us.zoom.proguard.ThumbnailDisplayPolicy;
import us.zoom.proguard.ThumbnailContent;
import com.belrozo.videobox.conference.module.ImmersiveStatusMgr;
import us.zoom.proguard.ThumbnailRunInfo;
import us.zoom.proguard.ThumbnailClickable;
import us.zoom.proguard.ThumbnailOwner;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.proguard.ConfContextManager;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmMainThumbnailSession extends BaseUISession {

  /**
   * Render mode of the view: Share turns on setShowShare when the renderer is initialized, and
   * None marks a renderer that was never initialized or has been released.
   */
  public enum Type {
    None, Video, Share
  }

  private static final String TAG = "ZmMainThumbnailSession";

  /**
   * Commands this session claims from its parent; handleUICommand answers true for exactly these
   * three and false for anything else.
   */
  private static final HashSet<ZmConfUICmdType> mainThumbnailCmds = new HashSet<>();

  static {
    mainThumbnailCmds.add(ZmConfUICmdType.MAIN_THUMBNAIL_RUN);
    mainThumbnailCmds.add(ZmConfUICmdType.MAIN_THUMBNAIL_STOP);
    mainThumbnailCmds.add(ZmConfUICmdType.MAIN_THUMBNAIL_UPDATE);
  }


  /**
   * Content from the most recent accepted run command, read by the click listener and by
   * updateThumbnail; stop and release leave it in place.
   */
  @Nullable
  private ThumbnailContent content;

  /**
   * Set only by a successful initRenderer and cleared by releaseRenderer; while it is false, each
   * run tries initialization again.
   */
  private boolean initialized;
  @Nullable
  private ThumbnailRenderView thumbnailView;
  /**
   * Type the renderer was last initialized with; each run compares its own type against it to
   * decide whether to release and rebuild.
   */
  @NonNull
  private Type renderType = Type.None;

  public ZmMainThumbnailSession(@Nullable ConfUIEventsNode parent, @Nullable ConfInnerMsgNode uiEventNode) {
    super(parent, uiEventNode);
  }


  /**
   * Resets renderType and initialized along with the view's renderer so the next initRenderer
   * starts fresh; before the view is found it does nothing.
   */
  private void releaseRenderer() {
    ZMLog.d(TAG, "release() called");
    if (thumbnailView == null) {
      return;
    }
    thumbnailView.release();
    renderType = Type.None;
    initialized = false;
  }

  /**
   * INVISIBLE keeps the view's layout space, and renderer state and content are kept, so a later
   * run with the same type resumes without re-initializing.
   */
  private void stopRendering() {
    ZMLog.d(TAG, "stop() called");
    if (thumbnailView == null) {
      return;
    }
    thumbnailView.stopRunning();
    thumbnailView.setVisibility(View.INVISIBLE);
  }

  @Override
  public void addConfUICommands(@NonNull ZMActivity activity, @NonNull ZmContextGroupSessionType contextGroupSessionType) {
    super.addConfUICommands(activity, contextGroupSessionType);
    // parent is nullable; without one the commands are never routed to this session.
    if (parent != null) {
      parent.onCmdsEnabled(this, mainThumbnailCmds);
    }
  }

  @Override
  public <T> boolean handleUICommand(@NonNull ConfUICommand<T> uiCommand) {
    ZmConfUICmdType cmdType = uiCommand.getCmdInfo().getType();
    switch (cmdType) {
      case MAIN_THUMBNAIL_RUN: {
        // A null payload makes runThumbnail return early, since casting null succeeds.
        runThumbnail((ThumbnailRunInfo) uiCommand.getData());
        return true;
      }
      case MAIN_THUMBNAIL_STOP: {
        stopRendering();
        return true;
      }
      case MAIN_THUMBNAIL_UPDATE: {
        updateThumbnail();
        return true;
      }
      default: {
        return false;
      }
    }
  }

  public void updateThumbnail() {
    ZMLog.d(TAG, "update() called");
    // While GRMgr reports isInGR, only ThumbnailOwner content stays visible, matching the check in
    // runThumbnail; null content counts as not an owner and is stopped too.
    if (!(content instanceof ThumbnailOwner) && GRMgr.getInstance().isInGR()) {
      stopRendering();
      return;
    }
    // Before the first run or before onActivityStart either reference is null and the relayout is
    // skipped.
    if (thumbnailView != null && content != null) {
      thumbnailView.updateLayout(false, content.getContainerWidth(), content.getContainerHeight());
    }
  }

  @Override
  public void removeConfUICommands(@NonNull ZMActivity activity) {
    super.removeConfUICommands(activity);
    if (parent != null) {
      parent.onCmdsDisabled(this, mainThumbnailCmds);
    }
  }


  @Override
  public void onActivityStart(@NonNull ZMActivity activity) {
    super.onActivityStart(activity);
    // The view and its listener are bound only once per session; later starts keep the same view
    // even if a different activity is passed.
    if (thumbnailView == null) {
      thumbnailView = activity.findViewById(R.id.thumbnailRenderView);
      thumbnailView.setEventListener(new ZmBaseThumbnailRenderView.ThumbnailEventListener() {
        @Override
        public void onClick() {
          // Clickable content always gets the tap, and owner content gets it only when
          // ConfContextManager does not report clicks disabled; any other content ignores it.
          // Content is read at click time, so the tap follows the latest run.
          if (getContent(ZmMainThumbnailSession.this) instanceof ThumbnailClickable) {
            ((ThumbnailClickable) getContent(ZmMainThumbnailSession.this)).onThumbnailClick();
          } else if (getContent(ZmMainThumbnailSession.this) instanceof ThumbnailOwner
              && !ConfContextManager.getInstance().isClickDisabled()) {
            ((ThumbnailOwner) getContent(ZmMainThumbnailSession.this)).handleThumbnailClick();
          }
        }

        // The remaining handlers are empty, so double clicks, long presses, side status changes
        // and the self-muted event have no effect here.
        @Override
        public void onDoubleClick() {
        }

        @Override
        public void onLongClick() {
        }

        @Override
        public void onThumbnailSideStatusChanged(ZmBaseThumbnailRenderView.ThumbnailSideStatus status) {
        }

        @Override
        public void onShowSelfMutedState() {
        }
      });
    }
  }

  private void runThumbnail(@Nullable ThumbnailRunInfo data) {
    ZMLog.d(TAG, "run() called with: data = [" + data + "]");
    if (data == null) {
      return;
    }
    ThumbnailContent content = data.getContent();
    Type type = data.getType();
    int confInstType = data.getConfInstType();
    long userId = data.getUserId();
    // In the isInGR state only owner content may run; returning before the assignment below keeps
    // the previous run's content.
    if (GRMgr.getInstance().isInGR()
        && !(content instanceof ThumbnailOwner)) {
      return;
    }
    // Immersive mode is only reported as unexpected; the run still continues.
    if (ImmersiveStatusMgr.getInstance().isImmersiveModeActive()) {
      ZMLog.d(TAG, "Run thumbnail when immersive mode is enabled");
      ErrorReporter.reportUnexpected("ZmMainThumbnailSession.run()");
    }
    this.content = content;
    // First run with no renderer yet; initRenderer is a no-op until content, the view and
    // activity all exist, so initialized may stay false.
    if (!initialized) {
      initRenderer(type);
    }
    // For example, Video then Share releases the renderer and rebuilds it for Share; if that
    // initialization is skipped, renderType stays None and the next run tries again.
    if (this.renderType != type) {
      releaseRenderer();
      initRenderer(type);
    }

    if (thumbnailView == null) {
      return;
    }
    // Hidden owner content returns without touching visibility, so the view keeps whatever state
    // it already had.
    if (ThumbnailDisplayPolicy.shouldHideOwnerThumbnail() && this.content != null && this.content instanceof ThumbnailOwner) {
      return;
    }
    thumbnailView.setVisibility(View.VISIBLE);
    // A different conference instance or user stops the current stream before restarting; with the
    // same pair, startRunning is simply called again.
    if (confInstType != thumbnailView.getConfInstType() || userId != thumbnailView.getUserId()) {
      thumbnailView.stopRunning();
    }
    thumbnailView.startRunning(confInstType, userId, 0);
  }

  /**
   * Requires content, the view and the activity; on success it records the type, toggles the share
   * display and initializes the view as a BaseThumbnail renderer.
   */
  private void initRenderer(@NonNull Type type) {
    ZMLog.d(TAG, "init() called with: type = [" + type + "]");
    if (content == null || thumbnailView == null || mActivity == null) {
      return;
    }
    renderType = type;
    thumbnailView.setShowShare(type == Type.Share);
    thumbnailView.init(mActivity, VideoRenderer.Type.BaseThumbnail, true, true);
    initialized = true;
  }

  /**
   * Static accessor that the anonymous click listener uses to read the content set by the latest
   * accepted run.
   */
  @Nullable
  public static ThumbnailContent getContent(ZmMainThumbnailSession session) {
    return session.content;
  }

  @Override
  @NonNull
  public String getSessionTag() {
    return TAG;
  }

  @Override
  @NonNull
  public ZmUISessionType getSessionType() {
    return ZmUISessionType.Main_Thumbnail;
  }
}
