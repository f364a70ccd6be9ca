/*
 * Adds no behavior of its own. The three constructors pass their arguments unchanged to ListView,
 * so the class inflates from XML like its parent.
 */
package us.zoom.zimmsg.chatlist.panel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMCLPanelListView.
 */
public class MMCLPanelListView extends ListView {

    public MMCLPanelListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor with the XML attributes.
     */
    public MMCLPanelListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMCLPanelListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
