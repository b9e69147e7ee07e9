// Stand-in for the app backend's call result and its success / failedAndError helpers, which
// cannot be had here.
package com.cssq.startover_lib.net

sealed class NetResult<out T> {
    class Success<T>(val data: T) : NetResult<T>()
    class Failure(val code: Int, val message: String) : NetResult<Nothing>()
}

fun <T> NetResult<T>.success(block: (T) -> Unit): NetResult<T> {
    if (this is NetResult.Success) block(data)
    return this
}

fun <T> NetResult<T>.failedAndError(block: (NetResult.Failure) -> Unit): NetResult<T> {
    if (this is NetResult.Failure) block(this)
    return this
}
