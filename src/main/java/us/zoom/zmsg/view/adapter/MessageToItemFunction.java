/*
 * Adapts MessageListAdapter.allowMessage to a Kotlin one-argument function: it casts its argument
 * to ZoomMessage and returns the boxed result.
 */
package us.zoom.zmsg.view.adapter;

import kotlin.jvm.functions.Function1;

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;

public final class MessageToItemFunction implements Function1 {
    public MessageToItemFunction() {}

    @Override
    public final Object invoke(Object zoomMessage) {
        return MessageListAdapter.allowMessage((ZoomMessage) zoomMessage);
    }

    public MessageToItemFunction(int i) {}
}
