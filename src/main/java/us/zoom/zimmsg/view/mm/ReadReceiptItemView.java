package us.zoom.zimmsg.view.mm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * The read-receipt line of a message: how many of the session's members have read it.
 */
@SuppressLint("ViewConstructor")
public class ReadReceiptItemView extends LinearLayout {

    @NonNull
    private final TextView txtReadReceipt;

    public ReadReceiptItemView(@NonNull MessageItem item, @NonNull Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        txtReadReceipt = new TextView(context);
        addView(txtReadReceipt, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bind(item);
    }

    /** One-to-one chats say so; when all have read, the seen-by text; otherwise read of total. */
    public void bind(@NonNull MessageItem item) {
        Context context = getContext();
        if (item.readReceiptTotalCount <= 1) {
            txtReadReceipt.setText(context.getString(R.string.zm_mm_read_receipt_one_one_588707));
        } else if (item.readReceiptReadCount >= item.readReceiptTotalCount) {
            txtReadReceipt.setText(context.getString(R.string.zm_mm_read_receipt_seen_by_635840));
        } else {
            txtReadReceipt.setText(context.getString(R.string.zm_mm_read_receipt_588707,
                    item.readReceiptReadCount, item.readReceiptTotalCount));
        }
    }
}
