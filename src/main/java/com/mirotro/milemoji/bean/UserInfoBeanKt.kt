/*
 * Global mutable userBean, seen from Java as UserInfoBeanKt.getUserBean and setUserBean.
 */
@file:JvmName("UserInfoBeanKt")

package com.mirotro.milemoji.bean

var userBean = UserInfoBean()
