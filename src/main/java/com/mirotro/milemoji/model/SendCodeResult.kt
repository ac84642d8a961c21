/*
 * Result carrying only a success flag, with no error details kept.
 */
package com.mirotro.milemoji.model

data class SendCodeResult(val success: Boolean)
