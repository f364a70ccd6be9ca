/*
 * A GridView that adds nothing, so layouts naming MMPrivateStickerGridView inflate as a plain
 * grid; inflation from XML uses the two-argument constructor, and all three just call GridView's.
 */
package us.zoom.zmsg.view.mm.sticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.GridView;

/**
 * The SDK's plain GridView for the layouts that name MMPrivateStickerGridView.
 */
public class MMPrivateStickerGridView extends GridView {

    public MMPrivateStickerGridView(Context context) {
        super(context);
    }

    public MMPrivateStickerGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMPrivateStickerGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
