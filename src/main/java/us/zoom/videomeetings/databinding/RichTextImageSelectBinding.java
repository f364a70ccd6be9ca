/*
 * Binds an image-select panel with a RelativeLayout root: a RadioGroup with local and internet
 * RadioButtons, a RelativeLayout holding an EditText for an image URL, and an insert TextView.
 * inflate creates the tree and defers to bind, which resolves the six children in declaration
 * order and throws a NullPointerException naming the first id it cannot find. Only views are
 * bound; no listeners or state are set here, so callers wire behaviour through the public fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RichTextImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each public view field is assigned once in the constructor from bind, so it stays non-null for
   * the binding's lifetime.
   */
  @NonNull
  public final RadioButton fromInternetButton;

  @NonNull
  public final RelativeLayout fromInternetLayout;

  @NonNull
  public final RadioButton fromLocalButton;

  @NonNull
  public final TextView insertText;

  @NonNull
  public final EditText internetImageUrlInput;

  @NonNull
  public final RadioGroup imageSourceGroup;

  private RichTextImageSelectBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RadioButton fromInternetButton, @NonNull RelativeLayout fromInternetLayout,
      @NonNull RadioButton fromLocalButton, @NonNull TextView insertText,
      @NonNull EditText internetImageUrlInput, @NonNull RadioGroup imageSourceGroup) {
    this.rootLayout = rootLayout;
    this.fromInternetButton = fromInternetButton;
    this.fromInternetLayout = fromInternetLayout;
    this.fromLocalButton = fromLocalButton;
    this.insertText = insertText;
    this.internetImageUrlInput = internetImageUrlInput;
    this.imageSourceGroup = imageSourceGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RichTextImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.zm_rich_text_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextImageSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Children are found by id at any depth below rootView, so a button nested inside the
      // RadioGroup is still reached from the root.
      id = R.id.are_image_select_from_internet;
      RadioButton fromInternetButton = ViewBindings.findChildViewById(rootView, id);
      if (fromInternetButton == null) {
        break missingId;
      }

      id = R.id.are_image_select_from_internet_layout;
      RelativeLayout fromInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromInternetLayout == null) {
        break missingId;
      }

      id = R.id.are_image_select_from_local;
      RadioButton fromLocalButton = ViewBindings.findChildViewById(rootView, id);
      if (fromLocalButton == null) {
        break missingId;
      }

      id = R.id.are_image_select_insert;
      TextView insertText = ViewBindings.findChildViewById(rootView, id);
      if (insertText == null) {
        break missingId;
      }

      id = R.id.are_image_select_internet_image_url;
      EditText internetImageUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (internetImageUrlInput == null) {
        break missingId;
      }

      id = R.id.are_image_select_radio_group;
      RadioGroup imageSourceGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageSourceGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new RichTextImageSelectBinding((RelativeLayout) rootView, fromInternetButton,
          fromInternetLayout, fromLocalButton, insertText, internetImageUrlInput, imageSourceGroup);
    }
    // Reached only through a break, so id always names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
