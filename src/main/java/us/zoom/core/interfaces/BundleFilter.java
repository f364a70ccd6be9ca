/*
 * Declares one predicate that decides, for each Bundle, whether to intercept it.
 */
package us.zoom.core.interfaces;

import android.os.Bundle;

public interface BundleFilter {
  boolean shouldIntercept(Bundle bundle);
}
