/*
 * Inflates the zm_translation_language_item resource and keeps typed references to its
 * ConstraintLayout root, an ImageView and a TextView. The container field is the root itself: bind
 * casts the root before any lookup, and container and getRoot give the same object. Both inflate
 * overloads go through bind, which searches for the two remaining children and throws at the first
 * one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class TranslationLanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView selectedLanguage;

  @NonNull
  public final TextView translationText;

  private TranslationLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView selectedLanguage,
      @NonNull TextView translationText) {
    this.rootView = rootView;
    this.container = container;
    this.selectedLanguage = selectedLanguage;
    this.translationText = translationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root comes back detached and its layout params are
    // not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params here; attachToParent alone decides whether the
    // addView below runs.
    View root = inflater.inflate(R.layout.zm_translation_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationLanguageItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // cast error before any child is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // selected_language is checked before translation_text, so if both are missing the exception
      // names selected_language, because id still holds that value at the break.
      id = R.id.selected_language;
      ImageView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.translation_text;
      TextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and gives the same object already stored
      // as container.
      return new TranslationLanguageItemBinding((ConstraintLayout) rootView, container,
          selectedLanguage, translationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
