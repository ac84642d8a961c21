/*
 * Holds the environment keys matched against HttpUrl.APP_ENV and the domain that every HttpUrl
 * address embeds; JvmName fixes the Java class name.
 */
@file:JvmName("HttpUrlKt")

package com.mirotro.milemoji.api

/**
 * 不同环境的标识
 */
const val ISPRE = false
const val ISHAMI = false
const val APP_NET_HAMI = "hami"
const val APP_NET_PRE = "pre"
const val APP_NET_MAIN = "release"
const val APP_NET_DEV = "test"

/**
 * Agreement page path
 */
private const val AGREEMENT_PATH = "tMQYvUpMMcg"

/**
 * Base domain for all API and H5 URLs
 */
const val BASE_DOMAIN = "api.service.example"
