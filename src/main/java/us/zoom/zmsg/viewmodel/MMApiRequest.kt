/*
 * Holds one callback per request stage, each defaulting to a no-op so callers set only those they
 * need.
 */
package us.zoom.zmsg.viewmodel

class MMApiRequest<T> {

    var onStart: () -> Unit = {}

    var onProgress: (Float) -> Unit = {}

    var onSuccess: (T) -> Unit = {}

    var onEmpty: () -> Unit = {}

    var onFailed: (Int?, String?, Throwable?) -> Unit = { _, _, _ -> }

    var onComplete: () -> Unit = {}
}
