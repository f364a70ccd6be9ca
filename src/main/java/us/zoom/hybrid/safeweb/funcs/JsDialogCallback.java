/*
 * Contract for handling JavaScript alert, prompt and confirm dialogs raised by a WebView; every
 * parameter may be null, so implementations must check the view, URL, message and result before
 * use.
 */
package us.zoom.hybrid.safeweb.funcs;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * JS Dialog 回调
 */
public interface JsDialogCallback {
    boolean onJsAlert(@Nullable WebView view, @Nullable String url, @Nullable String message, @Nullable JsResult result);

    boolean onJsPrompt(@Nullable WebView view, @Nullable String url, @Nullable String message, @Nullable String defaultValue, @Nullable JsPromptResult result);

    boolean onJsConfirm(@Nullable WebView view, @Nullable String url, @Nullable String message, @Nullable JsResult result);
}
