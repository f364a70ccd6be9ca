/*
 * Supplies objects via newInstance; the default factory returns the one object it was built with
 * on every call.
 */
package us.zoom.model;

public interface ServiceFactory<T> {
    T newInstance();

    class DefaultServiceFactory implements ServiceFactory<Object>{
        private final Object object ;
        public DefaultServiceFactory(Object object){
            this.object  = object;

        }
        @Override
        public Object newInstance() {
            return object;
        }
    }
}
