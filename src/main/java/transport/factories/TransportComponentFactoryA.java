/*
 * Firebase component factory that hands the container to TransportRegistrar.a and returns its
 * result unchanged; the int constructor ignores its argument.
 */
package transport.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactoryA implements ComponentFactory {
    public TransportComponentFactoryA() {}

    @Override
    public final Object create(ComponentContainer container) {
        return TransportRegistrar.a(container);
    }

    public TransportComponentFactoryA(int i) {}
}
