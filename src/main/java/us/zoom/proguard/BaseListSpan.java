package us.zoom.proguard;

import android.text.style.LeadingMarginSpan;

/**
 * Base of the numbered list item spans of rich text: a leading margin span holding the item's
 * number, which its subclass draws in the margin.
 */
public abstract class BaseListSpan implements LeadingMarginSpan {

    public abstract int getNumber();

    public abstract void setNumber(int number);
}
