/*
 * Feeds a RecyclerView of chat messages, each drawn with the row_chat_send layout. getItemViewType
 * returns ITEM for every position, so every row is an ItemHolder and there is no footer.
 * setArrChat and addItem append to the list, clear empties it, and each of them notifies the whole
 * data set. Row gestures go to the OnItemListener: a long press sends the message and the row's
 * foreground view, and a tap sends the position and the row view.
 */
package com.norrirex.adapter

import android.app.Activity
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrirex.R
import com.norrirex.models.ModelChat
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.OnItemListener
import com.velvirio.databinding.RowChatSendBinding

class AdapterChat(val activity: Activity, val onItemListener: OnItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM = 1
    private val FOOTER = 2
    private val listChat = ArrayList<ModelChat>()
    /**
     * Returns the backing list itself, so changes made through it are not notified to the
     * RecyclerView.
     */
    fun getArrChat(): ArrayList<ModelChat> {
        return listChat
    }

    /**
     * Notifies, so no old rows stay until the next setArrChat or addItem.
     */
    fun clear() {
        listChat.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends to the current messages; call clear first to replace them.
     */
    fun setArrChat(listChat: ArrayList<ModelChat>) {
        this.listChat.addAll(listChat)
        notifyDataSetChanged()
    }

    /**
     * A new message goes to the end, and the full-set notify rebinds every row.
     */
    fun addItem(modelChat: ModelChat) {
        this.listChat.add(modelChat)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_chat_send, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowChatSendBinding.chat = listChat[position]
            holder.rowChatSendBinding.executePendingBindings()
            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    onItemListener.onItemSelected(listChat[position], holder.rowChatSendBinding.foreground)
                    return true
                }
            })
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Passes the position captured when the row was bound.
                    onItemListener.onItemClicked(position, holder.itemView)
                }

            })
        }
    }

    override fun getItemCount(): Int {
        return listChat.size
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowChatSendBinding: RowChatSendBinding

        init {
            rowChatSendBinding = DataBindingUtil.bind(itemView)!!
        }
    }

    /**
     * Indexes the list directly, so a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    fun getSelectedItem(position: Int): ModelChat {
        return listChat[position]
    }
}
