/*
 * Declares what a Docs conference sink must supply on top of the web-bridge produce step. It binds
 * ViewModelProviders by an int type and registers share listeners. It receives events with a byte,
 * string or empty payload, posts JSON messages to the page, and answers requests to start a new
 * share.
 */
package us.zoom.docs.bridge.tojava;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.docs.viewmodel.share.ShareNotifyListener;

public abstract class AbsConfZoomDocsSink extends AbsZoomDocsSink {

    public abstract void bind(int type, @NonNull ViewModelProvider viewModelProvider);

    public abstract void bindNotify(@NonNull ShareNotifyListener listener);

    public abstract void onNotifyEventWithBytes(int eventId, @NonNull byte[] args);

    public abstract void onNotifyEventWithString(int eventId, @NonNull String args);

    public abstract void onNotifyEventWithVoid(int eventId);

    public abstract void onPostJsonMessage(@NonNull String jsonMsg, int type);

    public abstract void onRequestStartNewShare(@NonNull String jsCallId, int reason);

    public abstract void unbind(int type);

    public abstract void unbindNotify(@NonNull ShareNotifyListener listener);
}
