/*
 * Binds zm_app_permission_guide_layout, whose root must be a RelativeLayout. inflate creates the
 * tree and calls bind, which requires the indexer LinearLayout and the ZMViewPager to be present.
 * If either is absent, bind throws a NullPointerException carrying the missing resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class AppPermissionGuideBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout permissionGuideIndexer;

  @NonNull
  public final ZMViewPager permissionGuideViewPager;

  private AppPermissionGuideBinding2(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout permissionGuideIndexer,
      @NonNull ZMViewPager permissionGuideViewPager) {
    this.rootView = rootView;
    this.permissionGuideIndexer = permissionGuideIndexer;
    this.permissionGuideViewPager = permissionGuideViewPager;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPermissionGuideBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  @NonNull
  public static AppPermissionGuideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent. A
    // requested attach then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.zm_app_permission_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static AppPermissionGuideBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and each stores its ID first, so a break reports the first missing
    // child. The root cast happens only after both children are found.
    missingId: {
      id = R.id.zm_permission_guide_indexer;
      LinearLayout permissionGuideIndexer = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideIndexer == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_viewpager;
      ZMViewPager permissionGuideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideViewPager == null) {
        break missingId;
      }

      return new AppPermissionGuideBinding2((RelativeLayout) rootView, permissionGuideIndexer,
          permissionGuideViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
