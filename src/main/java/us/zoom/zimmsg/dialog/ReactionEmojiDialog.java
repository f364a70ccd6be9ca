/*
 * Reaction emoji dialog that binds the base dialog to this module's chat option, messenger
 * instance and navigation singletons. updateDialogPosition reads anchor geometry from anchorInfo
 * and the measured heights, and picks one of three placement cases. It may ask the anchor's scroll
 * listener to scroll by an offset, then sets the container's top margin directly when the panel
 * shows, or animates it otherwise. It then records that margin in lastTopMargin and the content
 * view's window offset. inflateEmojiPanel inflates the panel stub and shows the anchor view only
 * if the last layout pass found enough space.
 */
package us.zoom.zimmsg.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.belrozo.annotate.AnnotateLogger;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.utils.DialogWindowUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;
import us.zoom.zmsg.view.mm.BaseReactionEmojiDialog;
import us.zoom.zmsg.view.mm.DialogAnchorInfo;

public class ReactionEmojiDialog extends BaseReactionEmojiDialog {
  public ReactionEmojiDialog(@NonNull DialogAnchorInfo anchorInfo, int themeResId) {
    super(anchorInfo, themeResId);
  }

  public ReactionEmojiDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public ReactionEmojiDialog(DialogAnchorInfo anchorInfo) {
    // Without an explicit theme, this constructor uses the transparent dialog style.
    super(anchorInfo, R.style.ZMDialog_Material_Transparent);
  }

  @Override
  @NonNull
  public ChatOption getChatOption() {
    return ChatOptionHolder.getChatOption();
  }

  @Override
  @NonNull
  public MessengerInstance getMessengerInst() {
    return ZmMessengerModule.getInstance();
  }

  @Override
  @NonNull
  public NavigationComponent getNavContext() {
    return NavigationImpl.getInstance();
  }

  @Override
  public void adjustPaddingForTablet() {
    // Padding applies only on tablets with a scroll view. The left padding is the bounds' left
    // value, plus the landscape offset when in landscape.
    if (this.scrollView != null && ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
      boolean isLandScape = UiUtils.isLandscape(this.getContext());
      UiUtils.ViewBounds viewBounds = DialogWindowUtils.getViewBounds(this.getContext(), isLandScape);
      this.scrollView.setPadding(viewBounds.getLeft() + (isLandScape ? viewBounds.getLandscapeOffset() : 0), 0, 0, 0);
    }
  }

  // Places the container relative to the anchor and asks the anchor owner to scroll when space runs short.
  @Override
  public void updateDialogPosition(boolean panelDisplay, boolean forceMinHeight) {
    if (this.anchorInfo != null) {
      int anchorY = this.anchorInfo.getAnchorY();
      int topAnchor = this.anchorInfo.getTopAnchor();
      int maxY = this.anchorInfo.getMaxY();
      // Views that have not been measured count as 0 height.
      int containerH = this.container != null ? this.container.getMeasuredHeight() : 0;
      int contentViewH = this.contentView != null ? this.contentView.getMeasuredHeight() : 0;
      int minDialogHeight = UiUtils.dpToPx(this.context, 270.0F);
      int adjustHeightMargin = UiUtils.dpToPx(this.context, 3.0F);
      // When the panel is hidden or a minimum is forced, the content reserves at least 270dp. For
      // example, a measured 150dp becomes 270dp.
      if (!panelDisplay || forceMinHeight) {
        contentViewH = Math.max(minDialogHeight, contentViewH);
      }

      int screenHeight = this.context != null ? UiUtils.getScreenHeight(this.context) : 0;
      int offsetY = 0;
      int statusBarHeight = StatusBarUtils.getStatusBarHeight(this.context);
      boolean moreSpace = false;
      boolean needScroll = false;
      int totalHeight = contentViewH + containerH;
      int keyboardHeight;
      // This is the space from topAnchor down to the screen bottom. For example, a screen of 2000
      // with topAnchor 1200 gives 800; a topAnchor of 0 or less uses the whole screen.
      if (topAnchor > 0) {
        keyboardHeight = screenHeight - topAnchor;
      } else {
        keyboardHeight = screenHeight;
      }

      // Nonzero detector readings are kept in lastKeyboardHeight so the forced-minimum case below
      // can reuse them after the keyboard closes.
      int actualKeyboardHeight = this.keyboardDetector != null ? this.keyboardDetector.getKeyboardHeight() : 0;
      if (actualKeyboardHeight != 0) {
        this.lastKeyboardHeight = actualKeyboardHeight;
      }

      // First case: the space below topAnchor is larger than content plus container.
      if (keyboardHeight > totalHeight) {
        if (this.anchorInfo.getAnchorHeight() + topAnchor >= anchorY + statusBarHeight) {
          anchorY = topAnchor - statusBarHeight;
          if (actualKeyboardHeight != 0) {
            // With a keyboard of 600, space of 800 and total of 500, the slack is 300, so the
            // scroll offset is 600 - 300 - margin, which is 300 minus the 3dp margin.
            offsetY = actualKeyboardHeight - (keyboardHeight - totalHeight) - adjustHeightMargin;
            needScroll = true;
          } else if (totalHeight != 0) {
            // Math.min(topAnchor, 0) adds nothing unless topAnchor is negative.
            offsetY = Math.min(topAnchor, 0) + (keyboardHeight - totalHeight) - adjustHeightMargin;
            needScroll = true;
          }

          // moreSpace is reported only when maxY can hold the whole dialog below topAnchor.
          moreSpace = maxY >= topAnchor + totalHeight;
        } else {
          // anchorY is kept here, and the scroll offset is the distance from anchorY to topAnchor
          // less the status bar.
          offsetY = topAnchor - statusBarHeight - anchorY;
          moreSpace = true;
          needScroll = true;
        }
      } else if (this.anchorInfo.getAnchorHeight() + topAnchor >= anchorY + statusBarHeight) {
        // If the anchor bottom still leaves room for the content before the screen bottom, the
        // dialog sits at topAnchor and no scroll is requested.
        if (this.anchorInfo.getAnchorHeight() + topAnchor < screenHeight - contentViewH) {
          anchorY = topAnchor - statusBarHeight;
          moreSpace = true;
        } else {
          moreSpace = maxY >= topAnchor + totalHeight;
          if (actualKeyboardHeight == 0) {
            if (!forceMinHeight) {
              // Without a keyboard, the scroll covers the shortfall. For example, a total of 900
              // in a space of 800 gives an offset of 100, and anchorY becomes topAnchor - 100 -
              // statusBar.
              offsetY = Math.min(topAnchor, 0) + (totalHeight - keyboardHeight);
            } else {
              // A forced minimum with no keyboard visible reuses the negated last known keyboard
              // height.
              offsetY = -this.lastKeyboardHeight;
            }
          } else {
            offsetY = actualKeyboardHeight;
          }

          anchorY = topAnchor - offsetY - statusBarHeight;
          needScroll = true;
        }
      } else {
        // Third case: when the container fills at least half the screen, the offset includes the
        // anchor height and anchorY moves up by that height.
        if (containerH >= screenHeight / 2) {
          offsetY = this.anchorInfo.getAnchorHeight() + topAnchor - statusBarHeight - anchorY;
          anchorY += -this.anchorInfo.getAnchorHeight();
        } else {
          offsetY = topAnchor - statusBarHeight - anchorY;
        }
        moreSpace = true;
        needScroll = true;
      }

      // Without a listener, nothing scrolls, but the adjusted anchorY is still applied below.
      if (needScroll && this.anchorInfo.getScrollListener() != null) {
        this.anchorInfo.getScrollListener().onScroll(moreSpace, offsetY);
      }

      int finalTopMargin;
      if (panelDisplay) {
        int remain = UiUtils.getScreenHeight(this.context) - anchorY - totalHeight;
        // enoughSpace needs more than 270dp left below the dialog; inflateEmojiPanel reads it to
        // decide whether the anchor view is shown.
        this.enoughSpace = remain > minDialogHeight;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.container.getLayoutParams();
        finalTopMargin = anchorY;
        params.topMargin = anchorY;
        this.container.setLayoutParams(params);
      } else {
        finalTopMargin = anchorY;
        // The margin animates from the previous top margin to the new anchorY over 500ms, and the
        // content view is hidden during this path.
        ValueAnimator animator = ValueAnimator.ofInt(this.lastTopMargin, anchorY);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            if (ReactionEmojiDialog.this.container != null) {
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)ReactionEmojiDialog.this.container.getLayoutParams();
              params.topMargin = (Integer)animation.getAnimatedValue();
              ReactionEmojiDialog.this.container.setLayoutParams(params);
            }

          }
        });
        animator.start();
        this.hideContentView();
        this.contentView.setVisibility(View.GONE);
      }

      // The target value is stored rather than the animated one, so the next animation starts from
      // where this one ends.
      this.lastTopMargin = finalTopMargin;
      this.contentView.setWindowOffset(finalTopMargin);
      Window window = this.getWindow();
      if (window != null) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Top gravity with full width makes the container's top margin count from the window top.
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
      }

      if (this.overlayView != null) {
        this.overlayView.setVisibility(View.VISIBLE);
      }

      this.container.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void inflateEmojiPanel() {
    ViewStub emojiPanelStub = (ViewStub)this.findViewById(R.id.emoji_panel_view_stub);
    // A ViewStub leaves its parent once inflated, so a repeated call takes the error branch
    // instead of inflating twice.
    if (UiUtils.hasParentViewGroup(emojiPanelStub)) {
      emojiPanelStub.setLayoutResource(R.layout.zm_im_reaction_emoji_panel_view);
      emojiPanelStub.setOnInflateListener(new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
          ReactionEmojiDialog.this.emojiPanelView = (CommonIEmojiPanelView)inflated.findViewById(R.id.reaction_emoji_panel_view);
          if (ReactionEmojiDialog.this.anchorView != null) {
            // The anchor view stays visible only when the last panel-shown layout pass set
            // enoughSpace.
            ReactionEmojiDialog.this.anchorView.setVisibility(ReactionEmojiDialog.this.enoughSpace ? View.VISIBLE : View.GONE);
          }

          // Tablet padding is applied after inflation, once the panel exists.
          ReactionEmojiDialog.this.adjustPaddingForTablet();
        }
      });
      emojiPanelStub.inflate();
    } else {
      AnnotateLogger.error("can not Inflate");
    }

  }
}
