/*
 * First-run introduction: three pages with a dot per page. "Next" turns the page and reads "start"
 * on the last one; "start" and "skip" store the completion in OnboardingPrefs and close the screen
 * with RESULT_OK, so SplashActivity goes on to its countdown.
 */
package com.mirotro.milemoji.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.ItemOnboardingPageBinding
import com.mirotro.milemoji.util.OnboardingPrefs

class OnboardingActivity : AppCompatActivity() {

    /**
     * Holds resource ids only: a drawable and two string resources per page.
     */
    private class Page(val image: Int, val title: Int, val subtitle: Int)

    /**
     * The list's size drives the adapter's item count, the number of dots and the last-page
     * checks, so adding a Page also adds its dot and moves the "start" label.
     */
    private val pages = listOf(
        Page(R.drawable.img_onboard_discover, R.string.onboard_page1_title, R.string.onboard_page1_subtitle),
        Page(R.drawable.img_onboard_box, R.string.onboard_page2_title, R.string.onboard_page2_subtitle),
        Page(R.drawable.img_onboard_create, R.string.onboard_page3_title, R.string.onboard_page3_subtitle),
    )

    private lateinit var pager: ViewPager2
    private lateinit var dots: LinearLayout
    private lateinit var tvNext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        pager = findViewById(R.id.pager_onboarding)
        dots = findViewById(R.id.dot_container)
        tvNext = findViewById(R.id.tv_onboard_next)

        // The holder is a bare ViewHolder. onBindViewHolder re-binds the recycled itemView with
        // ItemOnboardingPageBinding.bind instead of keeping the binding in the holder.
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemOnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = ItemOnboardingPageBinding.bind(holder.itemView)
                binding.ivIllustration.setImageResource(pages[position].image)
                binding.tvTitle.setText(pages[position].title)
                binding.tvSubtitle.setText(pages[position].subtitle)
            }

            override fun getItemCount() = pages.size
        }
        val size = resources.getDimensionPixelSize(R.dimen.onboard_dot_size)
        val gap = resources.getDimensionPixelSize(R.dimen.onboard_dot_gap)
        // One dot view per page, square at onboard_dot_size, each followed by an end margin of
        // onboard_dot_gap (the last dot included).
        pages.forEach { _ ->
            dots.addView(View(this).apply {
                setBackgroundResource(R.drawable.bg_onboard_dot)
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = gap }
            })
        }
        // Page changes from swipes and from the Next button both reach render through this
        // callback, which keeps dots and label in step.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = render(position)
        })
        // Sets the first page's dots and label directly, without relying on a page-selected
        // callback arriving first.
        render(0)

        findViewById<View>(R.id.tv_onboard_skip).setOnClickListener { finishOnboarding() }
        tvNext.setOnClickListener {
            // With three pages, Next on page 0 or 1 moves one page on; on page 2 (the last) it
            // finishes onboarding.
            if (pager.currentItem < pages.size - 1) pager.currentItem = pager.currentItem + 1
            else finishOnboarding()
        }
    }

    private fun render(position: Int) {
        // Exactly the dot at position is selected and every other dot is deselected.
        for (i in 0 until dots.childCount) dots.getChildAt(i).isSelected = i == position
        tvNext.setText(if (position == pages.size - 1) R.string.onboard_action_start else R.string.onboard_action_next)
    }

    private fun finishOnboarding() {
        // The completion is stored before the result and finish, so it is already saved when the
        // caller receives RESULT_OK.
        OnboardingPrefs.markCompleted()
        setResult(RESULT_OK)
        finish()
    }
}
