/*
 * Binds the zm_pbx_content_file_item layout, a LinearLayout row that holds a cancel button, a file
 * logo, a translate panel, a pending progress bar, file name and owner texts, and a speed text.
 * inflate builds the tree and passes it to bind. bind resolves all seven children by id in order
 * and returns a binding whose public final fields point at them, or it throws a
 * NullPointerException that names the first id with no matching view. getRoot and getRootLayout
 * return the same root, typed as View and as LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxContentFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ZMGifView fileLogoImage;

  @NonNull
  public final LinearLayout translatePanel;

  @NonNull
  public final ProgressBar pendingProgressBar;

  @NonNull
  public final ZMSimpleEmojiTextView fileNameText;

  @NonNull
  public final TextView fileOwnerText;

  @NonNull
  public final TextView translateSpeedText;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PbxContentFileItemBinding inflate(@NonNull LayoutInflater inflater) {

    // With no parent, the root's own layout_ attributes have no container to be resolved against,
    // and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxContentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it,
    // and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.zm_pbx_content_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxContentFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks past the constructor call to the throw, where id still holds the
    // failing resource. Lookups run from btnCancel through txtTranslateSpeed, so when several
    // views are absent, the earliest one in that order is the one reported.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imgFileLogo;
      // The lookup's result is cast to the declared type when it is assigned. A view under
      // imgFileLogo of another class therefore throws ClassCastException, which is not reported as
      // missing.
      ZMGifView fileLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (fileLogoImage == null) {
        break missingId;
      }

      id = R.id.panelTranslate;
      LinearLayout translatePanel = ViewBindings.findChildViewById(rootView, id);
      if (translatePanel == null) {
        break missingId;
      }

      id = R.id.progressBarPending;
      ProgressBar pendingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pendingProgressBar == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      ZMSimpleEmojiTextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.txtFileOwner;
      TextView fileOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (fileOwnerText == null) {
        break missingId;
      }

      id = R.id.txtTranslateSpeed;
      TextView translateSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (translateSpeedText == null) {
        break missingId;
      }

      return new PbxContentFileItemBinding((LinearLayout) rootView, cancelButton, fileLogoImage,
          translatePanel, pendingProgressBar, fileNameText, fileOwnerText, translateSpeedText);
    }
    // getResourceName turns the integer id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor is private, so instances come only from bind. It stores the references without
   * checking them and relies on bind having already rejected nulls.
   */
  private PbxContentFileItemBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ZMGifView fileLogoImage, @NonNull LinearLayout translatePanel,
      @NonNull ProgressBar pendingProgressBar, @NonNull ZMSimpleEmojiTextView fileNameText,
      @NonNull TextView fileOwnerText, @NonNull TextView translateSpeedText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fileLogoImage = fileLogoImage;
    this.translatePanel = translatePanel;
    this.pendingProgressBar = pendingProgressBar;
    this.fileNameText = fileNameText;
    this.fileOwnerText = fileOwnerText;
    this.translateSpeedText = translateSpeedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
