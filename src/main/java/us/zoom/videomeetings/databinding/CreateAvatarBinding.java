/*
 * Gives typed access to the create-avatar screen's title bar, text buttons, 3D avatar preview, tab
 * strip and pager. The inflate overloads build the tree from the layout resource and hand the root
 * to bind, which looks up each child by id in field order. The binding is constructed once all
 * required views are present. The landscape preview container is optional: it may be null in a
 * complete binding, so callers must null-check it before use.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import us.zoom.feature.videoeffects.ui.avatar.ZmPreview3DAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class CreateAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView btnCancel;

  @NonNull
  public final ZMCommonTextView btnDone;

  @Nullable
  public final ConstraintLayout landscapePreviewContainer;

  @NonNull
  public final ZmPreview3DAvatarView previewVideoView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private CreateAvatarBinding(@NonNull LinearLayout rootView, @NonNull ZMCommonTextView btnCancel,
      @NonNull ZMCommonTextView btnDone,
      @Nullable ConstraintLayout landscapePreviewContainer,
      @NonNull ZmPreview3DAvatarView previewVideoView, @NonNull TabLayout tabLayout,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMCommonTextView txtTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.landscapePreviewContainer = landscapePreviewContainer;
    this.previewVideoView = previewVideoView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params come from parent but the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.zm_activity_create_avatar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ZMCommonTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ZMCommonTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.landscapePreviewVideoViewContainer;
      // There is no null check here, so a missing container does not stop binding. Because id is
      // reassigned on the next line, this id can never appear in the missing-view message.
      ConstraintLayout landscapePreviewContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.previewVideoView;
      ZmPreview3DAvatarView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded. The cast means the layout root must be
      // a LinearLayout, or a ClassCastException is thrown.
      return new CreateAvatarBinding((LinearLayout) rootView, btnCancel, btnDone,
          landscapePreviewContainer, previewVideoView, tabLayout, titleBar, txtTitle, viewPager);
    }
    // id still holds the lookup that failed, for example R.id.tabLayout if the tab strip is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
