/*
 * Runs a customer-service chat screen. Saved messages are loaded into one in-memory list that the
 * adapter reads directly, and each new message is appended to that list, announced with
 * notifyItemInserted and scrolled into view. Each user message gets a keyword-picked canned reply
 * 800 ms later. The history is written back after the welcome message, after each reply, on back
 * and when the view is destroyed. onViewCreated must load the history before building the views,
 * because view setup checks whether the list is empty and creates the adapter that the welcome
 * message needs.
 */
package com.mirotro.milemoji.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirotro.milemoji.AppConfig
import com.mirotro.milemoji.R
import com.mirotro.milemoji.databinding.FragmentCustomerServiceBinding
import com.mirotro.milemoji.util.ChatMessageData
import com.mirotro.milemoji.util.StorageUtil

class CustomerServiceFragment : Fragment() {
    private var _binding: FragmentCustomerServiceBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: ChatAdapter
    /**
     * The adapter holds this same list, so anything appended here appears once the adapter is
     * notified.
     */
    private val messages = mutableListOf<ChatMessageData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadChatHistory()
        setupViews()
        setupListeners()
    }

    private fun loadChatHistory() {
        val savedMessages = StorageUtil.getChatMessages()
        if (savedMessages.isNotEmpty()) {
            messages.addAll(savedMessages)
        }
    }

    private fun saveChatHistory() {
        StorageUtil.saveChatMessages(messages.toList())
    }

    private fun setupViews() {
        adapter = ChatAdapter(messages)
        val layoutManager = LinearLayoutManager(context)
        // Rows fill from the bottom, so a short conversation sits at the bottom of the list, as in
        // a chat.
        layoutManager.stackFromEnd = true
        binding.rvMessages.layoutManager = layoutManager
        binding.rvMessages.adapter = adapter

        if (messages.isEmpty()) {
            addWelcomeMessage()
        } else {
            binding.rvMessages.scrollToPosition(messages.size - 1)
        }
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener {
            saveChatHistory()
            findNavController().navigateUp()
        }

        binding.btnSend.setOnClickListener {
            val text = binding.etInput.text.toString().trim()
            // Input that is only whitespace trims to empty and is ignored, and the input field is
            // left untouched.
            if (text.isNotEmpty()) {
                sendMessage(text)
            }
        }
    }

    private fun addWelcomeMessage() {
        val welcomeText = getString(R.string.customer_greeting, AppConfig.APP_NAME)
        val timestamp = System.currentTimeMillis()
        val welcomeMessage = ChatMessageData(welcomeText, false, timestamp)
        messages.add(welcomeMessage)
        adapter.notifyItemInserted(messages.size - 1)
        binding.rvMessages.scrollToPosition(messages.size - 1)
        saveChatHistory()
    }

    private fun sendMessage(text: String) {
        val timestamp = System.currentTimeMillis()
        val newMessage = ChatMessageData(text, true, timestamp)
        messages.add(newMessage)
        adapter.notifyItemInserted(messages.size - 1)
        binding.rvMessages.scrollToPosition(messages.size - 1)
        // The user's message is not saved here. It reaches storage when the reply lands, on back,
        // or when the view is destroyed.
        binding.etInput.text?.clear()

        simulateReply(text)
    }

    // Picks a canned reply by keywords in the user's text and posts it after a short delay
    private fun simulateReply(userText: String) {
        // The first matching branch wins, so text holding keywords from several branches gets the
        // earlier reply. Text that matches none gets the fallback.
        val replyText = when {
            userText.contains("怎么") || userText.contains("使用") -> "您可以在制作页选择文字、表情等素材来制作专属表情包哦～"
            userText.contains("下载") -> "您可以长按表情图片，点击保存到相册～"
            userText.contains("登录") || userText.contains("注册") -> "您可以使用手机号验证码方式登录，登录后可收藏表情包～"
            userText.contains("谢谢") || userText.contains("感谢") -> "不客气！很高兴能帮到您～"
            else -> "收到您的消息，我们会尽快处理！如有紧急问题可以发送邮件至 service@support.example"
        }

        binding.root.postDelayed({
            // The runnable can fire after onDestroyView has cleared the binding. Returning here
            // stops binding from throwing, and the reply is then dropped.
            if (_binding == null) return@postDelayed
            val timestamp = System.currentTimeMillis()
            val replyMessage = ChatMessageData(replyText, false, timestamp)
            messages.add(replyMessage)
            adapter.notifyItemInserted(messages.size - 1)
            binding.rvMessages.scrollToPosition(messages.size - 1)
            saveChatHistory()
        }, 800)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        saveChatHistory()
        _binding = null
    }
}
