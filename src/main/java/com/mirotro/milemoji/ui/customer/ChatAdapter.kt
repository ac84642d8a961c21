/*
 * Binds a list of chat messages to RecyclerView rows, one text row per message, and uses margins
 * to push user messages and replies toward opposite sides. The adapter reads the list on every
 * bind and count query, so whoever changes the list must notify the adapter afterwards.
 */
package com.mirotro.milemoji.ui.customer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirotro.milemoji.R
import com.mirotro.milemoji.util.ChatMessageData

class ChatAdapter(private val messages: List<ChatMessageData>) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvMessage: TextView = view.findViewById(R.id.tv_message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_message, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val messageData = messages[position]
        holder.tvMessage.text = messageData.content

        // Both margins are set on every bind because a recycled row keeps the margins of the
        // message it last showed. The cast requires the row's root to use margin layout params,
        // and the values are raw pixels.
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams

        // User messages are indented from the start, replies from the end
        if (messageData.isFromUser) {
            layoutParams.marginStart = 80
            layoutParams.marginEnd = 0
        } else {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 80
        }

        holder.itemView.layoutParams = layoutParams
    }

    override fun getItemCount(): Int = messages.size
}
