package com.velmeria.myveeva.mvde.viewmodels.meetings

import retrofit2.HttpException

/** Passes through HTTP errors only; any other error maps to null. */
object HttpErrorFilter : (Throwable) -> Throwable? {
    /**
     * Non-HTTP errors become null so callers can tell them apart and drop them.
     */
    override fun invoke(throwable: Throwable): Throwable? {
        return if (throwable is HttpException) throwable else null
    }
}
