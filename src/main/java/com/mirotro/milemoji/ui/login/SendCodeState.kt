/*
 * States for sending a code: in progress, sent, or failed with a message.
 */
package com.mirotro.milemoji.ui.login

sealed class SendCodeState {
    object Loading : SendCodeState()
    object Success : SendCodeState()
    data class Error(val message: String) : SendCodeState()
}
