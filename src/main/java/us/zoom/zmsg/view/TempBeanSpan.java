/*
 * Rounded-rectangle replacement span that carries an optional TempMessageData item; code holding
 * the span can read or replace that item after construction, and it may be null.
 */
package us.zoom.zmsg.view;

import android.content.Context;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.spans.RoundRectReplacementSpan;
import us.zoom.zmsg.tempbean.TempMessageData;

public class TempBeanSpan extends RoundRectReplacementSpan {

    @Nullable
    TempMessageData tempBean;

    public TempBeanSpan(@Nullable Context context, @Nullable TempMessageData tempBean) {
        super(context);
        this.tempBean = tempBean;
    }

    public void setTempBean(@Nullable TempMessageData tempBean) {
        this.tempBean = tempBean;
    }

    @Nullable
    public TempMessageData getTempBean() {
        return tempBean;
    }
}
