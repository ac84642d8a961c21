/*
 * The signed-in user's bean that userBean holds; nothing reads a field of it yet.
 */
package com.mirotro.milemoji.bean

class UserInfoBean
