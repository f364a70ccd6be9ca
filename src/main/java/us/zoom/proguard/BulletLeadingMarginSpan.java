package us.zoom.proguard;

import android.text.style.LeadingMarginSpan;

/**
 * Base of the bullet list item spans of rich text: a leading margin span whose subclass draws the
 * bullet in the margin and gives the margin's width.
 */
public abstract class BulletLeadingMarginSpan implements LeadingMarginSpan {
}
