/*
 * Wraps a server reply's code, message and payload; success means code 200.
 */
package com.mirotro.milemoji.model

data class ApiResult<T>(
    val code: Int,
    val msg: String,
    val data: T
) {
    val isSuccess: Boolean
        get() = code == 200
}
