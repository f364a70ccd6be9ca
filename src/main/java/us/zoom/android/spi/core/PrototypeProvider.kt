package us.zoom.android.spi.core

/**
 * The Prototype InstanceProvider which create a new instance in each to call.
 *
 *
 */
class PrototypeProvider<T> : InstanceProvider<T> {
    /**
     * Nothing is cached; every call reaches the factory.
     */
    override fun <T : Any> provide(
        objectFactory: ObjectFactory<T>,
        clazz: Class<out T>, constructorArgs: Array<out Any?>
    ): T = objectFactory.create(clazz, constructorArgs)

}
