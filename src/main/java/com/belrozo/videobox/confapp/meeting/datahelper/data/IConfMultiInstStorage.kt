/*
 * Declares the type that per-instance conference storage objects share.
 */
package com.belrozo.videobox.confapp.meeting.datahelper.data

/**
 * It has no members, so callers need a cast to use anything more specific.
 */
interface IConfMultiInstStorage {}
