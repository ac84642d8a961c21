/*
 * Runs the launch screen. Until privacy agreement is stored through StorageUtil, a popup blocks
 * it. Onboarding runs next if it is not completed, then a 3-second countdown that can be skipped
 * leads to MainActivity. The per-instance flags countdownStarted and hasNavigated keep the timer
 * starting once and navigation happening once. Navigation is also allowed only after agreement.
 */
package com.mirotro.milemoji.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mirotro.milemoji.AppConfig
import com.mirotro.milemoji.MainActivity
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.ActivitySplashBinding
import com.mirotro.milemoji.ui.onboarding.OnboardingActivity
import com.mirotro.milemoji.ui.web.WebViewActivity
import com.mirotro.milemoji.ui.web.WebViewFragment
import com.mirotro.milemoji.util.OnboardingPrefs
import com.mirotro.milemoji.util.StorageUtil
import com.mirotro.milemoji.util.UserStore

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private var hasNavigated = false
    private var countdownStarted = false
    private var privacyAgreed = false
    private lateinit var tvSkip: TextView

    /**
     * The result code is ignored and only the stored onboarding flag decides; if onboarding is
     * still incomplete, no countdown starts.
     */
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        // Onboarding 完成后，检查是否已完成，然后开始 splash 倒计时
        if (OnboardingPrefs.isCompleted()) {
            startSplashCountdown()
        }
    }

    private val countDownTimer = object : CountDownTimer(AppConfig.SPLASH_COUNTDOWN_SECONDS * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds the remaining time up for display: about 2,990 ms left gives 2 + 1 = 3, then
            // 2 and 1 on later ticks.
            val seconds = (millisUntilFinished / 1000 + 1).toInt()
            tvSkip.text = getString(R.string.splash_skip_with_seconds, seconds)
            tvSkip.visibility = View.VISIBLE
        }

        override fun onFinish() {
            tvSkip.text = getString(R.string.splash_skip)
            navigateToMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout extend under the status and navigation bars, which are made transparent
        // so the splash fills the screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tvSkip = findViewById(R.id.tv_skip)
        tvSkip.setOnClickListener {
            countDownTimer.cancel()
            navigateToMain()
        }

        // Hidden until the timer's first onTick, so no skip option shows during the privacy popup
        // or onboarding.
        tvSkip.visibility = View.GONE

        // Both stores are initialised before isPrivacyAgreed is read just below.
        StorageUtil.init(this)
        UserStore.init(this)

        if (!StorageUtil.isPrivacyAgreed()) {
            showPrivacyDialog()
        } else {
            privacyAgreed = true
            proceedAfterPrivacyAgreed()
        }
    }

    private fun showPrivacyDialog() {
        // Show the dialog after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            val popupView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null)
            val popup = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                // Not focusable, so the back key reaches the activity instead of silently closing
                // the popup and leaving the launch screen stuck.
                false
            ).apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isOutsideTouchable = false
                isTouchable = true
            }

            popup.showAtLocation(binding.root, Gravity.CENTER, 0, 0)

            val cbAgreement = popupView.findViewById<CheckBox>(R.id.cb_agreement)
            val btnAgree = popupView.findViewById<View>(R.id.btn_agree)

            // 初始状态：按钮禁用
            btnAgree.isEnabled = false
            btnAgree.alpha = 0.5f

            // 监听复选框状态变化
            cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                btnAgree.isEnabled = isChecked
                btnAgree.alpha = if (isChecked) 1.0f else 0.5f
            }

            popupView.findViewById<View>(R.id.tv_user_agreement).setOnClickListener {
                popup.dismiss()
                // Dismisses first and re-shows through onClose; the checkbox starts unchecked
                // again because each showPrivacyDialog inflates a fresh view.
                openWebView("https://legal.example/agreement/user", "用户协议") {
                    showPrivacyDialog()
                }
            }

            popupView.findViewById<View>(R.id.tv_privacy_policy).setOnClickListener {
                popup.dismiss()
                openWebView("https://legal.example/agreement/privacy", "隐私政策") {
                    showPrivacyDialog()
                }
            }

            btnAgree.setOnClickListener {
                if (cbAgreement.isChecked) {
                    popup.dismiss()
                    StorageUtil.setPrivacyAgreed(true)
                    // Must be set before proceeding, because navigateToMain does nothing while
                    // privacyAgreed is false.
                    privacyAgreed = true
                    proceedAfterPrivacyAgreed()
                } else {
                    Toast.makeText(this, "请先阅读并勾选同意用户协议和隐私政策", Toast.LENGTH_SHORT).show()
                }
            }

            popupView.findViewById<View>(R.id.btn_disagree).setOnClickListener {
                popup.dismiss()
                exitApp()
            }
        }, 300)
    }

    private fun openWebView(url: String, title: String, onClose: () -> Unit) {
        val intent = Intent(this, WebViewActivity::class.java).apply {
            putExtra(WebViewFragment.EXTRA_URL, url)
            putExtra(WebViewFragment.EXTRA_TITLE, title)
        }
        startActivity(intent)
        // Run onClose shortly after launching the web page
        Handler(Looper.getMainLooper()).postDelayed({
            onClose()
        }, 500)
    }

    private fun proceedAfterPrivacyAgreed() {
        // 首次安装：先进入新功能引导
        if (OnboardingPrefs.isCompleted()) {
            startSplashCountdown()
        } else {
            onboardingLauncher.launch(Intent(this, OnboardingActivity::class.java))
        }
    }

    private fun startSplashCountdown() {
        // The agreed path and the onboarding result can both reach here; the flag starts the 3 s
        // timer at most once.
        if (countdownStarted) return
        countdownStarted = true
        countDownTimer.start()
    }

    private fun navigateToMain() {
        // Reached from onFinish and from the skip tap; hasNavigated makes any second call do
        // nothing.
        if (!hasNavigated && privacyAgreed) {
            hasNavigated = true
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun exitApp() {
        finishAffinity()
        exitProcess()
    }

    private fun exitProcess() {
        // Removes the task, then kills the process and exits with status 0.
        finishAndRemoveTask()
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }

    override fun onDestroy() {
        // Cancelling keeps a pending onFinish from calling navigateToMain on a destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
