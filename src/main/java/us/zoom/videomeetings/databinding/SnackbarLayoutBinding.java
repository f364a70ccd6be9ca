/*
 * Binds a snackbar layout that is inflated straight into a caller-supplied parent instead of
 * producing a standalone root. inflate adds the layout's views to the parent and then binds
 * against the parent itself, so getRoot returns that parent. There is no attach choice and no
 * overload without a parent. bind finds eleven required children, including four ViewStub
 * placeholders, and throws a NullPointerException naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class SnackbarLayoutBinding implements ViewBinding {
  /**
   * Holds the view that bind was given. After inflate this is the caller's parent, not a view from
   * the layout, so it has no fixed layout type and no getRootLayout accessor.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout panelForCodeSnippet;

  @NonNull
  public final LinearLayout panelMessage;

  @NonNull
  public final ImageButton snackbarActionBtn;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final ZMGifView snackbarMessageImage;

  @NonNull
  public final LinearLayout snackbarRoot;

  /**
   * ViewStub.inflate replaces the stub in the hierarchy, so this field keeps pointing at the
   * detached stub. The inflated view has to be taken from the return value of that call.
   */
  @NonNull
  public final ViewStub subCodeSnippetFirstLine;

  @NonNull
  public final ViewStub subCodeSnippetTitle;

  @NonNull
  public final ViewStub subSnackbardescription;

  @NonNull
  public final ViewStub subSnackbarmessage;

  @NonNull
  public final ImageView videoIcon;

  private SnackbarLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout panelForCodeSnippet, @NonNull LinearLayout panelMessage,
      @NonNull ImageButton snackbarActionBtn, @NonNull ImageView snackbarIcon,
      @NonNull ZMGifView snackbarMessageImage, @NonNull LinearLayout snackbarRoot,
      @NonNull ViewStub subCodeSnippetFirstLine, @NonNull ViewStub subCodeSnippetTitle,
      @NonNull ViewStub subSnackbardescription, @NonNull ViewStub subSnackbarmessage,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.panelForCodeSnippet = panelForCodeSnippet;
    this.panelMessage = panelMessage;
    this.snackbarActionBtn = snackbarActionBtn;
    this.snackbarIcon = snackbarIcon;
    this.snackbarMessageImage = snackbarMessageImage;
    this.snackbarRoot = snackbarRoot;
    this.subCodeSnippetFirstLine = subCodeSnippetFirstLine;
    this.subCodeSnippetTitle = subCodeSnippetTitle;
    this.subSnackbardescription = subSnackbardescription;
    this.subSnackbarmessage = subSnackbarmessage;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nowhere to put the inflated views and no root for bind to search,
    // so a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent because parent is non-null.
    // Its returned view is ignored, and parent becomes the binding root.
    inflater.inflate(R.layout.zm_snackbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can name it.
    int id;
    missingId: {
      // Lookups run over parent's children, so a view with the same ID that was already in parent
      // before this inflate could be found instead of the newly inflated one.
      id = R.id.panel_for_code_snippet;
      LinearLayout panelForCodeSnippet = ViewBindings.findChildViewById(rootView, id);
      if (panelForCodeSnippet == null) {
        break missingId;
      }

      id = R.id.panel_message;
      LinearLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.snackbar_action_btn;
      ImageButton snackbarActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (snackbarActionBtn == null) {
        break missingId;
      }

      id = R.id.snackbar_icon;
      ImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbar_message_image;
      ZMGifView snackbarMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessageImage == null) {
        break missingId;
      }

      id = R.id.snackbar_root;
      LinearLayout snackbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (snackbarRoot == null) {
        break missingId;
      }

      id = R.id.subCodeSnippetFirstLine;
      ViewStub subCodeSnippetFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (subCodeSnippetFirstLine == null) {
        break missingId;
      }

      id = R.id.subCodeSnippetTitle;
      ViewStub subCodeSnippetTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCodeSnippetTitle == null) {
        break missingId;
      }

      id = R.id.subSnackbardescription;
      ViewStub subSnackbardescription = ViewBindings.findChildViewById(rootView, id);
      if (subSnackbardescription == null) {
        break missingId;
      }

      id = R.id.subSnackbarmessage;
      ViewStub subSnackbarmessage = ViewBindings.findChildViewById(rootView, id);
      if (subSnackbarmessage == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // No cast is needed because rootView is stored as a plain View, so any parent type is
      // accepted.
      return new SnackbarLayoutBinding(rootView, panelForCodeSnippet, panelMessage,
          snackbarActionBtn, snackbarIcon, snackbarMessageImage, snackbarRoot,
          subCodeSnippetFirstLine, subCodeSnippetTitle, subSnackbardescription, subSnackbarmessage,
          videoIcon);
    }
    // The message names the ID that was left in id when the first null lookup broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
