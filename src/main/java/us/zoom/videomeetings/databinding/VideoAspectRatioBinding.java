/*
 * Binds the video aspect ratio settings layout to typed references for its back and close buttons,
 * the original and scale-to-fit option panels with their images, a settings category, the title
 * bar and descriptive text. The inflate overloads inflate the layout unattached and pass its root
 * to bind. bind resolves thirteen ids in a fixed order and constructs the binding only when all
 * are present; otherwise it throws naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class VideoAspectRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgScaleToFit;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMSettingsCategory panelAutoConnectAudio;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final LinearLayout panelOriginal;

  @NonNull
  public final LinearLayout panelScaleToFit;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtAutoSelectDescription;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Only bind calls this, after all lookups succeed, so no public field is null and none is
   * reassigned.
   */
  private VideoAspectRatioBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ImageView imgOriginal, @NonNull ImageView imgScaleToFit,
      @NonNull FrameLayout leftButton, @NonNull ZMSettingsCategory panelAutoConnectAudio,
      @NonNull ScrollView panelOptions, @NonNull LinearLayout panelOriginal,
      @NonNull LinearLayout panelScaleToFit, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView txtAutoSelectDescription, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgOriginal = imgOriginal;
    this.imgScaleToFit = imgScaleToFit;
    this.leftButton = leftButton;
    this.panelAutoConnectAudio = panelAutoConnectAudio;
    this.panelOptions = panelOptions;
    this.panelOriginal = panelOriginal;
    this.panelScaleToFit = panelScaleToFit;
    this.panelTitleBar = panelTitleBar;
    this.txtAutoSelectDescription = txtAutoSelectDescription;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent. bind
    // must receive the root for its lookups and cast to work.
    View root = inflater.inflate(R.layout.zm_fragment_video_aspect_ratio, parent, false);
    // Attaching manually here means a null parent with attachToParent set to true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order under rootView. On the first null the block is left with id still
   * set, and the remaining ids go unchecked.
   */
  @NonNull
  public static VideoAspectRatioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The id entry is img_original while the field is imgOriginal. Renaming the id in the layout
      // means updating this reference, and a failure message shows the underscore form of the
      // name.
      id = R.id.img_original;
      ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.img_scale_to_fit;
      ImageView imgScaleToFit = ViewBindings.findChildViewById(rootView, id);
      if (imgScaleToFit == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // This id is written with underscores and bound to the camel-case field
      // panelAutoConnectAudio, so the same rule applies: the layout id and this reference must
      // change together.
      id = R.id.panel_auto_connect_audio;
      ZMSettingsCategory panelAutoConnectAudio = ViewBindings.findChildViewById(rootView, id);
      if (panelAutoConnectAudio == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panel_original;
      LinearLayout panelOriginal = ViewBindings.findChildViewById(rootView, id);
      if (panelOriginal == null) {
        break missingId;
      }

      id = R.id.panel_scale_to_fit;
      LinearLayout panelScaleToFit = ViewBindings.findChildViewById(rootView, id);
      if (panelScaleToFit == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txt_auto_select_description;
      ZMCommonTextView txtAutoSelectDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSelectDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // A plain View target matches a view of any type with this id, so only its absence fails
      // this check.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all thirteen lookups succeed. A root of another
      // type fails here with ClassCastException.
      return new VideoAspectRatioBinding((LinearLayout) rootView, btnBack, btnClose, imgOriginal,
          imgScaleToFit, leftButton, panelAutoConnectAudio, panelOptions, panelOriginal,
          panelScaleToFit, panelTitleBar, txtAutoSelectDescription, txtTitle, viewRight);
    }
    // Maps the failing numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
