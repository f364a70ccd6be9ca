/*
 * Binds the zm_new_joinflow_video layout, a LinearLayout holding a reload button, a progress bar,
 * two text views and a PlayerView. inflate produces the view and passes it to bind. bind resolves
 * each child by id and either returns an instance with every field set or throws, naming the first
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class JoinFlowVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * Field names differ from the layout ids: reloadButton is btnReloadVideo, loadingProgress is
   * pbLoadingVidoe, statusText is tvVidoeStatus, webTitle is tvWebTitle and videoView is
   * video_view.
   */
  @NonNull
  public final Button reloadButton;
  
  @NonNull
  public final ProgressBar loadingProgress;
  
  @NonNull
  public final ZMCommonTextView statusText;
  
  @NonNull
  public final ZMCommonTextView webTitle;
  
  @NonNull
  public final PlayerView videoView;
  
  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootView;
  }
  
  @NonNull
  public static JoinFlowVideoBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, (ViewGroup)null, false);
  }
  
  @NonNull
  public static JoinFlowVideoBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.zm_new_joinflow_video, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static JoinFlowVideoBinding bind(@NonNull View paramView) {
    int i = R.id.btnReloadVideo;
    Button button = (Button)ViewBindings.findChildViewById(paramView, i);
    if (button != null) {
      i = R.id.pbLoadingVidoe;
      ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(paramView, i);
      if (progressBar != null) {
        i = R.id.tvVidoeStatus;
        // statusText and webTitle share one type, so only the argument position in the constructor
        // call keeps tvVidoeStatus in statusText and tvWebTitle in webTitle.
        ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView)ViewBindings.findChildViewById(paramView, i);
        if (zMCommonTextView2 != null) {
          i = R.id.tvWebTitle;
          ZMCommonTextView zMCommonTextView3 = (ZMCommonTextView)ViewBindings.findChildViewById(paramView, i);
          if (zMCommonTextView3 != null) {
            i = R.id.video_view;
            PlayerView playerView = (PlayerView)ViewBindings.findChildViewById(paramView, i);
            if (playerView != null)
              return new JoinFlowVideoBinding((LinearLayout)paramView, button, progressBar, zMCommonTextView2, zMCommonTextView3, playerView); 
          }
        }
      }
    }
    // Reached only when a lookup returned null. i still holds that id, so the message carries its
    // resource name; for example, it names video_view when only the player view is absent.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  private JoinFlowVideoBinding(@NonNull LinearLayout rootView, @NonNull Button reloadButton, @NonNull ProgressBar loadingProgress, @NonNull ZMCommonTextView statusText, @NonNull ZMCommonTextView webTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.loadingProgress = loadingProgress;
    this.statusText = statusText;
    this.webTitle = webTitle;
    this.videoView = videoView;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return (View)this.rootView;
  }
}
