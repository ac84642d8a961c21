/*
 * Wraps a server reply's code, message and payload; success means code 200.
 */
package com.mirotro.mileemoji.bean

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) {
    val isSuccess: Boolean
        get() = code == 200
}
