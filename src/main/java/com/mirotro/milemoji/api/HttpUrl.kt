/*
 * Picks the API and H5 base URLs from the mutable APP_ENV, which must be set before the getters
 * are read, because each read checks it again. Every environment's URL is built from BASE_DOMAIN,
 * and the app base adds an api/ segment. The agreement, privacy and filing links are fixed
 * constants, kept next to deprecated service roots.
 */
package com.mirotro.milemoji.api

object HttpUrl {
    /**
     * Compared against the APP_NET_* values; null or any value that matches none of them,
     * including APP_NET_MAIN, falls through to the release URLs.
     */
    var APP_ENV: String? = null

    private const val ISRELEASE = false

    private const val h5_base_url_pre="https://$BASE_DOMAIN/"
    private const val app_base_url_pre="https://$BASE_DOMAIN/api/"

    private const val h5_base_url_hami="https://$BASE_DOMAIN/"
    private const val app_base_url_hami="https://$BASE_DOMAIN/api/"

    private const val h5_base_url_debug="https://$BASE_DOMAIN/"
    private const val app_base_url_debug="https://$BASE_DOMAIN/api/"

    private const val h5_base_url_release="https://$BASE_DOMAIN/"
    private const val app_base_url_release="https://$BASE_DOMAIN/api/"

    val app_base_url: String
        get() = when (APP_ENV) {
            APP_NET_DEV -> app_base_url_debug
            APP_NET_PRE -> app_base_url_pre
            APP_NET_HAMI -> app_base_url_hami
            else -> app_base_url_release
        }

    val h5_base_url: String
        get() = when (APP_ENV) {
            APP_NET_DEV -> h5_base_url_debug
            APP_NET_PRE -> h5_base_url_pre
            APP_NET_HAMI -> h5_base_url_hami
            else -> h5_base_url_release
        }

    @Deprecated("旧飞花业务接口，已停用", replaceWith = ReplaceWith(""))
    val command_base_url="https://$BASE_DOMAIN/command/"
    @Deprecated("旧飞花业务接口，已停用", replaceWith = ReplaceWith(""))
    val manage_base_url="https://$BASE_DOMAIN/manage/"
    @Deprecated("旧飞花业务接口，已停用", replaceWith = ReplaceWith(""))
    val devices_base_url="https://$BASE_DOMAIN/iot/"
    @Deprecated("旧飞花业务接口，已停用", replaceWith = ReplaceWith(""))
    val weather_base_url="https://$BASE_DOMAIN/weather/"
    @Deprecated("旧期货数据，已停用", replaceWith = ReplaceWith(""))
    val futures_url="https://$BASE_DOMAIN/futures/"
    @Deprecated("旧玉米期货数据，已停用", replaceWith = ReplaceWith(""))
    val futures_corn_url="https://$BASE_DOMAIN/futures/corn/"

    const val USER_AGREEMENT_URL="https://$BASE_DOMAIN/agreement/tMQYvUpMMcg/user"
    const val PRIVACY_POLICY_URL="https://$BASE_DOMAIN/agreement/tMQYvUpMMcg/privacy"

    const val ICP_BEI_AN_URL="https://beian.miit.gov.cn/#/Integrated/index"
}
