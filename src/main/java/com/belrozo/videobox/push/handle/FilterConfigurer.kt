/*
 * Lets one object fill in a PushFilter's settings, such as locFormats.
 */
package com.belrozo.videobox.push.handle

interface FilterConfigurer {
    fun configure(filter: PushFilter)
}
