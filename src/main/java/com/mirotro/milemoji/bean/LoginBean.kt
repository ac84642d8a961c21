/*
 * Immutable login result pairing the access token with its expires_in integer.
 */
package com.mirotro.milemoji.bean

data class LoginBean(val access_token: String, val expires_in: Int)
