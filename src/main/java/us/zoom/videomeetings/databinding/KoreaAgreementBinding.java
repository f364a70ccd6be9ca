/*
 * Binds R.layout.zm_signup_korea_aggrement, whose root is a LinearLayoutCompat, to twelve typed
 * child references: three check boxes, two buttons, five text views and two nested
 * LinearLayoutCompat containers. The inflate overloads create the tree and pass it to bind. bind
 * looks up each ID in turn and either builds the object or throws a NullPointerException naming
 * the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class KoreaAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView approveItem;

  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final Button cancelButton;

  /**
   * The fields checkbox1 to checkbox3 take the views whose IDs end in the same number; bind makes
   * that mapping by ID, so reordering the fields does not change which view each one holds.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final TextView collectionItem;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final TextView termsItem;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes from bind with all twelve children already found and
   * non-null.
   */
  private KoreaAgreementBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView approveItem,
      @NonNull LinearLayoutCompat btnLayout, @NonNull Button cancelButton,
      @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3,
      @NonNull TextView collectionItem, @NonNull Button confirmButton, @NonNull TextView descText,
      @NonNull LinearLayoutCompat emailLayout, @NonNull TextView termsItem,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.approveItem = approveItem;
    this.btnLayout = btnLayout;
    this.cancelButton = cancelButton;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.collectionItem = collectionItem;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.emailLayout = emailLayout;
    this.termsItem = termsItem;
    this.textView = textView;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayoutCompat so no cast is needed.
   */
  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KoreaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KoreaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the layout root; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.zm_signup_korea_aggrement, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat for the cast at the end, and every ID below must be
   * present under it; otherwise a NullPointerException names the first one missing, in the order
   * checked.
   */
  @NonNull
  public static KoreaAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID carries the zm_signup_agreement_ prefix while the field names drop it; id keeps
      // the current ID so the failure message can name it.
      id = R.id.zm_signup_agreement_approve_item;
      TextView approveItem = ViewBindings.findChildViewById(rootView, id);
      if (approveItem == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_btn_layout;
      LinearLayoutCompat btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_collection_item;
      TextView collectionItem = ViewBindings.findChildViewById(rootView, id);
      if (collectionItem == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_email_layout;
      LinearLayoutCompat emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_terms_item;
      TextView termsItem = ViewBindings.findChildViewById(rootView, id);
      if (termsItem == null) {
        break missingId;
      }

      id = R.id.zm_signup_agreement_textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only once all twelve lookups returned non-null views.
      return new KoreaAgreementBinding((LinearLayoutCompat) rootView, approveItem, btnLayout,
          cancelButton, checkbox1, checkbox2, checkbox3, collectionItem, confirmButton, descText,
          emailLayout, termsItem, textView);
    }
    // Runs only after a break, with id still holding the ID whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
