/*
 * Carries bold, italic and color settings for text, parses them from JSON, writes them back, and
 * applies them to an Android TextView. applyTo maps the two flags onto a typeface style, then
 * parses the color string with Color.parseColor and passes the result through resolveColor, which
 * swaps the names white and black for theme colors chosen by night mode. A color that throws while
 * being applied leaves the view's color unchanged, except for the name orange, which falls back to
 * an app color resource; the exception message is logged in both cases.
 */
package us.zoom.zmsg.tempbean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class TextStyle2 {
    private boolean bold;
    @Nullable
    private String color;
    private boolean italic;

    @Nullable
    public static TextStyle2 parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Fields are assigned directly, without the setters; JSON nulls and non-primitive values
        // are skipped, so bold and italic stay false and color stays null.
        TextStyle2 textBlock = new TextStyle2();
        if (jsonObject.has("bold")) {
            JsonElement elementText = jsonObject.get("bold");
            if (elementText.isJsonPrimitive()) {
                textBlock.bold = elementText.getAsBoolean();
            }
        }

        if (jsonObject.has("color")) {
            JsonElement elementText = jsonObject.get("color");
            if (elementText.isJsonPrimitive()) {
                textBlock.color = elementText.getAsString();
            }
        }
        if (jsonObject.has("italic")) {
            JsonElement elementText = jsonObject.get("italic");
            if (elementText.isJsonPrimitive()) {
                textBlock.italic = elementText.getAsBoolean();
            }
        }
        return  textBlock ;
    }

    public boolean isBold() {
        return bold;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    /**
     * Needs a non-null writer; bold and italic are always written, and color only when it is set.
     */
    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();

        writer.name("bold").value(bold);
        if(color != null){
            writer.name("color").value(color);
        }
        writer.name("italic").value(italic);

        writer.endObject();
    }

    public void applyTo(@Nullable TextView textView) {
        if (textView == null) {
            return;
        }
        // The four flag combinations map one-to-one onto typeface styles, and the NORMAL branch
        // resets a view that was earlier styled bold or italic.
        if (isBold() && isItalic()) {
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
        } else if (isBold()) {
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else if (isItalic()) {
            textView.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
        } else {
            textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

        // A null or empty color leaves the current text color untouched.
        if(!TextUtils.isEmpty(getColor())){
            try{
                int colorInt = Color.parseColor(getColor());
                // resolveColor checks the raw string again rather than colorInt, so a hex value
                // such as #FF0000 keeps its parsed colorInt while the names white and black are
                // replaced.
                int colorInt2 = resolveColor(textView.getContext(),colorInt);
                textView.setTextColor(colorInt2);
            }catch (Exception exception){
                // Reached when parsing, resolving or applying the color throws; the orange
                // resource is looked up through the application context rather than the view's
                // context, and a null application context leaves the color unchanged.
                if("orange".equalsIgnoreCase(getColor())){
                    Context context = ZmBaseApplication.getAppContext();
                    if (context != null) {
                        textView.setTextColor(ContextCompat.getColor(context,R.color.zm_v2_orange));
                    }
                }
                LogHelper.log(TextStyle2.class.getName(),exception.getMessage());
            }
        }
    }

    @ColorInt
    private int resolveColor(@NonNull Context context, @ColorInt int defaultColor) {
        String colorHex = getColor();
        // A null or empty string returns the caller's color as is.
        if (colorHex == null || colorHex.isEmpty()) {
            return defaultColor;
        }

        // 获取当前是否是暗色模式
        boolean isDarkMode = UiUtils.isNightModeActive();

        // 如果颜色是黑色或白色，根据模式替换
        if ("white".equalsIgnoreCase(colorHex) || "black".equalsIgnoreCase(colorHex)) {
            // In night mode both white and black become zm_v1_white, and otherwise both become
            // zm_v1_black, so the two names always give the same color within one mode.
            return isDarkMode ?
                    context.getColor(R.color.zm_v1_white) :
                    context.getColor(R.color.zm_v1_black);
        }
        // Any other color, named or hex, is returned exactly as parseColor produced it.
        return defaultColor;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    @Nullable
    public String getColor() {
        return color;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    public boolean isItalic() {
        return italic;
    }
}
