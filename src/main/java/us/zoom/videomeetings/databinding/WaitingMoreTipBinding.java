/*
 * Holds typed references to the views of a tip layout with a LinearLayout root: two LinearLayout
 * rows for chat panel and report, a chat icon and a chat label. Both inflate overloads call bind,
 * which resolves the four children in order and throws NullPointerException naming the first one
 * missing. Fields are final and set once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class WaitingMoreTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnChatPanel;

    @NonNull
    public final LinearLayout btnReport;

    @NonNull
    public final AppCompatImageView chatIcon;

    @NonNull
    public final TextView txtChat;

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;

    }

    @NonNull
    public static WaitingMoreTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied when it is inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitingMoreTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent supplies layout params only; addView below attaches it, so root stays the
        // inflated LinearLayout for bind. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_waiting_more_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitingMoreTipBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id inside each lookup means a break leaves it naming the view that failed. If
        // chatIcon and txtChat are both absent, only chatIcon is reported, since it is checked
        // first.
        missingId: {
            LinearLayout btnChatPanel = ViewBindings.findChildViewById(rootView, id = R.id.btnChatPanel);
            if (btnChatPanel == null) {
                break missingId;
            }

            LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id = R.id.btnReport);
            if (btnReport == null) {
                break missingId;
            }

            AppCompatImageView chatIcon = ViewBindings.findChildViewById(rootView, id = R.id.chatIcon);
            if (chatIcon == null) {
                break missingId;
            }

            TextView txtChat = ViewBindings.findChildViewById(rootView, id = R.id.txtChat);
            if (txtChat == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four children are found; a root of another
            // type throws ClassCastException here.
            return new WaitingMoreTipBinding((LinearLayout) rootView, btnChatPanel, btnReport,
                    chatIcon, txtChat);
        }
        // Resolves the failed id to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private WaitingMoreTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnChatPanel,
            @NonNull LinearLayout btnReport, @NonNull AppCompatImageView chatIcon,
            @NonNull TextView txtChat) {
        this.rootView = rootView;
        this.btnChatPanel = btnChatPanel;
        this.btnReport = btnReport;
        this.chatIcon = chatIcon;
        this.txtChat = txtChat;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
