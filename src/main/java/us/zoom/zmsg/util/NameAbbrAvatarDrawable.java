/*
 * Draws an avatar by filling the canvas with a background color and writing the name's
 * abbreviation centered within the bounds. A seed picks one of twelve palette colors through a
 * character sum; without a seed, a given color is used. The abbreviation comes from a
 * NameAbbreviator whose class name is read from a string resource, or from
 * DefaultNameAbbrGenerator. draw fits the text size to the width on each call, and applies any
 * alpha and color filter set through the Drawable API to the text only.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.NameAbbreviator;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.model.DefaultNameAbbrGenerator;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class NameAbbrAvatarDrawable extends Drawable {

    private static final String TAG = "NameAbbrAvatarDrawable";

    private static final int[] BG_COLORS = new int[] {
        R.color.zm_abbr_avatar_bg_1,
        R.color.zm_abbr_avatar_bg_2,
        R.color.zm_abbr_avatar_bg_3,
        R.color.zm_abbr_avatar_bg_4,
        R.color.zm_abbr_avatar_bg_5,
        R.color.zm_abbr_avatar_bg_6,
        R.color.zm_abbr_avatar_bg_7,
        R.color.zm_abbr_avatar_bg_8,
        R.color.zm_abbr_avatar_bg_9,
        R.color.zm_abbr_avatar_bg_10,
        R.color.zm_abbr_avatar_bg_11,
        R.color.zm_abbr_avatar_bg_12,
    };

    /**
     * -1 means no alpha has been set; draw applies only values in 0..255.
     */
    private int alpha = -1;

    @Nullable
    private ColorFilter colorFilter;

    /**
     * These defaults remain when the constructor returns early, for a null name or when no app
     * context exists.
     */
    @NonNull
    private String abbreviation = "XX";

    private int backgroundColor = 0xFF4A4C4E;

    private int foregroundColor = 0xFFFFFFFF;

    public NameAbbrAvatarDrawable(@Nullable String name, @Nullable String seed) {
        // If seed is null here, the private constructor uses bgColor 0 as the background.
        this(name, seed, 0);
    }

    public NameAbbrAvatarDrawable(@Nullable String name, @ColorInt int bgColor) {
        // A null seed selects the given background color and the placeholder text color.
        this(name, null, bgColor);
    }

    private NameAbbrAvatarDrawable(@Nullable String name, @Nullable String seed, @ColorInt int bgColor) {
        Context context = ZmBaseApplication.getAppContext();

        if (name == null || context == null) {
            // if not init, just draw nothing
            return;
        }

        if (seed == null) {
            this.backgroundColor = bgColor;
            this.foregroundColor = context.getResources().getColor(R.color.zm_v2_txt_placeholder);
        } else {
            this.backgroundColor = pickBackgroundColor(context, seed);
            this.foregroundColor = context.getResources().getColor(R.color.zm_abbr_avatar_fg);
        }
      
        this.abbreviation = generateAbbreviation(context, name);
    }

    @NonNull
    private String generateAbbreviation(Context context, String name) {
        NameAbbreviator nameAbbreviator;
        // The configured class must implement NameAbbreviator and be instantiable through
        // newInstance. Any failure to load, instantiate or cast it is logged, and the default
        // generator is used instead.
        String clsName = ResourceUtils.getString(context, R.string.zm_config_name_abbreviation_generator);
        if (!StringUtils.isEmptyOrNull(clsName)) {
            Class<?> clazz;
            try {
                clazz = Class.forName(clsName);
                nameAbbreviator = (NameAbbreviator) clazz.newInstance();
            } catch (Exception e) {
                nameAbbreviator = null;
                LogHelper.error(TAG, e, "generateNameAbbr exception");
            }
        } else {
            nameAbbreviator = null;
        }

        if (nameAbbreviator == null) {
            nameAbbreviator = new DefaultNameAbbrGenerator();
        }
        return nameAbbreviator.getNameAbbreviation(name, RegionUtils.getCurrentLocale());
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Picks a background color from the sum of the seed's characters.
     */
    private int pickBackgroundColor(@NonNull Context context, @NonNull String seed) {
        int sum = 0;
        for (int i = 0; i < seed.length(); ++i) {
            // Reducing modulo the palette size at each step keeps sum in 0..11 and stops it from
            // growing. For seed "AB": 65 % 12 = 5, then (66 + 5) % 12 = 11. An empty seed gives
            // index 0.
            sum = (seed.charAt(i) + sum) % BG_COLORS.length;
        }
        return context.getResources().getColor(
            BG_COLORS[sum]);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int x = bounds.left;
        int y = bounds.top;
        int width = bounds.width();
        int height = bounds.height();

        // init txt size
        int maxSquare = (width / 2) * (width / 2) / 2;
        // The starting size depends on width alone. For width 96: 48 * 48 / 2 = 1152, sqrt floors
        // to 33, and 33 * 4 / 3 = 44.
        int maxSize = ((int) Math.sqrt(maxSquare)) * 4 / 3;

        Context context = ZmBaseApplication.getAppContext();
        Paint paint = new TextPaint();
        if (context != null) {
            // A throwaway TextView supplies the default typeface; without a context, the paint
            // keeps its own.
            TextView defTextView = new TextView(context);
            paint.setTypeface(defTextView.getTypeface());
        }

        paint.setColor(this.foregroundColor);
        paint.setColorFilter(this.colorFilter);
        if (this.alpha >= 0 && this.alpha <= 255) {
            paint.setAlpha(this.alpha);
        }
        paint.setAntiAlias(true);

        int textSize = maxSize;
        int txtPadding = UiUtils.dpToPx(context, 7.0f);
        int txtWidth = 0;
        // shrink the text until it leaves enough horizontal padding
        while (true) {
            paint.setTextSize(textSize);
            txtWidth = (int) paint.measureText(this.abbreviation);
            int padding = (width - txtWidth) / 2;
            // The loop stops once each side has at least 7dp of padding, or once the text is no
            // wider than one side's padding; otherwise the size drops by 2. If 7dp is 21px, width
            // 96 accepts text up to 54px wide.
            if (padding >= txtPadding || txtWidth <= padding) {
                break;
            }
            textSize -= 2;
        }

        // draw background
        canvas.drawColor(this.backgroundColor);

        // draw text
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float txtHeight = metrics.bottom - metrics.top;
        int centerHeight = height / 2;
        // The baseline is set so the span from metrics.top to metrics.bottom is centered: y +
        // height/2 - (bottom - top)/2 - top, where top is negative.
        canvas.drawText(this.abbreviation, x + (width - txtWidth) / 2,
            centerHeight - txtHeight / 2 - metrics.top + y, paint);
    }

    @Override
    public int getOpacity() {
        // UNKNOWN is reported because alpha, filter and colors can all vary.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only stored, with no invalidateSelf, so the change appears on the next draw.
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        colorFilter = cf;
    }
}
