package us.zoom.zmsg.util

/**
 * @param errorMsg 错误码或错误信息
 * @param errorThrowable 错误携带的异常
 */
class ErrorResult<out T>(val errorMsg:String?, val errorThrowable: Throwable?):Resource<T>()
