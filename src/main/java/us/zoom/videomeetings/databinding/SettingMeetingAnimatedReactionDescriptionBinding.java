/*
 * Binds the zm_setting_meeting_animated_reaction_description layout, a LinearLayout root holding
 * six ImageViews, to typed fields. Both inflate overloads end in bind, which finds the images in a
 * fixed order: btnClap, btnHeart, btnJoy, btnOpenMouth, btnTada, btnThumbup. An instance is built
 * only when all six exist, so its fields are never null. The first image that is absent stops the
 * search with a NullPointerException naming its resource.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SettingMeetingAnimatedReactionDescriptionBinding implements ViewBinding {
    @NonNull
    public final ImageView btnClap;
    @NonNull
    public final ImageView btnHeart;
    @NonNull
    public final ImageView btnJoy;
    @NonNull
    public final ImageView btnOpenMouth;
    @NonNull
    public final ImageView btnTada;
    @NonNull
    public final ImageView btnThumbup;
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot. It is not looked up by
     * id.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    private SettingMeetingAnimatedReactionDescriptionBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnClap, @NonNull ImageView btnHeart, @NonNull ImageView btnJoy, @NonNull ImageView btnOpenMouth, @NonNull ImageView btnTada, @NonNull ImageView btnThumbup) {
        this.rootLayout = rootLayout;
        this.btnClap = btnClap;
        this.btnHeart = btnHeart;
        this.btnJoy = btnJoy;
        this.btnOpenMouth = btnOpenMouth;
        this.btnTada = btnTada;
        this.btnThumbup = btnThumbup;
    }

    @NonNull
    public static SettingMeetingAnimatedReactionDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout_ attributes are not applied, and the view is
        // returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SettingMeetingAnimatedReactionDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so that the layout's own root reaches bind. A given parent
        // only shapes the LayoutParams, and when z is true the view is added to it, which then
        // must not be null.
        View view = layoutInflater.inflate(R.layout.zm_setting_meeting_animated_reaction_description, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SettingMeetingAnimatedReactionDescriptionBinding bind(@NonNull View view) {
        // id is set to each image before it is searched. For example, if btnOpenMouth is missing,
        // btnClap, btnHeart and btnJoy are found, id has become btnOpenMouth, and btnTada and
        // btnThumbup are never searched.
        int id = R.id.btnClap;
        ImageView btnClap = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClap);
        if (btnClap != null) {
            id = R.id.btnHeart;
            ImageView btnHeart = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHeart);
            if (btnHeart != null) {
                id = R.id.btnJoy;
                ImageView btnJoy = (ImageView) ViewBindings.findChildViewById(view, R.id.btnJoy);
                if (btnJoy != null) {
                    id = R.id.btnOpenMouth;
                    ImageView btnOpenMouth = (ImageView) ViewBindings.findChildViewById(view, R.id.btnOpenMouth);
                    if (btnOpenMouth != null) {
                        id = R.id.btnTada;
                        ImageView btnTada = (ImageView) ViewBindings.findChildViewById(view, R.id.btnTada);
                        if (btnTada != null) {
                            id = R.id.btnThumbup;
                            ImageView btnThumbup = (ImageView) ViewBindings.findChildViewById(view, R.id.btnThumbup);
                            if (btnThumbup != null) {
                                // Reached after all six lookups succeed. A root that is not a
                                // LinearLayout throws ClassCastException in this cast.
                                return new SettingMeetingAnimatedReactionDescriptionBinding((LinearLayout) view, btnClap, btnHeart, btnJoy, btnOpenMouth, btnTada, btnThumbup);
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the image in id, the one whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
