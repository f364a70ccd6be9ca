/*
 * A logging contract with four levels, each taking a tag and a message.
 */
package us.zoom.prism.log

interface Logger2 {
    fun verbose(tag: String, msg: String)

    fun debug(tag: String, msg: String)

    fun error(tag: String, msg: String)

    fun info(tag: String, msg: String)
}
