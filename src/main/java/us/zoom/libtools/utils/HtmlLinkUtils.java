/*
 * Turns an HTML string into styled text in which each link becomes a clickable span that reports
 * its URL and visible text to a LinkClickListener. buildLinkedText parses the string with
 * Html.fromHtml, copies the result and clears every span from the copy. It then re-adds only a
 * medium typeface and a ClickableLinkSpan over each link range, plus the parsed foreground colors,
 * so any other markup, such as bold, is dropped. createClickableText is the entry point that keeps
 * links with empty URLs.
 */
package us.zoom.libtools.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HtmlLinkUtils {
   /**
    * Holds the link's URL and the text it covers, so onClick can hand both to the listener;
    * subclasses supply onClick.
    */
   public static abstract class ClickableLinkSpan extends ClickableSpan {
      @Nullable
      private String url;
      @Nullable
      private String text;

      @Nullable
      public String getText() {
         return this.text;
      }

      @Nullable
      public String getUrl() {
         return this.url;
      }

      public void setText(@Nullable String text) {
         this.text = text;
      }

      public void setUrl(@Nullable String url) {
         this.url = url;
      }

      public ClickableLinkSpan(@Nullable String url, @Nullable String text) {
         this.url = url;
         this.text = text;
      }
   }

   public interface LinkClickListener {
      void onLinkClick(View view, @Nullable String url, @Nullable String text);
   }
   @NonNull
   public  static CharSequence createClickableText(@Nullable Context context, @NonNull String source, @NonNull LinkClickListener listener, int textColor) {
      // Passes ignoreEmptyUrl false, so a link with an empty or missing href still becomes
      // clickable.
      return buildLinkedText(context, source, listener, textColor, false);
   }

   @NonNull
   public static SpannableStringBuilder buildLinkedText(@Nullable Context context, @NonNull String source, @NonNull LinkClickListener listener, int textColor, boolean ignoreEmptyUrl) {
      Spanned sequence =  Html.fromHtml(source);
      SpannableStringBuilder spannable = new SpannableStringBuilder(sequence);
      // If the parsed result is not Spannable, the copy is returned with the spans it was built
      // with.
      if (sequence instanceof Spannable) {
         int length = sequence.length();
         URLSpan[] urlSpans = ((Spannable)sequence).getSpans(0, length, URLSpan.class);
         ForegroundColorSpan[] foregroundSpans = ((Spannable)sequence).getSpans(0, length, ForegroundColorSpan.class);
         // Both span arrays were read from the parsed sequence before this step, because clearing
         // the copy removes every span from it.
         spannable.clearSpans();
         URLSpan[] urlSpanArray = urlSpans;
         int urlCount = urlSpans.length;

         int start;
         int end;
         int foregroundColor;
         for(int urlIndex = 0; urlIndex < urlCount; ++urlIndex) {
            URLSpan urlSpan = urlSpanArray[urlIndex];
            start = sequence.getSpanStart(urlSpan);
            end = sequence.getSpanEnd(urlSpan);
            // An invalid range ends the whole build early and returns only the spans added so far;
            // later links and all foreground colors are then missing.
            if (start == -1 || end == -1 || start > end) {
               return spannable;
            }

            // With ignoreEmptyUrl true, an empty or null URL leaves that range as plain text.
            if (!ignoreEmptyUrl || !StringUtils.isEmptyOrNull(urlSpan.getURL())) {
               CharSequence charSequence = spannable.subSequence(start, end);
               ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(urlSpan.getURL(),  charSequence.toString()) {
                  @Override
                  public void onClick(@NonNull View widget) {
                     if (listener != null) {
                        listener.onLinkClick(widget, this.getUrl(),this.getText());
                     }

                  }

                  @Override
                  public void updateDrawState(@NonNull TextPaint ds) {
                     // The color is resolved from the resource id on each draw, and a fixed color
                     // constant is used when there is no context; underlines are turned off.
                     int color = context == null ? -15830291 : context.getResources().getColor(textColor);
                     ds.setColor(color);
                     ds.setUnderlineText(false);
                  }
               };
               spannable.setSpan(new TypefaceSpan("sans-serif-medium"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               // EXCLUSIVE_INCLUSIVE lets text inserted right after the link join the clickable
               // range, while the typeface span does not grow.
               spannable.setSpan(clickableLinkSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
         }

         ForegroundColorSpan[] foregroundSpanArray =  foregroundSpans;
         int foregroundCount = foregroundSpans.length;

         for(int foregroundIndex = 0; foregroundIndex < foregroundCount; ++foregroundIndex) {
            ForegroundColorSpan foregroundColorSpan = foregroundSpanArray[foregroundIndex];
            int spanStart = sequence.getSpanStart(foregroundColorSpan);
            int spanEnd = sequence.getSpanEnd(foregroundColorSpan);
            foregroundColor = foregroundColorSpan.getForegroundColor();
            if (spanStart == -1 || spanEnd == -1 || spanStart > spanEnd) {
               return spannable;
            }

            // Each original color is re-created as a new span over the same range in the copy.
            ForegroundColorSpan currentFg = new ForegroundColorSpan(foregroundColor);
            spannable.removeSpan(foregroundColorSpan);
            spannable.setSpan(currentFg, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         }
      }

      return spannable;
   }

}
