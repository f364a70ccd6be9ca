/*
 * Appends seven loc-key prefixes to a filter's list; each call of configure appends them again, so
 * repeated calls leave duplicates.
 */
package com.belrozo.videobox.push.handle

class LocFormatRules:FilterConfigurer{
    override fun configure(filter: PushFilter) {
        filter.locFormats.apply {
            add("%1\$@ sent")
            add("%1\$@ forwarded")
            add("%1\$@: %2\$@")
            add("%1\$@ in %2\$@ sent")
            add("%1\$@ in %2\$@: %3\$@")
            add("%1\$@ shared")
            add("You have received a notification")
        }
    }
}
