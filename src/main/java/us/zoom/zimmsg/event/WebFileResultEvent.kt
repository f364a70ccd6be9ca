/*
 * Pairs a PhoneProtos web file index with an integer result; both are mutable.
 */
package us.zoom.zimmsg.event

import com.belrozo.videobox.ptapp.PhoneProtos

class WebFileResultEvent(
    var webFileIndex: PhoneProtos.WebFileIndex,
    var result: Int
)
