/*
 * A read-only flag telling whether a navigation feature is enabled; every implementation shown
 * computes it on each read.
 */
package com.belrozo.videobox.navigation.feature

interface NavigationFeature {
    val isEnabled: Boolean
}
