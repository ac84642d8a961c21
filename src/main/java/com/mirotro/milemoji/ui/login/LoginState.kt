/*
 * State of a login attempt as LoginViewModel publishes it: running, done, or failed with the
 * message to show.
 */
package com.mirotro.milemoji.ui.login

sealed class LoginState {
    object Loading : LoginState()
    object Success : LoginState()
    data class Error(val message: String) : LoginState()
}
