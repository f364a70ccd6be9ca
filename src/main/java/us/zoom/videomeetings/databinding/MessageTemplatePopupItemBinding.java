/*
 * Binds a template popup item layout with a LinearLayout root and a single text view. inflate
 * creates the layout and bind checks for the one child before building the instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageTemplatePopupItemBinding implements ViewBinding {
    /**
     * The LinearLayout root; getRoot and getRootLayout both return it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView zmTemplatePopupItemText;

    private MessageTemplatePopupItemBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull TextView zmTemplatePopupItemText) {
        this.rootLayout = rootLayout;
        this.zmTemplatePopupItemText = zmTemplatePopupItemText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers can use its layout methods
     * without a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MessageTemplatePopupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.zm_mm_message_template_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTemplatePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTemplatePopupItemBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled block: a missing view throws right here, naming
        // the id.
        int id = R.id.zm_template_popup_item_text;
        TextView zmTemplatePopupItemText = ViewBindings.findChildViewById(rootView, id);
        if (zmTemplatePopupItemText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Succeeds only when rootView is a LinearLayout; any other root type throws
        // ClassCastException.
        return new MessageTemplatePopupItemBinding((LinearLayout) rootView, zmTemplatePopupItemText);
    }
}
