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
import com.belrozo.videobox.plist.adapter.MeetingListItem;
import us.zoom.proguard.ImmersiveModeManager;
import us.zoom.proguard.ThumbnailRestriction;
import us.zoom.proguard.ThumbnailRunInfo;
import us.zoom.proguard.ThumbnailClickable;
import us.zoom.proguard.RenderUserUtils;
import us.zoom.proguard.ThumbnailOwner;
import us.zoom.proguard.UISessionHost;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.UICmdDispatcher;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * UI session that drives the single main thumbnail view, reacting only to the run, stop and update
 * commands registered below.
 */
public class ZmMainThumbnailSession extends BaseUISession {

  public enum Type {
    None, Video, Share
  }

  private static final String TAG = "ZmMainThumbnailSession";

  private static final HashSet<ZmConfUICmdType> mainThumbnailCmds = new HashSet<>();

  static {
    mainThumbnailCmds.add(ZmConfUICmdType.MAIN_THUMBNAIL_RUN);
    mainThumbnailCmds.add(ZmConfUICmdType.MAIN_THUMBNAIL_STOP);
    mainThumbnailCmds.add(ZmConfUICmdType.MAIN_THUMBNAIL_UPDATE);
  }


  @Nullable
  private MeetingListItem content;

  private boolean initialized;
  @Nullable
  private ThumbnailRenderView thumbnailView;
  @NonNull
  private Type renderType = Type.None;

  public ZmMainThumbnailSession(@Nullable UICmdDispatcher dispatcher, @Nullable UISessionHost host) {
    super(dispatcher, host);
  }


  /**
   * Clears renderType and initialized so the next run calls initRenderer again; does nothing if
   * the view was never bound.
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
   * Stops and hides the view but keeps the renderer and type, so a later run can resume without
   * reinitializing.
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
  public void registerCommands(@NonNull ZMActivity activity) {
    super.registerCommands(activity);
    if (cmdDispatcher != null) {
      cmdDispatcher.addListener(this, mainThumbnailCmds);
    }
  }

  @Override
  public <T> boolean handleCommand(@NonNull UICommand<T> uiCommand) {
    ZmConfUICmdType cmdType = uiCommand.getCmdKey().getCmdType();
    switch (cmdType) {
      case MAIN_THUMBNAIL_RUN: {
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
    // In GR, only a ThumbnailOwner may keep the thumbnail; any other content is stopped instead of
    // relaid out.
    if (!(content instanceof ThumbnailOwner) && GRMgr.getInstance().isInGR()) {
      stopRendering();
      return;
    }
    if (thumbnailView != null && content != null) {
      thumbnailView.updateLayout(false, content.getContainerWidth(), content.getContainerHeight());
    }
  }

  @Override
  public void unregisterCommands(@NonNull ZMActivity activity, @NonNull ZmContextGroupSessionType contextGroupSessionType) {
    super.unregisterCommands(activity, contextGroupSessionType);
    if (cmdDispatcher != null) {
      cmdDispatcher.removeListener(this, mainThumbnailCmds);
    }
  }


  @Override
  public void bindRenderView(@NonNull ZMActivity activity) {
    super.bindRenderView(activity);
    // Binds and wires the listener only once; later calls keep the first view.
    if (thumbnailView == null) {
      thumbnailView = activity.findViewById(R.id.thumbnailRenderView);
      thumbnailView.setEventListener(new ZmBaseThumbnailRenderView.ThumbnailEventListener() {
        @Override
        public void onClick() {
          // Clickable content takes priority; owner clicks are dropped while clicks are disabled
          // in the conference context.
          if (getContent(ZmMainThumbnailSession.this) instanceof ThumbnailClickable) {
            ((ThumbnailClickable) getContent(ZmMainThumbnailSession.this)).onThumbnailClick();
          } else if (getContent(ZmMainThumbnailSession.this) instanceof ThumbnailOwner
              && !ConfContextManager.getInstance().isClickDisabled()) {
            ((ThumbnailOwner) getContent(ZmMainThumbnailSession.this)).handleThumbnailClick();
          }
        }

        @Override
        public void onDoubleTap() {
        }

        @Override
        public void onLongPress() {
        }
      });
    }
  }

  private void runThumbnail(@Nullable ThumbnailRunInfo data) {
    ZMLog.d(TAG, "run() called with: data = [" + data + "]");
    if (data == null) {
      return;
    }
    MeetingListItem content = data.getContent();
    Type type = data.getType();
    int confInstType = data.getConfInstType();
    long userId = data.getUserId();
    // Under restriction only ThumbnailOwner content may run; anything else leaves the current
    // content and renderer untouched.
    if (ThumbnailRestriction.isRestricted()
        && !(content instanceof ThumbnailOwner)) {
      return;
    }
    // Immersive mode is reported as unexpected but does not block the run.
    if (ImmersiveModeManager.getInstance().isImmersiveModeEnabled()) {
      ZMLog.d(TAG, "Run thumbnail when immersive mode is enabled");
      ErrorReporter.reportUnexpected("ZmMainThumbnailSession.run()");
    }
    this.content = content;
    // First run with no renderer yet; initRenderer is a no-op until content, the view and
    // renderContext all exist, so initialized may stay false.
    if (!initialized) {
      initRenderer(type);
    }
    // A renderer built for Video cannot show Share or the reverse, so a type change tears it down
    // and rebuilds it for the new type.
    if (this.renderType != type) {
      releaseRenderer();
      initRenderer(type);
    }

    if (thumbnailView == null) {
      return;
    }
    // Content is stored and the renderer prepared before this check, so a hidden owner thumbnail
    // keeps its state and can be shown by a later run.
    if (ThumbnailDisplayPolicy.shouldHideOwnerThumbnail() && this.content != null && this.content instanceof ThumbnailOwner) {
      return;
    }
    thumbnailView.setVisibility(View.VISIBLE);
    // Stop first only when the target user differs; running the same user again just restarts
    // without an explicit stop.
    if (!RenderUserUtils.isSameUser(confInstType, userId, thumbnailView.getConfInstType(),
        thumbnailView.getUserId())) {
      thumbnailView.stopRunning();
    }
    thumbnailView.startRunning(confInstType, userId);
  }

  /**
   * Sets renderType and initialized only when every prerequisite is present, so a failed init is
   * retried on the next run.
   */
  private void initRenderer(@NonNull Type type) {
    ZMLog.d(TAG, "init() called with: type = [" + type + "]");
    if (content == null || thumbnailView == null || renderContext == null) {
      return;
    }
    renderType = type;
    thumbnailView.setShowShare(type == Type.Share);
    thumbnailView.init(renderContext, VideoRenderer.Type.BaseThumbnail, true, true);
    initialized = true;
  }

  @Nullable
  public static MeetingListItem getContent(ZmMainThumbnailSession session) {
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
