/*
 * Binds the private stickers screen: a LinearLayout root holding a ZMIOSStyleTitlebarLayout title
 * bar, a title TextView, back and delete Buttons, and a MMPrivateStickerGridView. bind finds all
 * five with findChildViewById, which searches the whole subtree, so each view may sit at any depth
 * below the root. Binding succeeds only when all five exist; otherwise a NullPointerException
 * names the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.sticker.MMPrivateStickerGridView;

public final class SetPrivateStickersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final MMPrivateStickerGridView gridViewStickers;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtTitle;

  private SetPrivateStickersBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDelete, @NonNull MMPrivateStickerGridView gridViewStickers,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.gridViewStickers = gridViewStickers;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SetPrivateStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPrivateStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the screen's LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.zm_mm_set_private_stickers, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPrivateStickersBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Lookups run in the order btnBack, btnDelete, gridViewStickers, panelTitleBar, txtTitle. Each
    // break leaves id on the view that failed and skips all later lookups. Example: if there is no
    // delete button, the first check passes, id becomes R.id.btnDelete, and the grid, title bar
    // and title are never searched.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.gridViewStickers;
      MMPrivateStickerGridView gridViewStickers = ViewBindings.findChildViewById(rootView, id);
      if (gridViewStickers == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, checked only after all five
      // children were found.
      return new SetPrivateStickersBinding((LinearLayout) rootView, btnBack, btnDelete,
          gridViewStickers, panelTitleBar, txtTitle);
    }
    // Reached only through a break; id is the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
