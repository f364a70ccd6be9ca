package us.zoom.videomeetings.richtext.extension

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import us.zoom.videomeetings.richtext.spans.DrawableSpan

/**
 * Set image at text
 * @param atText at text
 * @param imgSrc image src
 * @param imgWidth image width
 * @param imgHeight image height
 */
fun TextView.setImageAtText(atText: String, @DrawableRes imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    // Builds on the current text, so spans already on it are kept; only the returned builder is
    // applied back.
    val ssb = SpannableStringBuilder(text)
    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    drawable.run {
        // Mutate before setBounds so other users of the same drawable resource keep their own
        // bounds.
        mutate()
        setBounds(0, 0, imgWidth, imgHeight)
    }
    // Only the first occurrence of atText gets the image; later ones stay plain text.
    var start = text.indexOf(atText)
    // No match leaves the view untouched.
    if (start < 0) return
    ssb.setSpan(DrawableSpan(drawable), start, start + atText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    this.setText(ssb, TextView.BufferType.SPANNABLE)
}
