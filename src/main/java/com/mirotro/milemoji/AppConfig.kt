/*
 * Holds app-wide constants: display name, version, slogan, package name, agreement links, feedback
 * address, splash countdown, pictures folder name and request timeout.
 */
package com.mirotro.milemoji

object AppConfig {
    const val APP_NAME = "妙乐乐多表情包"
    const val APP_VERSION = "v1.0.1"
    const val APP_SLOGAN = "集卡打卡，点亮你的妙乐表情图鉴"
    const val PACKAGE_NAME = "com.miaole.qingbaostickerhub"

    const val SERVICE_AGREEMENT_URL = "https://api.provider.example/agreement/APP_ID/user"
    const val PRIVACY_POLICY_URL = "https://api.provider.example/agreement/APP_ID/privacy"

    const val FEEDBACK_EMAIL = ""

    const val SPLASH_COUNTDOWN_SECONDS = 3
    /**
     * The pictures folder name is tied to APP_NAME, so renaming the app also renames the folder.
     */
    const val PICTURES_DIR_NAME = APP_NAME
    const val REQUEST_TIMEOUT = 30000L
}
