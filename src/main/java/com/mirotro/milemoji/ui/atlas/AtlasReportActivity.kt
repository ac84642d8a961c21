/*
 * Builds a collection report from the saved atlas profile and lets the user save the report card
 * as an image. onCreate loads the profile once, then derives the level, metrics and badges from
 * the unlocked card count, streak, stamp total and daily task flag. The export button draws the
 * poster view into a bitmap at its current size, passes it to the album saver and shows a toast
 * with the result.
 */
package com.mirotro.milemoji.ui.atlas

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.databinding.ActivityAtlasReportBinding
import com.mirotro.milemoji.util.DownloadUtil

class AtlasReportActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAtlasReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtlasReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        binding.btnExportReport.setOnClickListener { exportPoster() }

        val profile = EmojiAtlasStore.load(this)
        val uniqueCount = profile.unlockedCards.size
        // Picks the theme that appears most often among the unlocked cards, and on a tie keeps the
        // first theme found; with no cards the default label is used.
        val topTheme = profile.unlockedCards
            .groupingBy { it.theme }
            .eachCount()
            .maxByOrNull { it.value }
            ?.key ?: "全能萌趣"

        binding.tvReportLevel.text = EmojiAtlasStore.levelName(uniqueCount)
        binding.tvReportMetrics.text =
            "已点亮图鉴：${uniqueCount} 张\n连续打卡：${profile.streakDays} 天\n累计印章：${profile.totalStamps} 枚\n最爱主题：$topTheme"

        val badges = mutableListOf<String>()
        if (uniqueCount >= 1) badges.add("🏅 初次点亮")
        if (profile.streakDays >= 2) badges.add("🔥 连续打卡")
        if (profile.dailyTask.createdToday) badges.add("🎨 原创作者")
        if (uniqueCount >= 6) badges.add("🌟 图鉴达人")
        binding.tvReportBadges.text = if (badges.isEmpty()) "已获徽章：继续集卡即可解锁徽章" else "已获徽章：${badges.joinToString("  ")}"
    }

    private fun exportPoster() {
        val target = binding.cardReportPoster
        // Before layout the view has zero size and createBitmap would throw, so the export just
        // does nothing.
        if (target.width <= 0 || target.height <= 0) return
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        target.draw(canvas)
        val saved = DownloadUtil.saveBitmapToAlbum(this, bitmap)
        // Recycled right after saving, so the bitmap must not be used after this point.
        bitmap.recycle()
        Toast.makeText(this, if (saved) "周报海报已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }
}
