/*
 * Carries a phone string and a code string together as one login payload.
 */
package com.mirotro.milemoji.model

data class LoginRequest(val phone: String, val code: String)
