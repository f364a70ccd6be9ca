/*
 * Defines the logging calls used by the SPI core, each taking a tag, a message and extra
 * arguments. NoOpLogger discards everything and is what the global logger returns when config sets
 * none.
 */
package us.zoom.android.spi.core

/**
 * The basic logger used by the SPI core.
 *
 *
 */
interface Logger2 {
    fun verbose(tag: String, msg: String, vararg obj: Any)
    fun debug(tag: String, msg: String, vararg obj: Any)
    fun info(tag: String, msg: String, vararg obj: Any)
    fun warn(tag: String, msg: String, vararg obj: Any)

    object NoOpLogger : Logger2 {
        override fun verbose(tag: String, msg: String, vararg obj: Any) {
        }

        override fun debug(tag: String, msg: String, vararg obj: Any) {
        }

        override fun info(tag: String, msg: String, vararg obj: Any) {
        }

        override fun warn(tag: String, msg: String, vararg obj: Any) {
        }

    }
}
