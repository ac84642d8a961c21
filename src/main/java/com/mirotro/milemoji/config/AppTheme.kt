/*
 * Central palette and corner-radius constants for the UI. Hex strings are const, so they work
 * wherever compile-time constants are required. The *_COLOR properties turn them into ARGB ints
 * through Color.parseColor. Older names are aliases of the same values, so changing a base
 * constant changes every alias too.
 */
package com.mirotro.milemoji.config

/**
 * 全局主题颜色配置
 * 
 * 使用方式：
 * - 代码中使用颜色值：AppTheme.PRIMARY_YELLOW
 */
object AppTheme {
    // ========== 主色调（莫兰迪色系） ==========
    /** 主色（莫兰迪可可棕）- 搜索按钮、主要操作、选中状态 */
    const val PRIMARY = "#987762"
    /** 主色深色（莫兰迪枣红棕）- 按下状态、深色变体 */
    const val PRIMARY_DARK = "#7A5E4C"
    /** 主色浅色（莫兰迪豆沙粉）- 浅色背景、点缀 */
    const val PRIMARY_LIGHT = "#C9B29E"
    /** 主强调色（莫兰迪珊瑚橘）- CTA重点元素、抽卡按钮 */
    const val ACCENT = "#F37A6E"

    // ========== 兼容旧命名（统一映射到莫兰迪主题） ==========
    const val PRIMARY_YELLOW = PRIMARY
    /**
     * SECONDARY_YELLOW resolves to the dark brown #7A5E4C, not a yellow.
     */
    const val SECONDARY_YELLOW = PRIMARY_DARK
    const val ACCENT_ORANGE = ACCENT
    /** 兼容旧命名：热门页面平行橙，现统一映射为主强调色 */
    const val HOT_ORANGE = ACCENT
    /** 兼容旧命名：热门页面橙渐变浅色，现统一映射为点缀 */
    const val HOT_ORANGE_LIGHT = PRIMARY_LIGHT

    // ========== 背景色（米白基调） ==========
    /** 底色（米白）- 全局页面背景 */
    const val BG_PAGE = "#FBF5F0"
    /** 卡片背景（浅卡其）- 卡片、容器背景 */
    const val BG_CARD_LIGHT = "#C9B29E"

    /** 背景色（半透明白）- 表单卡片独立背景 */
    const val BG_CARD_TRANSPARENT = "#E6FFFFFF" // 半透明白

    /** 兼容旧命名：深色背景页面 */
    const val BG_DARK = BG_PAGE

    // ========== 文字色（深棕系） ==========
    /** 主文字色（深棕）- 标题、重要文字 */
    const val TEXT_PRIMARY = "#3A2D26"
    /** 次要文字色（深灰棕）- 描述、次要信息 */
    const val TEXT_SECONDARY = "#5C5248"

    // ========== 功能色 ==========
    /** 危险/停用色（柔和红）- 停用、删除、警告 */
    const val DANGER_RED = "#EF4444"
    
    // ========== 圆角配置 ==========
    /** 小圆角 */
    const val RADIUS_SMALL = 8f
    /** 中圆角 */
    const val RADIUS_MEDIUM = 12f
    /** 大圆角 */
    const val RADIUS_LARGE = 16f
    /** 超大圆角 */
    const val RADIUS_XLARGE = 20f
    /** 圆形/标签 */
    const val RADIUS_ROUND = 24f
    
    /**
     * 获取颜色整数值（用于代码中）
     */
    val PRIMARY_COLOR: Int get() = android.graphics.Color.parseColor(PRIMARY)
    /**
     * Each getter parses its hex string again on every access instead of caching it. parseColor
     * accepts #RRGGBB and #AARRGGBB, and throws IllegalArgumentException for anything else.
     */
    val PRIMARY_DARK_COLOR: Int get() = android.graphics.Color.parseColor(PRIMARY_DARK)
    val ACCENT_COLOR: Int get() = android.graphics.Color.parseColor(ACCENT)
    val BG_PAGE_COLOR: Int get() = android.graphics.Color.parseColor(BG_PAGE)
    val TEXT_PRIMARY_COLOR: Int get() = android.graphics.Color.parseColor(TEXT_PRIMARY)
    val TEXT_SECONDARY_COLOR: Int get() = android.graphics.Color.parseColor(TEXT_SECONDARY)
    val DANGER_RED_COLOR: Int get() = android.graphics.Color.parseColor(DANGER_RED)

    /**
     * These alias getters delegate to the base getters, so they follow any change to the base hex
     * value.
     */
    val PRIMARY_YELLOW_COLOR: Int get() = PRIMARY_COLOR
    val SECONDARY_YELLOW_COLOR: Int get() = PRIMARY_DARK_COLOR
    val ACCENT_ORANGE_COLOR: Int get() = ACCENT_COLOR
    val HOT_ORANGE_COLOR: Int get() = ACCENT_COLOR
    /**
     * Parses PRIMARY_LIGHT's value #C9B29E, which is the same value BG_CARD_LIGHT_COLOR yields.
     */
    val HOT_ORANGE_LIGHT_COLOR: Int get() = android.graphics.Color.parseColor(HOT_ORANGE_LIGHT)
    val BG_DARK_COLOR: Int get() = BG_PAGE_COLOR
    val BG_CARD_LIGHT_COLOR: Int get() = android.graphics.Color.parseColor(BG_CARD_LIGHT)
    /**
     * The alpha byte E6 is 230 of 255, so this white is about 90% opaque.
     */
    val BG_CARD_TRANSPARENT_COLOR: Int get() = android.graphics.Color.parseColor(BG_CARD_TRANSPARENT)
    /**
     * Built directly rather than from a hex string: alpha 242 of 255 makes this white about 95%
     * opaque, a little more opaque than BG_CARD_TRANSPARENT_COLOR.
     */
    val BG_CARD_COLOR: Int get() = android.graphics.Color.argb(242, 255, 255, 255)
    
    /**
     * 获取文字颜色（根据选中状态）
     */
    fun getTextColor(isActive: Boolean): Int {
        // The active state returns the dark brown, otherwise the secondary text brown; both are
        // parsed again on each call.
        return if (isActive) PRIMARY_DARK_COLOR else TEXT_SECONDARY_COLOR
    }
}
