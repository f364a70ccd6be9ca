package signals;

import android.adservices.signals.UpdateSignalsRequest;
import android.net.Uri;

/** Factory class to create a UpdateSignalsRequest builder. */
public final class SignalsRequestFactory {
  /** Returns a builder to build {@link UpdateSignalsRequest}. */
  public static UpdateSignalsRequest.Builder newBuilder(Uri updateUri) {
    // The URI is passed straight to the builder; no check or normalisation happens here.
    return new UpdateSignalsRequest.Builder(updateUri);
  }
}
