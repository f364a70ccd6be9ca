package com.belrozo.videobox.conference.viewmodel.model.ui

/**
 * The result of a permission request made for the share view: the request code, the permission
 * asked for (text) and its grant result.
 */
data class AcceptButtonPreviewLambda(
    val requestCode: Int,
    val text: String?,
    val grantResult: Int
)
