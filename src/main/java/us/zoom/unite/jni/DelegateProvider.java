/*
 * Creates a Delegate on the first getDelegate call that finds none, then returns that stored
 * instance.
 */
package us.zoom.unite.jni;

import androidx.annotation.NonNull;

public class DelegateProvider {

    private static Delegate delegate;

    @NonNull
    public static Delegate getDelegate() {
        if (delegate == null) {
            delegate = new Delegate();
        }
        return delegate;
    }

}
