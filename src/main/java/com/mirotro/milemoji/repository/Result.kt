/*
 * Carries a request outcome as typed data, an error code with message, or a thrown cause.
 */
package com.mirotro.milemoji.repository

/**
 * 统一的请求结果封装
 * 调用方通过 when (result) 判别成功/失败/异常。
 */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val code: Int, val message: String) : Result<Nothing>()
    data class Exception(val e: Throwable) : Result<Nothing>()
}
