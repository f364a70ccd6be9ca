/*
 * Gives typed access to a title-bar layout whose root is a ZMIOSStyleTitlebarLayout. The root
 * holds five image buttons, left, right and titles LinearLayouts, and title and subtitle text
 * views. inflate builds the tree from the layout resource and passes it to bind. bind casts the
 * root, resolves ten children in order, throws with the name of the first absent id, and otherwise
 * stores everything in public final fields. The root is exposed twice, through getRoot() and
 * through titleBar, and both refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZoomEventInpersonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView chevronButton;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final AppCompatImageView qrCodeButton;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup. Changes made through either reference affect the one view.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titlesLayout;

  private ZoomEventInpersonTitleLayoutBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatImageView chevronButton,
      @NonNull AppCompatImageView infoButton, @NonNull LinearLayout leftLayout,
      @NonNull AppCompatImageView qrCodeButton, @NonNull AppCompatImageView refreshButton,
      @NonNull LinearLayout rightLayout, @NonNull TextView subtitle,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull TextView title,
      @NonNull LinearLayout titlesLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.chevronButton = chevronButton;
    this.infoButton = infoButton;
    this.leftLayout = leftLayout;
    this.qrCodeButton = qrCodeButton;
    this.refreshButton = refreshButton;
    this.rightLayout = rightLayout;
    this.subtitle = subtitle;
    this.titleBar = titleBar;
    this.title = title;
    this.titlesLayout = titlesLayout;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomEventInpersonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached title bar to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomEventInpersonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does that when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.zm_zoom_event_inperson_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomEventInpersonTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is another view type fails with
      // a ClassCastException at once, before any missing child is checked.
      ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) rootView;
      id = R.id.ze_btn_aic_plus;
      // Ids carry a ze_ prefix that field names do not; for example, ze_btn_aic_plus fills
      // addButton. Five lookups yield AppCompatImageView, so mixing up ids among them still
      // compiles but binds the wrong button.
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ze_btn_chevron;
      AppCompatImageView chevronButton = ViewBindings.findChildViewById(rootView, id);
      if (chevronButton == null) {
        break missingId;
      }

      id = R.id.ze_btn_info;
      AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.ze_btn_qrcode;
      AppCompatImageView qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.ze_btn_refresh;
      AppCompatImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.ze_left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ze_right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.ze_txt_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.ze_txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ze_txt_titles_layout;
      LinearLayout titlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout == null) {
        break missingId;
      }

      // This second cast yields the same object as titleBar, so getRoot() and titleBar match. The
      // argument list follows field order, not lookup order.
      return new ZoomEventInpersonTitleLayoutBinding((ZMIOSStyleTitlebarLayout) rootView, addButton,
          chevronButton, infoButton, leftLayout, qrCodeButton, refreshButton, rightLayout, subtitle,
          titleBar, title, titlesLayout);
    }
    // Only the first failure is named. For example, if ze_btn_info is absent, the add and chevron
    // buttons were already found and the seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
