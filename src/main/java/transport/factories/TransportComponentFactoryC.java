/*
 * Firebase component factory forwarding the container to TransportRegistrar.c and returning its
 * result as is; the int constructor ignores its argument.
 */
package transport.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactoryC implements ComponentFactory {
    public TransportComponentFactoryC() {}

    @Override
    public final Object create(ComponentContainer container) {
        return TransportRegistrar.c(container);
    }

    public TransportComponentFactoryC(int i) {}
}
