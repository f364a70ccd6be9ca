/*
 * Binds views of a layout that mixes required children, which make bind throw when absent, with
 * three optional ones that may be null. inflate creates the layout detached, optionally adds it to
 * a parent, and then calls bind; bind can also run on an existing root. Callers must null-check
 * constraintGuide, flGuide and llGuide before use.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import us.zoom.videomeetings.R;

public final class BackstageGuideSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnGot;

  /**
   * Nullable: bind stores whatever the lookup returns, so this field, flGuide and llGuide are null
   * when the layout has no view with that ID.
   */
  @Nullable
  public final ConstraintLayout constraintGuide;

  @Nullable
  public final FrameLayout flGuide;

  @NonNull
  public final ViewPager guideViewpager;

  @Nullable
  public final LinearLayout llGuide;

  /**
   * Declared as a plain View, so bind accepts any view class for this ID, and callers need a cast
   * for anything more specific.
   */
  @NonNull
  public final View txtNotice;

  @NonNull
  public final LinearLayout vpIndexer;

  @NonNull
  public final ImageView imgPause;

  /**
   * Parameter order differs from the field order, with imgPause before llGuide; bind must pass
   * arguments in this constructor order.
   */
  private BackstageGuideSheetBinding(@NonNull View rootView, @NonNull Button btnGot,
      @Nullable ConstraintLayout constraintGuide, @Nullable FrameLayout flGuide,
      @NonNull ViewPager guideViewpager, @NonNull ImageView imgPause, @Nullable LinearLayout llGuide,
      @NonNull View txtNotice, @NonNull LinearLayout vpIndexer) {
    this.rootView = rootView;
    this.btnGot = btnGot;
    this.constraintGuide = constraintGuide;
    this.flGuide = flGuide;
    this.guideViewpager = guideViewpager;
    this.imgPause = imgPause;
    this.llGuide = llGuide;
    this.txtNotice = txtNotice;
    this.vpIndexer = vpIndexer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackstageGuideSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackstageGuideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here. addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_backstage_guide_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackstageGuideSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGot;
      Button btnGot = ViewBindings.findChildViewById(rootView, id);
      if (btnGot == null) {
        break missingId;
      }

      // No null check follows: a missing optional view leaves the local null and the lookups go
      // on. id is then reassigned, so the error message never names an optional view.
      id = R.id.constraintGuide;
      ConstraintLayout constraintGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flGuide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideViewpager;
      ViewPager guideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewpager == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txtNotice;
      View txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.vpIndexer;
      LinearLayout vpIndexer = ViewBindings.findChildViewById(rootView, id);
      if (vpIndexer == null) {
        break missingId;
      }

      // The root is passed without a cast, so a root of any View class is accepted.
      return new BackstageGuideSheetBinding(rootView, btnGot, constraintGuide, flGuide,
          guideViewpager, imgPause, llGuide, txtNotice, vpIndexer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
