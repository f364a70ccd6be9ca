/*
 * Models one action button of a message template: fromJson builds it from a Gson JsonObject, write
 * serializes it back through a JsonWriter, and applyStyle and getDisplayLabel turn its style
 * string into a TextView look and a label string. The style string picks the background and text
 * color, marks thumbs and message buttons, and can by itself disable the button. Nested dialog,
 * theme and metrics objects are handed to ZoomAppInfo, IconTheme and Metrics for their own parsing
 * and writing. fromJson reads app_id and metrics, which write does not emit, and extraMetrics is
 * filled only through its setter.
 */
package us.zoom.zmsg.tempbean;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import us.zoom.videomeetings.R;

public class ActionButton {

    /**
     * The action values below are matched against the action field; dialog, tab and url also serve
     * as the JSON keys of their own fields in write and fromJson.
     */
    public static final String ACTION_DIALOG = "dialog";

    public static final String ACTION_PREV = "prev";

    public static final String ACTION_NEXT = "next";

    public static final String ACTION_TAB = "tab";

    public static final String ACTION_URL = "url";

    public static final String ACTION_WORKFLOWS = "workflows";

    private static final String KEY_THEME = "theme";

    private static final String KEY_SUB_ACTION = "sub_action";

    /**
     * Style values; the thumbs and message values below also go in the style field, and
     * applyStyle, isThumbs and isMessage compare them ignoring case.
     */
    public static final String STYLE_DEFAULT = "default";
    public static final String STYLE_PRIMARY = "primary";

    public static final String STYLE_DANGER = "danger";

    public static final String STYLE_DISABLED = "disabled";

    public static final String THUMBS_UP = "Thumbsup";

    public static final String THUMBS_DOWN = "Thumbsdown";

    public static final String THUMBS_UPED = "Thumbsuped";

    public static final String THUMBS_DOWNED = "Thumbsdowned";

    public static final String MEETING_DETAILS = "meeting_details";

    public static final String MESSAGE = "message";

    @Nullable
    private String text;

    @Nullable
    private String value;

    @Nullable
    private String style;

    @Nullable
    private String action;

    /**
     * Written on every write, false unless set or read from JSON.
     */
    private boolean submit;

    /**
     * Only one of two sources for isDisabled(); a style of "disabled" disables the button even
     * while this is false.
     */
    private boolean disabled;

    @Nullable
    private String tab;

    @Nullable
    private String url;

    @Nullable
    private String appId;

    @Nullable
    private String link;

    @Nullable
    private String actionId;

    @Nullable
    private ZoomAppInfo dialog;

    @Nullable
    private IconTheme theme;

    @Nullable
    private String subAction;

    @Nullable
    private Metrics metrics;

    /**
     * Not read by fromJson nor written by write; it changes only through setExtraMetrics.
     */
    @Nullable
    private Metrics extraMetrics;

    /**
     * Emits one JSON object: each nullable string is skipped when null, submit and disabled are
     * always written, and dialog and theme are nested by their own writers under their keys. Key
     * names match those fromJson reads, so the written fields read back unchanged; appId, link,
     * metrics and extraMetrics are not written.
     */
    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();

        if (text != null) {
            writer.name("text").value(text);
        }

        if (style != null) {
            writer.name("style").value(style);
        }

        if (value != null) {
            writer.name("value").value(value);
        }

        if (action != null) {
            writer.name("action").value(action);
        }

        if (actionId != null) {
            writer.name("action_id").value(actionId);
        }

        if (dialog != null) {
            // The key is opened before delegating, so writeJson has to supply exactly one value
            // for the name/value pair to stay valid.
            writer.name(ACTION_DIALOG);
            dialog.writeJson(writer);
        }

        writer.name("submit").value(submit);

        writer.name("disabled").value(disabled);

        if (tab != null) {
            writer.name(ACTION_TAB).value(tab);
        }

        if (url != null) {
            writer.name(ACTION_URL).value(url);
        }

        if (theme != null) {
            writer.name(KEY_THEME);
            theme.write(writer);
        }

        if (subAction != null) {
            writer.name(KEY_SUB_ACTION).value(subAction);
        }

        writer.endObject();
    }

    public void setAction(@Nullable String action) {
        this.action = action;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    public void setAppId(@Nullable String appId) {
        this.appId = appId;
    }

    @Nullable
    public ZoomAppInfo getDialog() {
        return dialog;
    }

    public void setLink(@Nullable String link) {
        this.link = link;
    }

    public void setSubAction(@Nullable String subAction) {
        this.subAction = subAction;
    }

    @Nullable
    public String getStyle() {
        return style;
    }

    public void setTab(@Nullable String tab) {
        this.tab = tab;
    }

    @Nullable
    public String getSubAction() {
        return subAction;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String getTab() {
        return tab;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public void setActionId(@Nullable String actionId) {
        this.actionId = actionId;
    }

    @Nullable
    public String getActionId() {
        return actionId;
    }

    @Nullable
    public String getLink() {
        return this.link;
    }

    public void setStyle(@Nullable String style) {
        this.style = style;
    }

    @Nullable
    public Metrics getMetrics() {
        return metrics;
    }

    @Nullable
    public Metrics getExtraMetrics() {
        return extraMetrics;
    }

    public void setExtraMetrics(@Nullable Metrics extraMetrics) {
        this.extraMetrics = extraMetrics;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

    @Nullable
    public String getValue() {
        return this.value;
    }

    @Nullable
    public IconTheme getTheme() {
        return this.theme;
    }

    @Nullable
    public String getUrl() {
        return this.url;
    }

    /**
     * Null in, null out; otherwise every key is optional. A key is used only if present with the
     * expected JSON kind, so a JSON null or a wrong kind leaves the field at its default rather
     * than failing. Booleans go through Gson's getAsBoolean, which parses a string primitive, so
     * "true" gives true and "1" gives false.
     */
    @Nullable
    public static ActionButton fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ActionButton actionButton = new ActionButton();
        JsonElement jsonElement;
        if (jsonObject.has("text")) {
            jsonElement = jsonObject.get("text");
            if (jsonElement.isJsonPrimitive()) {
                actionButton.text = jsonElement.getAsString();
            }
        }
        if (jsonObject.has("value")) {
            jsonElement = jsonObject.get("value");
            if (jsonElement.isJsonPrimitive()) {
                actionButton.value = jsonElement.getAsString();
            }
        }
        if (jsonObject.has("style")) {
            jsonElement = jsonObject.get("style");
            if (jsonElement.isJsonPrimitive()) {
                actionButton.style = jsonElement.getAsString();
            }
        }
        if (jsonObject.has("action")) {
            jsonElement = jsonObject.get("action");
            if (jsonElement.isJsonPrimitive()) {
                actionButton.action = jsonElement.getAsString();
            }
        }
        if (jsonObject.has("action_id")) {
            jsonElement = jsonObject.get("action_id");
            if (jsonElement.isJsonPrimitive()) {
                actionButton.actionId = jsonElement.getAsString();
            }
        }
        // Runs after action is read, since the dialog object is taken only when action is exactly
        // "dialog", case-sensitive unlike the checks elsewhere; with action "url" a dialog key is
        // ignored.
        if (TextUtils.equals(ACTION_DIALOG, actionButton.action) && jsonObject.has(ACTION_DIALOG)) {
            jsonElement = jsonObject.get(ACTION_DIALOG);
            if (jsonElement.isJsonObject()) {
                actionButton.dialog = ZoomAppInfo.fromJson(jsonElement.getAsJsonObject());
            }
        }
        if (jsonObject.has("submit")) {
            jsonElement = jsonObject.get("submit");
            if (jsonElement.isJsonPrimitive()) {
                actionButton.submit = jsonElement.getAsBoolean();
            }
        }

        if (jsonObject.has("disabled")) {
            jsonElement = jsonObject.get("disabled");
            if (jsonElement.isJsonPrimitive()) {
                actionButton.disabled = jsonElement.getAsBoolean();
            }
        }

        if (jsonObject.has(ACTION_TAB)) {
            jsonElement = jsonObject.get(ACTION_TAB);
            if (jsonElement.isJsonPrimitive()) {
                actionButton.tab = jsonElement.getAsString();
            }
        }

        if (jsonObject.has(ACTION_URL)) {
            jsonElement = jsonObject.get(ACTION_URL);
            if (jsonElement.isJsonPrimitive()) {
                // the url is kept as the link too
                actionButton.url = jsonElement.getAsString();
                actionButton.link = jsonElement.getAsString();
            }
        }

        if (jsonObject.has("app_id")) {
            jsonElement = jsonObject.get("app_id");
            // app_id is kept only for getAppId; write does not emit it.
            if (jsonElement.isJsonPrimitive()) {
                actionButton.appId = jsonElement.getAsString();
            }
        }

        if (jsonObject.has(KEY_THEME)) {
            jsonElement = jsonObject.get(KEY_THEME);
            if (jsonElement.isJsonObject()) {
                actionButton.theme = IconTheme.fromJson(jsonElement.getAsJsonObject());
            }
        }

        if (jsonObject.has(KEY_SUB_ACTION)) {
            jsonElement = jsonObject.get(KEY_SUB_ACTION);
            if (jsonElement.isJsonPrimitive()) {
                actionButton.subAction = jsonElement.getAsString();
            }
        }

        // Button metrics come from the "metrics" key; extraMetrics has no key here.
        if (jsonObject.has("metrics")) {
            jsonElement = jsonObject.get("metrics");
            if (jsonElement.isJsonObject()) {
                actionButton.metrics = Metrics.fromJson(jsonElement.getAsJsonObject());
            }
        }
        return actionButton;
    }

    @Nullable
    public String getAction() {
        return action;
    }

    public void setDialog(@Nullable ZoomAppInfo dialog) {
        this.dialog = dialog;
    }

    /**
     * Returns "" without a context. Thumbs styles map to the four approved or disapproved strings,
     * message buttons return their raw text, which may be null, and any other style, null
     * included, formats the indicator resource with "" and text as its two arguments.
     */
    public String getDisplayLabel(@Nullable Context context) {
        if (context == null) {
            return "";
        }
        if(isThumbs()) {
            if (THUMBS_UP.equalsIgnoreCase(style)) {
                return context.getString(R.string.zm_accessbility_template_approved_btn_590244);
            }else if (THUMBS_DOWN.equalsIgnoreCase(style)){
                return context.getString(R.string.zm_accessbility_template_disapproved_btn_590244);
            } else if (THUMBS_DOWNED.equalsIgnoreCase(style)) {
                return context.getString(R.string.zm_accessbility_template_disapproved_btn_selected_590244);
            }else {
                // Only THUMBS_UPED reaches this branch, since isThumbs admits just the four thumbs
                // styles; e.g. style "thumbsuped" gives the approved-selected string.
                return context.getString(R.string.zm_accessbility_template_approved_btn_selected_590244);
            }
        } else if(isMessage()) {
            return getText();
        } else {
            return context.getString(R.string.zm_accessbility_btn_indicator_523488, "", text);
        }
    }

    /**
     * Picks a background and text color from style, comparing without case. Side effect: an empty
     * or null style is replaced by "default" in the field, so getStyle and write report "default"
     * afterwards.
     */
    public void applyStyle(@Nullable TextView button) {
        if (button == null) {
            return;
        }
        if (TextUtils.isEmpty(style)) {
            style = STYLE_DEFAULT;
        }
        // Re-enables first so a disabled state from an earlier call does not linger; only the
        // thumbs branches and the final else change it again, and only the thumbs branches consult
        // isDisabled().
        button.setEnabled(true);
        if (STYLE_DANGER.equalsIgnoreCase(style)) {
            button.setBackgroundResource(R.drawable.zm_msg_template_action_btn_danger_bg);
            button.setTextColor(ContextCompat.getColorStateList(button.getContext(), R.color.zm_msg_template_action_danger_btn_text_color));
        } else if (STYLE_PRIMARY.equalsIgnoreCase(style)) {
            button.setBackgroundResource(R.drawable.zm_msg_template_action_btn_primary_bg);
            button.setTextColor(ContextCompat.getColorStateList(button.getContext(), R.color.zm_msg_template_action_primary_btn_text_color));

        } else if (STYLE_DEFAULT.equalsIgnoreCase(style)) {
            button.setBackgroundResource(R.drawable.zm_msg_template_action_btn_normal_bg);
            button.setTextColor(ContextCompat.getColorStateList(button.getContext(), R.color.zm_msg_template_action_normal_btn_text_color));

        } else if (THUMBS_UP.equalsIgnoreCase(style)){
            button.setBackgroundResource(R.drawable.zm_msg_template_thumbsup_bg);
            button.setEnabled(!isDisabled());
        }else if (THUMBS_DOWN.equalsIgnoreCase(style)){
            button.setBackgroundResource(R.drawable.zm_msg_template_thumbsdown_bg);
            button.setEnabled(!isDisabled());
        }else if (THUMBS_DOWNED.equalsIgnoreCase(style)){
            button.setBackgroundResource(R.drawable.zm_msg_template_thumbsdowned_bg);
            button.setEnabled(!isDisabled());
        }else if (THUMBS_UPED.equalsIgnoreCase(style)){
            button.setBackgroundResource(R.drawable.zm_msg_template_thumbsuped_bg);
            button.setEnabled(!isDisabled());
        }else if (isMessage()){
            button.setBackground(null);
            button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.zm_v2_btn_txt_gray_bg));
        }  else {
            // Reached by "disabled" and by any style not listed above, e.g. "foo", which all leave
            // the button disabled.
            button.setEnabled(false);
        }
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setTheme(@Nullable IconTheme theme) {
        this.theme = theme;
    }

    /**
     * Static so an action string can be tested without a button; matches "next" or "prev" in any
     * case, e.g. "Next" gives true while null or "" give false.
     */
    public static boolean isNavigation(@Nullable String action) {
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        return ACTION_NEXT.equalsIgnoreCase(action) || ACTION_PREV.equalsIgnoreCase(action);
    }

    public void setMetrics(@Nullable Metrics metrics) {
        this.metrics = metrics;
    }

    /**
     * True if the style is "disabled" in any case or the disabled flag is set; e.g. style
     * "Disabled" with the flag false still gives true.
     */
    public boolean isDisabled() {
        return STYLE_DISABLED.equalsIgnoreCase(style) || disabled;
    }

    public boolean isMessage() {
        // Only the style decides: "Message" in any case counts, null or empty never does.
        if(TextUtils.isEmpty(style)){
            return false;
        }
        if(MESSAGE.equalsIgnoreCase(style)) {
            return true;
        }
        return false;
    }

    public boolean isSubmit() {
        return submit;
    }


    public boolean isThumbs() {
        if(TextUtils.isEmpty(style)){
            return false;
        }
        // True for any of the four thumbs styles ignoring case; these buttons get their own labels
        // and backgrounds in getDisplayLabel and applyStyle.
        return THUMBS_UP.equalsIgnoreCase(style) || THUMBS_DOWN.equalsIgnoreCase(style) || THUMBS_DOWNED.equalsIgnoreCase(
                style) || THUMBS_UPED.equalsIgnoreCase(style);
    }

    /** What the button hands to the app it opens: its value. */
    @Nullable
    public String getPayload() {
        return value;
    }

    /** The app the button opens (its dialog app). */
    @Nullable
    public ZoomAppInfo getAppInfo() {
        return dialog;
    }

    /** The button's own tracking data. */
    @Nullable
    public Metrics getActionMetrics() {
        return metrics;
    }

    /** The tracking data of the block holding the button. */
    @Nullable
    public Metrics getContainerMetrics() {
        return extraMetrics;
    }
}
