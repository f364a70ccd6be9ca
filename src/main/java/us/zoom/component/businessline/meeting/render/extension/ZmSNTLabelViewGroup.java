/*
 * Overlays text labels on a video area, keeping one TextView child per integer key in sync with a
 * map of tag objects. updateTags is the entry point: it records the video size, creates views for
 * new visible keys, restyles and moves existing ones, and removes views whose key is gone or
 * hidden. Each label is placed with setX/setY as a fraction of the video size, and onLayout keeps
 * children at their current left and top, so that translation alone positions them. A layout is
 * requested only when children are added or removed; other changes just invalidate.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUserSmartNameTag;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class ZmSNTLabelViewGroup extends FrameLayout {
    /**
     * Maps each key to its label view; after updateTags its keys equal the visible keys of the
     * last map passed in.
     */
    private final Map<Integer, TextView> tagViews = new HashMap<>();
    /**
     * Video size from the last updateTags call; updatePosition multiplies the tag fractions by
     * these values.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Colors and stroke width are read from resources once in the constructor and reused for every
     * label background.
     */
    private final int fillColor;
    private final int strokeColor;
    private final int strokeWidth;

    private Boolean hasChanges = false;

    public ZmSNTLabelViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public ZmSNTLabelViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZmSNTLabelViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillColor = getResources().getColor(R.color.zm_v1_gray_2150);
        strokeColor = getResources().getColor(R.color.zm_v1_green_5);
        strokeWidth = getResources().getDimensionPixelSize(R.dimen.zm_stroke_small_size);
    }

    public void updateTags(@NonNull HashMap<Integer, CmmUserSmartNameTag> tags,
                           @NonNull RenderUnitArea renderUnitArea) {
        boolean needInvalidate = false;
        boolean needRequestLayout = false;
        // The size is stored before the loop because createTagView and updatePosition read it.
        videoHeight = renderUnitArea.getHeight();
        videoWidth = renderUnitArea.getWidth();
        // Taken before the loop so removal checks every key in the map. A key whose tag is hidden
        // is dropped from this set, so its existing view is removed.
        Set<Integer> tagKeys = new HashSet<>(tags.keySet());
        for (Map.Entry<Integer, CmmUserSmartNameTag> entry : tags.entrySet()) {
            Integer key = entry.getKey();
            CmmUserSmartNameTag tag = entry.getValue();
            if(!tag.isNeedToShow()){
                tagKeys.remove(key);
                continue;
            }
            TextView tagView = tagViews.get(key);
            // A new key gets a fully built view; addViewInLayout does not request a layout itself,
            // so the flag makes one happen after the loops.
            if (tagView == null) {
                tagView = createTagView(tag);
                addViewInLayout(tagView, -1, tagView.getLayoutParams(), true);
                tagViews.put(key, tagView);
                needRequestLayout = true;
            } else {
                // Each helper reports whether it changed anything, and any change asks for a
                // redraw.
                if (updateText(tagView, tag)) {
                    needInvalidate = true;
                }
                if (updateStyle(tagView, tag)) {
                    needInvalidate = true;
                }
                if (updatePosition(tagView, tag)) {
                    needInvalidate = true;
                }
            }
        }
        // Second pass drops views whose key was absent or hidden in this map, removing through the
        // iterator so the map can shrink during the loop.
        for (Iterator<Map.Entry<Integer, TextView>> it = tagViews.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, TextView> entry = it.next();
            Integer key = entry.getKey();
            if (!tagKeys.contains(key)) {
                removeViewInLayout(entry.getValue());
                it.remove();
                needRequestLayout = true;
            }
        }
        // Adding or removing children needs a new layout, which also redraws, so invalidate is
        // used only when the set of children is unchanged.
        if (needRequestLayout) {
            requestLayout();
        } else if (needInvalidate) {
            invalidate();
        }
    }

    /**
     * Lays each child at its existing left and top with its measured wrap-content size and applies
     * no gravity, so only the translation set in updatePosition moves it.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            int childLeft = child.getLeft();
            int childTop = child.getTop();
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    /**
     * Builds a wrap-content label carrying the tag ID as its view tag, then applies the same style
     * and position logic used for updates; the view is not laid out yet, so its height is 0.
     */
    private TextView createTagView(CmmUserSmartNameTag tag) {
        Context context = getContext();
        TextView textView = new TextView(context);
        textView.setText(tag.getDisplayName());
        textView.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary_ondark));
        textView.setPadding(1, 0, 1, 1);
        textView.setTag(tag.getTagID());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        updateStyle(textView, tag);
        updatePosition(textView, tag);
        return textView;
    }

    /**
     * Returns true only when the shown text differs from the tag's display name.
     */
    private boolean updateText(TextView textView, CmmUserSmartNameTag tag) {
        String text = textView.getText().toString();
        if (!StringUtils.isSameString(text, tag.getDisplayName())) {
            textView.setText(tag.getDisplayName());
            return true;
        }
        return false;
    }

    /**
     * Reuses the label's GradientDrawable when it has one, so only the first call creates it with
     * the fill color. Active tags get a stroke of strokeWidth; inactive ones get the fill reset
     * and a zero-width stroke.
     */
    private boolean updateStyle(TextView textView, CmmUserSmartNameTag tag) {
        Drawable drawable = textView.getBackground();
        GradientDrawable gradientDrawable;
        if (drawable instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) drawable;
        } else {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(fillColor);
            textView.setBackground(gradientDrawable);
        }
        if (tag.isActive()) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        } else {
            gradientDrawable.setColor(fillColor);
            gradientDrawable.setStroke(0, strokeColor);
        }
        // True only when this call installed a new background; stroke changes on an existing
        // drawable return false.
        return textView.getBackground() != drawable;
    }

    /**
     * Maps the tag's fractional position onto the video size; for example, 0.25 of a 640 px wide
     * video gives x = 160.
     */
    private boolean updatePosition(TextView textView, CmmUserSmartNameTag tag) {
        boolean needInvalidate = false;
        if (tag.getPositionX() < 0 || tag.getPositionY() < 0) {
            // no valid position: leave the label where it is
        } else {
            float x = tag.getPositionX() * videoWidth;
            if (textView.getX() != x) {
                textView.setX(x);
                needInvalidate = true;
            }
            float y = tag.getPositionY() * videoHeight;
            if (textView.getY() != y) {
                textView.setY(y);
                needInvalidate = true;
            }
            // Alignment 1 nudges the label 3 px right and 4 px down; alignment 2 nudges it 3 px
            // right and lifts it by its own height plus 4 px. For a view not yet laid out, the
            // height is 0, so alignment 2 lifts it by only 4 px.
            if (tag.getAlignment() == 1) {
                textView.setX(textView.getX() + 3);
                textView.setY(textView.getY() + 4);
            } else if (tag.getAlignment() == 2) {
                textView.setX(textView.getX() + 3);
                textView.setY(textView.getY() - textView.getHeight() - 4);
            }
        }
        return needInvalidate;
    }
}
