/*
 * Shows a draggable overlay window that acts as a remote pointer and keyboard for a native render,
 * forwarding gestures and typed text to native methods keyed by renderHandle. showRemoteController
 * inflates the panel once and adds it to the window manager; hideRemoteController removes it and
 * clears the handle and render rectangle. Dragging moves the window and sends its top-left
 * position as a move, while taps and long presses are classified on release. mapToRenderPoint
 * converts panel positions into render coordinates using the rectangle from updateRenderRect.
 * Every send is skipped while the handle is 0.
 */
package us.zoom.hybrid;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.ZoomHybridSDK.media.proto.RenderRectProto;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.videomeetings.R;

public class FloatingViewPanel {
  private static final String TAG = "FloatingViewPanel";

  @Nullable private View rootView;

  /**
   * Guards against adding the view twice or removing it when it is not attached.
   */
  private boolean visible = false;

  @Nullable private WindowManager.LayoutParams layoutParams;

  /**
   * Tracks whether the soft keyboard was shown, so startInput and stopInput each toggle it only
   * once.
   */
  private boolean inputStarted = false;

  @Nullable private EditText inputView;

  @Nullable private android.widget.ImageView mouseView;

  /**
   * Native render target; 0 means none, and every native send is skipped while it is 0.
   */
  private long renderHandle;

  @Nullable private RenderRectProto.RenderRect renderRect;

  /**
   * Time of the previous tap release, kept across touches so a second tap within 500 ms becomes a
   * double tap.
   */
  private long lastTapTime = 0;

  public void showRemoteController(@NonNull Context context, @NonNull WindowManager windowManager, long renderHandle) {
    LogHelper.e(TAG, "showRemoteController with render handler %s", renderHandle);
    // The handle is updated even when the panel is already visible, so a repeated show request
    // retargets the panel without re-adding the view.
    this.renderHandle = renderHandle;

    if (visible) {
      return;
    }

    // Views, layout params and listeners are built on the first show only. Later shows reuse them,
    // so the window reappears at its last dragged position.
    if (rootView == null) {
      rootView = LayoutInflater.from(context).inflate(R.layout.hybrid_remote_controller_panel, null);
      inputView = rootView.findViewById(R.id.remoteControlInput);
      mouseView = rootView.findViewById(R.id.remoteControlMouse);

      // FLAG_NOT_TOUCH_MODAL lets touches outside the panel pass through to the windows behind it.
      layoutParams = new WindowManager.LayoutParams(
              WindowManager.LayoutParams.WRAP_CONTENT,
              WindowManager.LayoutParams.WRAP_CONTENT,
              WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
              WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
              PixelFormat.TRANSLUCENT);
      layoutParams.gravity = Gravity.START | Gravity.TOP;

      // Places the window's top-left corner at the rectangle centre if a rectangle arrived before
      // the first show; e.g. x=100 and width=400 give x=300. Otherwise the window starts at
      // 200,200.
      if (renderRect != null){
        layoutParams.x = renderRect.getX() + renderRect.getWidth() / 2;
        layoutParams.y = renderRect.getY() + renderRect.getHeight() / 2;
      } else {
        layoutParams.x = 200;
        layoutParams.y = 200;
      }

      rootView.setOnTouchListener(new View.OnTouchListener() {
        private float lastRawX, lastRawY, startTouchX, startTouchY;
        private int startLayoutX, startLayoutY;
        private int lastAction; // 手指上次的操作，DOWN还是MOVE
        private long downTime = 0;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
          switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
              downTime = System.currentTimeMillis();
              startLayoutX = layoutParams.x;
              startLayoutY = layoutParams.y;
              startTouchX = event.getRawX();
              startTouchY = event.getRawY();
              lastAction = event.getAction();
              lastRawX = startTouchX;
              lastRawY = startTouchY;
              return true;
            case MotionEvent.ACTION_MOVE:
              // Moves of under 10 px from the last applied position are ignored. This filters
              // jitter and also leaves lastAction at DOWN, so a slightly shaky press still counts
              // as a tap.
              if (Math.abs(event.getRawX() - lastRawX) < 10
                      && Math.abs(event.getRawY() - lastRawY) < 10) {
                return true;
              }

              lastRawX = event.getRawX();
              lastRawY = event.getRawY();
              // The new position is the start position plus the total finger offset since DOWN,
              // rather than a sum of per-event deltas; e.g. a start of 200 with the finger moved
              // 50 gives 250.
              layoutParams.x = startLayoutX + (int) (lastRawX - startTouchX);
              layoutParams.y = startLayoutY + (int) (lastRawY - startTouchY);
              windowManager.updateViewLayout(rootView, layoutParams);

              lastAction = event.getAction();
              // The panel's new top-left corner is sent as the remote pointer position.
              onSingleMove(layoutParams.x, layoutParams.y);
              return true;
            case MotionEvent.ACTION_UP:
              // Only a press that never passed the move threshold counts as a gesture, so a drag
              // ends without a tap. A press held over 500 ms is a long press; otherwise a release
              // within 500 ms of the previous tap is a double tap. lastTapTime is updated after
              // every gesture, long presses included.
              if (lastAction == MotionEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - downTime > 500) {
                  onLongPress(layoutParams.x, layoutParams.y);
                } else if (System.currentTimeMillis() - lastTapTime < 500) {
                  onDoubleTap(layoutParams.x, layoutParams.y);
                } else {
                  onSingleTap(layoutParams.x, layoutParams.y);
                }
                lastTapTime = System.currentTimeMillis();
              }
              return true;
          }
          return false;
        }
      });

      inputView.setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
          // Delete is sent on key down only. Returning false lets the EditText still handle the
          // key itself.
          if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
              // key type 0: delete
              onKeyTypeInput(0);
            }
          }
          return false;
        }
      });

      inputView.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Clearing the field with setText("") reaches this check with empty text, so it produces
          // no sends.
          if (s == null || s.length() == 0) {
            return;
          }

          LogHelper.e(TAG, "s=%s, start=%d, before=%d, count=%d", s, start, before, count);
          // Each replaced character becomes one delete. E.g. an IME turning "teh" into "the"
          // reports before=3 and count=3, so three deletes are sent, then "the".
          for (int i = 0; i < before; i++) {
            onKeyTypeInput(0);
          }

          // Only the count inserted characters from start are sent, not the text after them.
          CharSequence subSequence = s.subSequence(start, start + count);
          int endReturnCount = 0;

          // Trailing newlines are stripped and counted so they go out as return keys after the
          // text; e.g. "ok\n\n" sends "ok" and then two returns. Newlines inside the text stay in
          // the string.
          while (subSequence.toString().endsWith("\n")) {
            subSequence = subSequence.subSequence(0, subSequence.length() - 1);
            endReturnCount += 1;
          }
          LogHelper.e(TAG, "subSequence=%s, length=%d, endReturnCount=%d", subSequence, subSequence.length(), endReturnCount);

          if (subSequence.length() > 0) {
            onCharInput(subSequence.toString());
          }

          // key type 1: return
          for (int i = 0; i < endReturnCount; i++) {
            onKeyTypeInput(1);
          }

          // Clearing after a return keeps the field from accumulating lines; the resulting
          // empty-text callback is skipped by the length check.
          if (endReturnCount > 0) {
            inputView.setText("");
          }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }

    windowManager.addView(rootView, layoutParams);

    visible = true;
  }

  /**
   * Malformed bytes throw from parseFrom before the field is assigned, so the previous rectangle
   * is kept.
   */
  public void updateRenderRect(byte[] renderRectBuf) throws InvalidProtocolBufferException {
    renderRect = RenderRectProto.RenderRect.parseFrom(renderRectBuf);
    LogHelper.e(TAG, "updateRenderRect x=%d y=%d with=%d height=%d", renderRect.getX(), renderRect.getY(), renderRect.getWidth(), renderRect.getHeight());
  }

  public void hideRemoteController(@NonNull WindowManager windowManager) {
    LogHelper.e(TAG, "hideRemoteController");

    // Hiding also drops the handle and rectangle. After the next show, no gesture is sent until
    // updateRenderRect supplies a rectangle again, while key input needs only the handle.
    if (!visible) {
      return;
    }

    if (rootView != null) {
      windowManager.removeView(rootView);
    }

    visible = false;
    renderHandle = 0;
    renderRect = null;
  }

  public void startInput() {
    LogHelper.e(TAG, "startInput");
    if (inputView != null) {
      inputView.setText("");
      // The field is cleared on every call, but focus and the keyboard are requested only on the
      // first start after a stop.
      if (!inputStarted) {
        inputView.requestFocus();
        KeyboardUtils.showSoftInput(HybridApplication.getInstance(), inputView, 0);
        inputStarted = true;
      }
    }
  }

  public void stopInput() {
    LogHelper.e(TAG, "stopInput");
    if (inputView != null) {
      inputView.setText("");
      inputView.clearFocus();
      if (inputStarted) {
        KeyboardUtils.hideSoftInput(HybridApplication.getInstance(), inputView,0);
        inputStarted = false;
      }
    }
  }

  /**
   * Single reusable result point; read it only right after mapToRenderPoint returns true.
   */
  private Point touchPoint = new Point();

  // Maps a panel position into the remote render's coordinates, storing it in touchPoint.
  private boolean mapToRenderPoint(int srcPointX, int srcPointY) {
    if (renderRect == null) {
      return false;
    }

    // Rejects points left of or above the rectangle, then scales the offset. E.g. x=300 with rect
    // x=100 and scale 2 gives 400, accepted only if it is at most sourceWidth, so the far edge
    // itself is accepted.
    if (srcPointX - renderRect.getX() < 0 || srcPointY - renderRect.getY() < 0) {
      return false;
    }

    int pointX = (int) (renderRect.getScale() * (srcPointX - renderRect.getX()));
    int pointY = (int) (renderRect.getScale() * (srcPointY - renderRect.getY()));

    if (pointX > renderRect.getSourceWidth() || pointY > renderRect.getSourceHeight()) {
      return false;
    }

    touchPoint.x = pointX;
    touchPoint.y = pointY;
    return true;
  }

  private void onTouchDown(MotionEvent event) {

  }

  private void onTouchMove(MotionEvent event) {

  }

  private void onTouchUp() {

  }
  private void onSingleTap(int mapX, int mapY) {
    // Sends only when the point maps into the render and a handle is set. The mapped coordinates
    // go to native code, while the log shows the panel coordinates.
    if (mapToRenderPoint(mapX, mapY) && renderHandle != 0 && renderRect != null) {
      LogHelper.e(TAG, "onSingleTap %d %d %d", renderHandle, mapX, mapY);
      remoteControlSingleTapImpl(renderHandle, touchPoint.x, touchPoint.y);
    }
  }

  private void onDoubleTap(int mapX, int mapY) {
    if (mapToRenderPoint(mapX, mapY) && renderHandle != 0 && renderRect != null) {
      LogHelper.e(TAG, "onDoubleTap %d %d %d", renderHandle, mapX, mapY);
      remoteControlDoubleTapImpl(renderHandle, touchPoint.x, touchPoint.y);
    }
  }

  private void onLongPress(int mapX, int mapY) {
    if (mapToRenderPoint(mapX, mapY) && renderHandle != 0 && renderRect != null) {
      LogHelper.e(TAG, "onLongPress %d %d %d", renderHandle, mapX, mapY);
      remoteControlLongPressImpl(renderHandle, touchPoint.x, touchPoint.y);
    }
  }

  private void onSingleMove(int mapX, int mapY) {
    if (mapToRenderPoint(mapX, mapY) && renderHandle != 0 && renderRect != null) {
      LogHelper.e(TAG, "onSingleMove %d %d %d %d %d", renderHandle, mapX, mapY, touchPoint.x, touchPoint.y);
      remoteControlSingleMoveImpl(renderHandle, touchPoint.x, touchPoint.y);
    }
  }
  private void dispatchTouch(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        onTouchDown(event);
        break;
      case MotionEvent.ACTION_UP:
        onTouchMove(event);
        onTouchUp();
        break;
      case MotionEvent.ACTION_MOVE:
        onTouchMove(event);
        break;
    }
  }

  /**
   * Sends one key event; unlike the gesture methods it needs only a handle, not a render
   * rectangle.
   */
  private void onKeyTypeInput(int type) {
    LogHelper.e(TAG, "onKeyTypeInput %d %d", renderHandle, type);
    if (renderHandle == 0) {
      return;
    }
    remoteControlKeyInputImpl(renderHandle, type);
  }

  private void onCharInput(String keyString) {
    LogHelper.e(TAG, "onCharInput %d %s", renderHandle, keyString);
    if (renderHandle == 0) {
      return;
    }
    remoteControlCharInputImpl(renderHandle, keyString);
  }

  /**
   * Native entry points take the handle plus render-space coordinates or key data; the callers in
   * this class ignore their boolean results.
   */
  private native boolean remoteControlSingleTapImpl(long renderHandle, int mapX, int mapY);

  private native boolean remoteControlDoubleTapImpl(long renderHandle, int mapX, int mapY);

  private native boolean remoteControlDoubleScrollImpl(long renderHandle, int mapX, int mapY);

  private native boolean remoteControlLongPressImpl(long renderHandle, int mapX, int mapY);

  private native boolean remoteControlSingleMoveImpl(long renderHandle, int mapX, int mapY);

  private native boolean remoteControlKeyInputImpl(long renderHandle, int type);

  private native boolean remoteControlCharInputImpl(long renderHandle, @Nullable String text);
}
