/*
 * Adds nothing to ListView. The three constructors only pass their arguments on, so the adapter,
 * selection and scrolling are all standard ListView behaviour.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMSelectGroupListView.
 */
public class MMSelectGroupListView extends ListView {

    public MMSelectGroupListView(Context context) {
        super(context);
    }

    public MMSelectGroupListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMSelectGroupListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
