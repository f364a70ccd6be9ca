/*
 * Immutable wrapper holding one loading flag, fixed at construction.
 */
package com.belrozo.videobox.view.sip.efax

class FaxLoadingState constructor(loading: Boolean) {
    val isLoading: Boolean = loading
}
