/*
 * Wraps BrandRegulatoryTextKt.htmlListContent as a Function2 over a Composer and an Integer.
 * Invoke passes a constant ordered-list HTML string as the first argument and returns that call's
 * result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HtmlContentComposable implements Function2 {
    public final String $html;

    public HtmlContentComposable(String str) {
        this.$html = str;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Renders the fixed sample list rather than the stored html
        return BrandRegulatoryTextKt.htmlListContent("<ol type=\"A\">\n    <li value=\"4\">F</li>\n    <li>G</li>\n</ol>", (Composer) composer, (Integer) i);
    }
}
