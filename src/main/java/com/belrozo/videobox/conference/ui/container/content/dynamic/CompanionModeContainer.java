/*
 * Shows a companion-mode panel with a topic line, an optional tag and a logo image, and adapts
 * them to picture-in-picture. bindView finds the three child views and attaches a tap listener
 * that toggles the meeting toolbar. onContainerHidden fills the topic and tag from the current
 * conference context and then loads the logo. onPipModeChanged resizes the text and shows or hides
 * the logo, and refreshLogo reloads the logo later. The logo comes through Glide, either from
 * session image data or from a bundled drawable, as chosen by the CompanionModeHelper mode flags.
 */
package com.belrozo.videobox.conference.ui.container.content.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeContextHolder;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.ui.container.control.dynamic.DynamicPanelHost;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class CompanionModeContainer extends PipHidingDynamicContainer {
  private static final int imageHeight = 240;
  
  private static final int imageWidth = 426;
  
  @Nullable
  private AppCompatImageView logoImage;
  
  @Nullable
  private TextView tagText;
  
  @Nullable
  private TextView topicText;
  
  public CompanionModeContainer(@NonNull DynamicPanelHost host) {
    super(host);
  }
  
  /**
   * Attaches the tap-to-toggle-toolbar listener to the view with the given id. If that view is
   * absent, no listener is attached. The listener returns true on every path, so the view consumes
   * all touches and never gets its own click handling.
   */
  private void setupTapListener(@NonNull ViewGroup parent, int id) {
    View target = parent.findViewById(id);
    if (target == null)
      return; 
    target.setOnTouchListener(new View.OnTouchListener() {
          // Press position, saved on ACTION_DOWN and read on ACTION_UP. Both start at 0, so an
          // ACTION_UP with no earlier ACTION_DOWN is measured from the view's origin.
          private float downX = 0.0F;
          
          private float downY = 0.0F;
          
          @Override
          @SuppressLint({"ClickableViewAccessibility"})
          public boolean onTouch(View view, MotionEvent event) {
            // Actions other than down and up, such as moves and cancels, fall through and are
            // still consumed.
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
              if (action == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                Context context = view.getContext();
                if (context != null) {
                  // The test is strict on both axes. With a slop of 16 px and a press at (100,
                  // 50), a release at (110, 50) is a tap, but a release at (116, 50) is not.
                  int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                  // A release near the press point counts as a tap and toggles the toolbar.
                  if (Math.abs(this.downX - x) < touchSlop && Math.abs(this.downY - y) < touchSlop) {
                    ToolbarController.sendIntent(CompanionModeContainer.this.getActivity(), SwitchToolbarVisibilityIntent.SwitchVisibilityOnSingleTap.INSTANCE);
                    return true;
                  } 
                } else {
                  // Without a context the slop cannot be read, so the release is consumed without
                  // toggling the toolbar.
                  return true;
                } 
              } 
            } else {
              this.downX = event.getX();
              this.downY = event.getY();
            } 
            return true;
          }
        });
  }
  
  /**
   * Does nothing unless in-person or improved companion mode is on, or while the logo view is
   * unbound. The session image is tried first, when the session has one. Otherwise the improved
   * logo is used in improved mode, and the default logo in the remaining in-person case.
   */
  private void loadLogoImage() {
    if (!CompanionModeHelper.isInPersonMode() && !CompanionModeHelper.isImprovedCompanionMode())
      return; 
    if (this.logoImage != null) {
      Context context = this.logoImage.getContext();
      if (context != null) {
        if (CompanionModeHelper.isJoinedZEWithSessionImage()) {
          // Uses the same 426 by 240 size as refreshLogo, so both read the same image data.
          String imageData = ConfInstMgr.getInstance().getDefaultConfInst().getZESessionImageData(426, 240);
          // The image data is not available yet, so a download is requested and the view's
          // visibility is left unchanged. Nothing is shown until a later call finds the data.
          if (StringUtils.isEmptyOrNull(imageData)) {
            ConfInstMgr.getInstance().getDefaultConfInst().downloadZESessionImage(426, 240);
            return;
          } 
          this.logoImage.setVisibility(View.VISIBLE);
          Glide.with(context).load(imageData).into(this.logoImage);
          return;
        } 
        if (CompanionModeHelper.isImprovedCompanionMode()) {
          this.logoImage.setVisibility(View.VISIBLE);
          Glide.with(context).load(Integer.valueOf(R.drawable.ze_companion_mode_improved_logo)).into(this.logoImage);
          return;
        } 
        this.logoImage.setVisibility(View.VISIBLE);
        Glide.with(context).load(Integer.valueOf(R.drawable.ze_companion_mode_default_logo)).into(this.logoImage);
      } 
    } 
  }
  
  @Override
  public void bindView(@NonNull ViewGroup parent, int id) {
    // Runs first so the base class attaches the container and records the root id before the child
    // views are looked up.
    super.bindView(parent, id);
    this.topicText = (TextView)parent.findViewById(R.id.companion_mode_txt_topic);
    this.tagText = (TextView)parent.findViewById(R.id.companion_mode_tag);
    this.logoImage = (AppCompatImageView)parent.findViewById(R.id.companion_mode_logo_image);
    setupTapListener(parent, id);
  }
  
  @Override
  @NonNull
  public String getContainerName() {
    return "ZmDynamicCompanionContainer";
  }
  
  /**
   * Fills in the panel's text and then loads the logo. If there is no current context, no meeting
   * item or no bound topic view, it returns before changing anything, and the logo is not loaded
   * either. The tag is only ever shown here, never hidden.
   */
  @Override
  public void onContainerHidden() {
    CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
    if (confContext == null)
      return; 
    MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
    if (meetingItem == null)
      return; 
    if (this.topicText == null)
      return; 
    // Improved mode shows a fixed string and leaves the tag as it is. Otherwise the meeting topic
    // is shown, plus the in-person tag when that mode is on.
    if (CompanionModeHelper.isImprovedCompanionMode()) {
      this.topicText.setText(R.string.companion_mode_587498);
    } else {
      this.topicText.setText((CharSequence)meetingItem.getTopic());
      if (CompanionModeHelper.isInPersonMode() && this.tagText != null) {
        this.tagText.setVisibility(View.VISIBLE);
        this.tagText.setText(this.tagText.getResources().getString(R.string.in_person_mode_706498));
      } 
    } 
    loadLogoImage();
  }
  
  /**
   * Overrides the base handling without calling it, so the root view's visibility is not toggled
   * here. In picture-in-picture, the topic and tag switch to smaller font dimensions and the logo
   * becomes GONE. Leaving it restores the larger sizes and makes the logo visible again.
   */
  @Override
  public void onPipModeChanged(boolean inPipMode) {
    String tag = getContainerName();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("onPictureInPictureModeChanged isInPictureInPictureMode=");
    stringBuilder.append(inPipMode);
    LogHelper.e(tag, stringBuilder.toString());
    if (this.containerView == null)
      return; 
    ZMActivity activity = getActivity();
    if (activity == null)
      return; 
    float textSize;
    // GONE, not INVISIBLE, so the hidden logo gives up its layout space in the small window.
    int visibility = View.GONE;
    if (this.topicText != null) {
      TextView textView = this.topicText;
      if (inPipMode) {
        textSize = activity.getResources().getDimensionPixelSize(R.dimen.zm_font_pip_size);
      } else {
        textSize = activity.getResources().getDimensionPixelSize(R.dimen.zm_font_larger_size);
      } 
      // The unit is pixels, matching the pixel sizes read from the dimension resources.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    } 
    if (this.tagText != null) {
      TextView textView = this.tagText;
      if (inPipMode) {
        textSize = activity.getResources().getDimensionPixelSize(R.dimen.zm_font_smallest_extra_plus_size);
      } else {
        textSize = activity.getResources().getDimensionPixelSize(R.dimen.zm_font_normal_size);
      } 
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    } 
    if (this.logoImage != null) {
      AppCompatImageView appCompatImageView = this.logoImage;
      if (!inPipMode)
        visibility = View.VISIBLE; 
      appCompatImageView.setVisibility(visibility);
    } 
  }
  
  /**
   * Acts only in in-person mode. Unlike loadLogoImage, it never requests a download: empty image
   * data falls back to the default logo instead.
   */
  public void refreshLogo() {
    if (!CompanionModeHelper.isInPersonMode())
      return; 
    if (this.logoImage == null)
      return; 
    Context context = this.logoImage.getContext();
    if (context == null)
      return; 
    String imageData = ConfInstMgr.getInstance().getDefaultConfInst().getZESessionImageData(426, 240);
    if (StringUtils.isEmptyOrNull(imageData)) {
      this.logoImage.setVisibility(View.VISIBLE);
      Glide.with(context).load(Integer.valueOf(R.drawable.ze_companion_mode_default_logo)).into(this.logoImage);
      return;
    } 
    this.logoImage.setVisibility(View.VISIBLE);
    Glide.with(context).load(imageData).into(this.logoImage);
  }
}
