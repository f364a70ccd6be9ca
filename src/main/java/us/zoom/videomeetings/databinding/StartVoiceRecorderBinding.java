/*
 * Binds R.layout.zm_fragment_start_voice_recorder to its ConstraintLayout root and five required
 * child views. inflate builds the tree and delegates to bind, which looks up the children in order
 * and fails with a NullPointerException naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, so every field is non-null and fixed for the binding's lifetime.
 */
public final class StartVoiceRecorderBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   public final ZMPrismButton continueBtn;
   /**
    * A ConstraintLayout nested under the root and found by id, so it is a different object from
    * getRoot().
    */
   @NonNull
   public final ConstraintLayout top;
   @NonNull
   public final TextView vrContent;
   @NonNull
   public final ZMPrismImageView vrImage;
   @NonNull
   public final TextView vrTitle;

   private StartVoiceRecorderBinding(@NonNull ConstraintLayout rootView, @NonNull ZMPrismButton continueBtn, @NonNull ConstraintLayout top, @NonNull TextView vrContent, @NonNull ZMPrismImageView vrImage, @NonNull TextView vrTitle) {
      this.rootLayout = rootView;
      this.continueBtn = continueBtn;
      this.top = top;
      this.vrContent = vrContent;
      this.vrImage = vrImage;
      this.vrTitle = vrTitle;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static StartVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Setting attachToParent to true with a null parent fails at addView, since parent is not
    * null-checked.
    */
   @NonNull
   public static StartVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the layout root that bind expects; attaching
      // happens in the next step.
      View root = inflater.inflate(R.layout.zm_fragment_start_voice_recorder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static StartVoiceRecorderBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress so that, if the chain stops, the error reports that id.
      int id = R.id.continueBtn;
      ZMPrismButton continueBtn = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
      if (continueBtn != null) {
         id = R.id.top;
         ConstraintLayout top = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (top != null) {
            id = R.id.vrContent;
            TextView vrContent = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (vrContent != null) {
               id = R.id.vrImage;
               ZMPrismImageView vrImage = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
               if (vrImage != null) {
                  id = R.id.vrTitle;
                  TextView vrTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (vrTitle != null) {
                     // The root is cast only after all five lookups succeed, so a wrong root type
                     // shows up as ClassCastException after the missing-view checks.
                     return new StartVoiceRecorderBinding((ConstraintLayout)rootView, continueBtn, top, vrContent, vrImage, vrTitle);
                  }
               }
            }
         }
      }

      // Reached when a lookup returned null; id names that view, for example vrImage if it alone
      // is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
