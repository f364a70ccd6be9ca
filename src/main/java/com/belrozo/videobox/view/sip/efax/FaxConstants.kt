/*
 * Holds a file-private default limit of 2, unused in this file.
 */
package com.belrozo.videobox.view.sip.efax

private const val DEFAULT_LIMIT = 2
