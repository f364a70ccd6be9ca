package com.belrozo.videobox.repository.other

/** The state of a Resource. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
