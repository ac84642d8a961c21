/*
 * Runs the phone-and-code login screen. Input is checked locally, then AuthRepository is called in
 * viewModelScope, after Loading has been set synchronously. Error forwards the repository's
 * message, while Exception maps to a fixed retry text. A successful sendCode also starts a
 * 60-second countdown.
 */
package com.mirotro.milemoji.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirotro.milemoji.repository.AuthRepository
import com.mirotro.milemoji.repository.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    private val _sendCodeState = MutableLiveData<SendCodeState>()
    val sendCodeState: LiveData<SendCodeState> = _sendCodeState

    private val _loginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = _loginState

    /**
     * Starts at 0, meaning no countdown is active; startCountdown drives it from 60 down to 0.
     */
    private val _countdown = MutableLiveData<Int>(0)
    val countdown: LiveData<Int> = _countdown

    /**
     * Kept so that a second successful send cancels the old loop before restarting at 60.
     */
    private var countdownJob: Job? = null

    fun sendCode(phone: String) {
        // Only the length is checked, so any 11-character string passes; a 10-digit entry stops
        // here without setting Loading.
        if (phone.length != 11) {
            _sendCodeState.value = SendCodeState.Error("请输入正确的手机号")
            return
        }
        _sendCodeState.value = SendCodeState.Loading
        viewModelScope.launch {
            when (val result = AuthRepository.sendCode(phone)) {
                is Result.Success -> {
                    _sendCodeState.value = SendCodeState.Success
                    startCountdown()
                }
                is Result.Error -> _sendCodeState.value = SendCodeState.Error(result.message)
                is Result.Exception -> _sendCodeState.value = SendCodeState.Error("发送失败，请重试")
            }
        }
    }

    fun login(phone: String, code: String) {
        if (phone.length != 11) {
            _loginState.value = LoginState.Error("请输入正确的手机号")
            return
        }
        // "123" fails here, while "1234" or longer goes to the repository.
        if (code.length < 4) {
            _loginState.value = LoginState.Error("请输入验证码")
            return
        }
        _loginState.value = LoginState.Loading
        viewModelScope.launch {
            when (val result = AuthRepository.login(phone, code)) {
                is Result.Success -> {
                    _loginState.value = LoginState.Success
                }
                is Result.Error -> _loginState.value = LoginState.Error(result.message)
                is Result.Exception -> _loginState.value = LoginState.Error("登录失败，请重试")
            }
        }
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        // Set synchronously so observers see 60 at once. The loop then posts 60 through 0 one
        // second apart, 61 values in all.
        _countdown.value = 60
        countdownJob = viewModelScope.launch {
            for (i in 60 downTo 0) {
                _countdown.postValue(i)
                delay(1000)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
