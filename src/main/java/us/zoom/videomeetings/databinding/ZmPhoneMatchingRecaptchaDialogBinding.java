/*
 * Binds a dialog layout with a ConstraintLayout root. Inside it are audio, refresh, cancel and
 * submit buttons, a ZMGifView, an EditText input, a ProgressBar, hint, error and info texts, and
 * two inner ConstraintLayouts. inflate creates the tree, and bind resolves twelve children by id
 * in a fixed order, stopping at the first missing one. The result is a set of final public fields
 * that callers use directly; the binding keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class ZmPhoneMatchingRecaptchaDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton audio;

    @NonNull
    public final Button cancel;

    /**
     * A ConstraintLayout child, distinct from the root and from titleContainer. All three share
     * one type, so only argument order decides which view lands in which field.
     */
    @NonNull
    public final ConstraintLayout captcha;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final TextView hint;

    @NonNull
    public final EditText input;

    @NonNull
    public final ProgressBar loading;

    /**
     * The cast in bind requires the view with id recaptcha to be a ZMGifView or a subclass of it.
     */
    @NonNull
    public final ZMGifView recaptcha;

    @NonNull
    public final ImageButton refresh;

    @NonNull
    public final Button submit;

    /**
     * Filled from the view with id textView2, since bind looks it up under that id.
     */
    @NonNull
    public final TextView infoText;

    /**
     * Filled from the view with id title, since bind looks it up under that id.
     */
    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public static ZmPhoneMatchingRecaptchaDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPhoneMatchingRecaptchaDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_phone_matching_recaptcha_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPhoneMatchingRecaptchaDialogBinding bind(@NonNull View view) {
        // These are twelve nested checks, and i is reassigned before each lookup, so the final
        // throw names the first absent id. For example, a layout with everything except loading
        // passes six checks (audio through input), then throws naming loading; the last five ids
        // are never searched.
        int i = R.id.audio;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.cancel;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.captcha;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.errorMsg;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.hint;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.input;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText != null) {
                                i = R.id.loading;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                if (progressBar != null) {
                                    i = R.id.recaptcha;
                                    ZMGifView gifView = (ZMGifView) ViewBindings.findChildViewById(view, i);
                                    if (gifView != null) {
                                        i = R.id.refresh;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, i);
                                        if (imageButton2 != null) {
                                            i = R.id.submit;
                                            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                                            if (button2 != null) {
                                                i = R.id.textView2;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.title;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                    if (constraintLayout2 != null) {
                                                        // The argument order here must match the
                                                        // constructor's parameter order. Several arguments
                                                        // share a type: two ImageButtons, two Buttons, three
                                                        // TextViews and two ConstraintLayouts. A swap would
                                                        // still compile and would bind the wrong views.
                                                        return new ZmPhoneMatchingRecaptchaDialogBinding((ConstraintLayout) view, imageButton, button, constraintLayout, textView, textView2, editText, progressBar, gifView, imageButton2, button2, textView3, constraintLayout2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters are assigned one-to-one in declaration order. constraintLayout is the root,
     * constraintLayout2 becomes captcha and constraintLayout3 becomes titleContainer; likewise
     * textView3 becomes infoText.
     */
    private ZmPhoneMatchingRecaptchaDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull Button button, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull EditText editText, @NonNull ProgressBar progressBar, @NonNull ZMGifView gifView, @NonNull ImageButton imageButton2, @NonNull Button button2, @NonNull TextView textView3, @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.audio = imageButton;
        this.cancel = button;
        this.captcha = constraintLayout2;
        this.errorMsg = textView;
        this.hint = textView2;
        this.input = editText;
        this.loading = progressBar;
        this.recaptcha = gifView;
        this.refresh = imageButton2;
        this.submit = button2;
        this.infoText = textView3;
        this.titleContainer = constraintLayout3;
    }
}
