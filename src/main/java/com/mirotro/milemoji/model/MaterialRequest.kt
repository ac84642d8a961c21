/*
 * Wraps one integer classify id, sent under the JSON key oneLevelClassifyId.
 */
package com.mirotro.milemoji.model

import com.google.gson.annotations.SerializedName

data class MaterialRequest(
    @SerializedName("oneLevelClassifyId")
    val oneLevelClassifyId: Int
)
