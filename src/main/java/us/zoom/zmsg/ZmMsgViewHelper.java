package us.zoom.zmsg;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.MessageViewFactory;

/**
 * View lookups shared by the chat list rows.
 */
public final class ZmMsgViewHelper {

    private ZmMsgViewHelper() {
    }

    /**
     * The description line of a group row: the text view that stands in for the row's
     * description stub (made by the chat's view factory on first use); null when the row has
     * neither.
     */
    @Nullable
    public static TextView findDescriptionView(@NonNull View root, @NonNull MessageViewFactory factory) {
        View stub = root.findViewById(R.id.subGroupdes);
        if (stub instanceof TextView) {
            return (TextView) stub;
        }
        if (!(stub instanceof ViewStub) || !(stub.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) stub.getParent();
        int index = parent.indexOfChild(stub);
        ViewGroup.LayoutParams params = stub.getLayoutParams();
        TextView textView = factory.createSimpleEmojiTextView(root.getContext());
        textView.setId(R.id.subGroupdes);
        parent.removeViewInLayout(stub);
        if (params != null) {
            parent.addView(textView, index, params);
        } else {
            parent.addView(textView, index);
        }
        return textView;
    }
}
