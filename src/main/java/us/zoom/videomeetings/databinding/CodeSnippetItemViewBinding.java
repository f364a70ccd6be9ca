/*
 * Binds the zm_code_snippet_item_view layout, a LinearLayout root with two TextViews, content and
 * txtLineNo, to fields. inflate creates the tree and passes it to bind, which resolves content
 * first and then txtLineNo before building the instance.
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

public final class CodeSnippetItemViewBinding implements ViewBinding {
    @NonNull
    public final TextView content;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtLineNo;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CodeSnippetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CodeSnippetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated layout root; a non-null
        // parent still provides layout params, and attachment happens below only if requested.
        View root = inflater.inflate(R.layout.zm_code_snippet_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CodeSnippetItemViewBinding bind(@NonNull View rootView) {
        int i = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            // i moves to txtLineNo only once content is found, so the exception reports the first
            // id that could not be resolved, for example content when both are absent.
            i = R.id.txtLineNo;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                return new CodeSnippetItemViewBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private CodeSnippetItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView txtLineNo) {
        this.rootView = rootView;
        this.content = content;
        this.txtLineNo = txtLineNo;
    }
}
