package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A message row that may show whether its message was read; the view factory sets that each time it
 * hands the row out, so a recycled row never keeps the previous row's state.
 */
public abstract class ReadStateMessageView extends AbsMessageView {

    /** Whether the row shows its read state. */
    protected boolean showRead;

    public ReadStateMessageView(@NonNull Context context) {
        super(context);
    }

    public ReadStateMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets whether the row shows its read state. */
    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }
}
