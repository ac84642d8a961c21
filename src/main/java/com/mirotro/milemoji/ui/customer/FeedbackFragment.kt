/*
 * Runs a feedback form where the user picks one of four feedback types, writes content while a
 * counter shows its length, and submits. Picking a type records its label and restyles all four
 * type views so that only the picked one looks selected. Submitting checks that a type was picked
 * and that the content is not blank, then shows a thank-you toast and leaves the screen.
 */
package com.mirotro.milemoji.ui.customer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentFeedbackBinding

class FeedbackFragment : Fragment() {
    private var _binding: FragmentFeedbackBinding? = null
    private val binding get() = _binding!!

    /**
     * An empty value means no type has been picked yet, and submitFeedback refuses to submit in
     * that state.
     */
    private var selectedType: String = ""
    /**
     * Filled once in setupViews before the listeners are attached. selectType restyles every entry
     * here, so a type view left out of this list would keep its old look.
     */
    private val typeViews = mutableListOf<TextView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        typeViews.add(binding.tvTypeFunction)
        typeViews.add(binding.tvTypeSuggestion)
        typeViews.add(binding.tvTypeContent)
        typeViews.add(binding.tvTypeOther)
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.tvTypeFunction.setOnClickListener {
            selectType("功能异常", binding.tvTypeFunction)
        }

        binding.tvTypeSuggestion.setOnClickListener {
            selectType("功能建议", binding.tvTypeSuggestion)
        }

        binding.tvTypeContent.setOnClickListener {
            selectType("内容问题", binding.tvTypeContent)
        }

        binding.tvTypeOther.setOnClickListener {
            selectType("其他", binding.tvTypeOther)
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed length, so content of three letters and one space shows
                // 4/500.
                binding.tvCharCount.text = "${s?.length ?: 0}/500"
            }
        })

        binding.tvSubmit.setOnClickListener {
            submitFeedback()
        }
    }

    private fun selectType(type: String, view: TextView) {
        selectedType = type
        // Example: tapping the suggestion view gives it black text and the login-button
        // background, while the other three get the secondary text color and the selector-item
        // background.
        typeViews.forEach { v ->
            val isSelected = v == view
            v.setTextColor(ContextCompat.getColor(requireContext(), if (isSelected) R.color.black else R.color.text_secondary))
            v.setBackgroundResource(if (isSelected) R.drawable.bg_login_button else R.drawable.bg_type_selector_item)
        }
    }

    private fun submitFeedback() {
        val content = binding.etContent.text.toString().trim()

        // The type is checked before the content, so when both are missing only the type prompt
        // appears.
        if (selectedType.isEmpty()) {
            Toast.makeText(context, "请选择反馈类型", Toast.LENGTH_SHORT).show()
            return
        }

        if (content.isEmpty()) {
            Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }

        Toast.makeText(context, "感谢您的反馈！", Toast.LENGTH_SHORT).show()
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
