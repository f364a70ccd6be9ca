/*
 * Wraps a mutable list of file path strings that holders can change in place.
 */
package com.belrozo.videobox.view.sip.efax

class FaxFileList(val filePathList: MutableList<String>)
