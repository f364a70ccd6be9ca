/*
 * Binds the zm_mm_session_description layout, rooted in a LinearLayout, to nine typed view fields.
 * bind resolves each id in turn and carries the current id in a local, so a failure can report
 * which one was absent. It then hands the found views to the private constructor. The inflate
 * overloads only build the tree and delegate to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.emoji.ZmIMEmojiEditText;

public final class SessionDescriptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * btnBack is an ImageButton while btnClose and btnDone are Buttons, matching the casts in
     * bind.
     */
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final ZmIMEmojiEditText edtDesc;
    @NonNull
    public final FrameLayout leftButton;
    @NonNull
    public final TextView letterNumber;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    /**
     * Bound from R.id.pannel_Desc; the field name and the id are spelled differently, so a search
     * for one will not find the other.
     */
    @NonNull
    public final RelativeLayout panelDesc;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Returns the LinearLayout root, the same object getRoot gives.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so nothing is attached and no parent supplies layout params.
     */
    @NonNull
    public static SessionDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Calls inflate with attachToRoot false in every case, so z alone decides whether
     * viewGroup.addView runs. If z is true and viewGroup is null, that call throws
     * NullPointerException.
     */
    @NonNull
    public static SessionDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_mm_session_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The nested checks run in a fixed order, btnBack first and txtTitle last, and stop at the
     * first null.
     */
    @NonNull
    public static SessionDescriptionBinding bind(@NonNull View view) {
        int i = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.btnClose;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.btnDone;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    i = R.id.edtDesc;
                    ZmIMEmojiEditText zmIMEmojiEditText = (ZmIMEmojiEditText) ViewBindings.findChildViewById(view, i);
                    if (zmIMEmojiEditText != null) {
                        i = R.id.leftButton;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            i = R.id.letterNumber;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.panelTitleBar;
                                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                                if (zMIOSStyleTitlebarLayout != null) {
                                    i = R.id.pannel_Desc;
                                    // A match that is not a RelativeLayout throws
                                    // ClassCastException instead of reaching the null check.
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout != null) {
                                        i = R.id.txtTitle;
                                        ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                                        if (zMDynTextSizeTextView != null) {
                                            return new SessionDescriptionBinding((LinearLayout) view, imageButton, button, button2, zmIMEmojiEditText, frameLayout, textView, zMIOSStyleTitlebarLayout, relativeLayout, zMDynTextSizeTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If every lookup up to letterNumber succeeds and panelTitleBar is absent, i equals
        // R.id.panelTitleBar and the message gives that id's resource name; only the first absent
        // id is ever reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Parameter order equals lookup order in bind, with the cast root first.
     */
    private SessionDescriptionBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull Button button, @NonNull Button button2, @NonNull ZmIMEmojiEditText zmIMEmojiEditText, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull RelativeLayout relativeLayout, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.btnClose = button;
        this.btnDone = button2;
        this.edtDesc = zmIMEmojiEditText;
        this.leftButton = frameLayout;
        this.letterNumber = textView;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.panelDesc = relativeLayout;
        this.txtTitle = zMDynTextSizeTextView;
    }

    /**
     * Returns the same LinearLayout as getRootLayout, widened to View.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
