/*
 * Binds the zm_mm_new_group_chat layout, rooted in a LinearLayout, to seven typed view fields.
 * Callers either inflate through one of the inflate overloads or call bind on an existing tree.
 * bind checks the seven ids one after another and builds the holder only when all are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class NewGroupChatBinding implements ViewBinding {

    /**
     * The inflated root; bind casts the view it receives to LinearLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText edtSubject;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final TextView txtCharatersLeft;
    @NonNull
    public final TextView txtInstructions;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * The same object as getRoot, without the widening to View.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static NewGroupChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches by itself; when z is true the view is added to viewGroup
     * afterwards, so viewGroup must not be null then. A non-null viewGroup with z false still
     * shapes the root's layout params without making it a child.
     */
    @NonNull
    public static NewGroupChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_mm_new_group_chat, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // A bind failure after addView leaves the inflated view inside viewGroup.
        return bind(inflate);
    }

    /**
     * Lookups use ViewBindings.findChildViewById, which searches below view but not view itself.
     */
    @NonNull
    public static NewGroupChatBinding bind(@NonNull View view) {
        // Reassigning i before each lookup is what lets the exception name the missing id.
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.btnNext;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = R.id.edtSubject;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                    if (zMIOSStyleTitlebarLayout != null) {
                        i = R.id.txtCharatersLeft;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.txtInstructions;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.txtTitle;
                                ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                                if (zMDynTextSizeTextView != null) {
                                    return new NewGroupChatBinding((LinearLayout) view, button, button2, editText, zMIOSStyleTitlebarLayout, textView, textView2, zMDynTextSizeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnCancel, btnNext and edtSubject are found but panelTitleBar is not, i is
        // R.id.panelTitleBar here, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private NewGroupChatBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2, @NonNull EditText editText, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView) {
        this.rootView = linearLayout;
        this.btnCancel = button;
        this.btnNext = button2;
        this.edtSubject = editText;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.txtCharatersLeft = textView;
        this.txtInstructions = textView2;
        this.txtTitle = zMDynTextSizeTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
