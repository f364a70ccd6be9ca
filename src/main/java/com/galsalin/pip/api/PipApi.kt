/*
 * Entry point supplying the state source and action controller; either may be null.
 */
package com.galsalin.pip.api

interface PipApi {
    fun getDataSource(): PipDataSource?
    fun getActionController(): PipActionController?
}
