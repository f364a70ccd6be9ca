/*
 * Forwards two long values from a Java call to the native onClassLoaderAttach method.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;

@Keep
public class ZmClassLoaderReflection {
    public void attachClassLoader(long j, long j2) {
        onClassLoaderAttach(j, j2);
    }

    public native void onClassLoaderAttach(long j, long j2);
}
