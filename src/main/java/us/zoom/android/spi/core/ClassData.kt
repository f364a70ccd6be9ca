/*
 * Describes one registered implementation of a service and builds its instances. create chooses a
 * provider by lifecycle: PROTOTYPE asks objectFactory for a new object on each call, and SINGLETON
 * reuses one instance kept per implementation class. Equality and hashing cover implClass, value,
 * alias, priority and lifecycle, so sets of these records treat entries that match on those fields
 * as duplicates.
 */
package us.zoom.android.spi.core

/**
 * the data structure of SPI service
 *
 */
data class ClassData<T : SpiService>(
    val originClass: Class<T>,
    val implClass: Class<out T>,
    val objectFactory: ObjectFactory<T>,
    val value: String = "",
    val alias: String = "",
    @PriorityDef
    val priority: Int = 10,
    @LifecycleDef
    val lifecycle: Int = LifecycleTypes.PROTOTYPE
) {

    fun <U> create(constructorArgs: Array<Any>): T {
        val instanceProvider = when (lifecycle) {
            LifecycleTypes.PROTOTYPE -> PrototypeProvider<T>()
            LifecycleTypes.SINGLETON -> SingletonProvider<T>()
            else -> {
                // With the default throwing reporter this throws, so only a non-throwing reporter
                // lets an unknown lifecycle fall back to singleton.
                reportException(IllegalArgumentException("Unknown lifecycle type: $lifecycle"))
                SingletonProvider<T>()
            }
        }
        return instanceProvider.provide(objectFactory, implClass, constructorArgs)
    }

    // originClass and objectFactory take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassData<*>

        if (implClass != other.implClass) return false
        if (value != other.value) return false
        if (alias != other.alias) return false
        if (priority != other.priority) return false
        return lifecycle == other.lifecycle
    }

    override fun hashCode(): Int {
        var result = implClass.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + priority
        result = 31 * result + lifecycle
        return result
    }
}
