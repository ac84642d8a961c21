/*
 * Sign-in by phone and text-message code on LoginViewModel. Sending a code starts the 60-second
 * countdown on the send button; signing in needs the agreement box ticked. Every refusal and
 * server error is shown in tvError. On success AuthRepository has stored the user in UserStore
 * and the screen goes back to where it was opened from.
 */
package com.mirotro.milemoji.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mirotro.milemoji.MainActivity
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentLoginBinding

/**
 * Renders LoginViewModel's three LiveData streams: the send state, the countdown and the login
 * state. viewModels() keeps that state across configuration changes, while the observers are
 * re-attached to each new view.
 */
class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setBottomNavVisible(false)

        // Hides any earlier error before a new send. Only the trimmed phone number is passed on;
        // checking it is left to the view model.
        binding.tvSendCode.setOnClickListener {
            binding.tvError.visibility = View.GONE
            viewModel.sendCode(binding.etPhone.text.toString().trim())
        }
        binding.tvLogin.setOnClickListener {
            // The agreement is checked only here; the view model is never called while the box is
            // unticked.
            if (!binding.cbAgreement.isChecked) {
                showError("请先阅读并同意用户协议和隐私政策")
                return@setOnClickListener
            }
            binding.tvError.visibility = View.GONE
            viewModel.login(binding.etPhone.text.toString().trim(), binding.etCode.text.toString().trim())
        }
        binding.tvUserAgreement.setOnClickListener { findNavController().navigate(R.id.action_login_to_userAgreement) }
        binding.tvPrivacyPolicy.setOnClickListener { findNavController().navigate(R.id.action_login_to_privacyPolicy) }

        // Loading disables the send button and Error enables it again. Success leaves it disabled,
        // so the countdown observer decides when it comes back.
        viewModel.sendCodeState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SendCodeState.Loading -> binding.tvSendCode.isEnabled = false
                is SendCodeState.Success -> Toast.makeText(requireContext(), "验证码已发送", Toast.LENGTH_SHORT).show()
                is SendCodeState.Error -> {
                    binding.tvSendCode.isEnabled = true
                    showError(state.message)
                }
            }
        }
        // The button is enabled only at 0. For example, 45 shows 45s and keeps it disabled; 0
        // restores the label from resources and enables it.
        viewModel.countdown.observe(viewLifecycleOwner) { seconds ->
            binding.tvSendCode.isEnabled = seconds == 0
            binding.tvSendCode.text = if (seconds > 0) "${seconds}s" else getString(R.string.verification_send_code)
        }
        viewModel.loginState.observe(viewLifecycleOwner) { state ->
            binding.tvLogin.isEnabled = state !is LoginState.Loading
            when (state) {
                is LoginState.Success -> {
                    Toast.makeText(requireContext(), "登录成功", Toast.LENGTH_SHORT).show()
                    // Returns to whichever screen opened login; UserStore already holds the user
                    // by this point.
                    findNavController().popBackStack()
                }
                is LoginState.Error -> showError(state.message)
                else -> Unit
            }
        }
    }

    /**
     * tvError stays visible until the next send or login tap hides it.
     */
    private fun showError(message: String) {
        binding.tvError.text = message
        binding.tvError.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        (activity as? MainActivity)?.setBottomNavVisible(true)
        super.onDestroyView()
        // Releases the destroyed views. Any observer or listener that read binding after this
        // point would throw.
        _binding = null
    }
}
