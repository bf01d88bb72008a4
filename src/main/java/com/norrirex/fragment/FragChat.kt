/*
 * Shows one user's chat thread from Firebase Realtime Database under messages/<userid>, sends new
 * messages there, and keeps a summary of the latest message under resent/<userid>. onCreateView
 * inflates the binding and calls init, which wires the list and does a single full read of the
 * thread. When that read finishes, it detaches itself and attaches a child listener that appends
 * only messages arriving afterwards. A message selected through the adapter opens an action mode
 * whose reply action fills a reply bar. modelChatSelected then turns the next sent message into a
 * reply, and clearReply resets that selection.
 */
package com.norrirex.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.norrirex.R
import com.norrirex.adapter.AdapterChat
import com.norrirex.models.ModelChat
import com.norrirex.models.ModelChatReply
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.OnItemListener
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import com.velvirio.databinding.FragChatBinding
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import android.databinding.DataBindingUtil

/**
 * AdapterChat gets this fragment as its OnItemListener and calls back into onItemSelected and
 * onItemClicked.
 */
class FragChat : Fragment(), OnItemListener {
    companion object {
        fun newInstance(): FragChat {
            return FragChat()
        }
    }

    /**
     * Assigned in onCreateView; callbacks reach it through safe calls so they do nothing once it
     * is null.
     */
    private var binding: FragChatBinding? = null
    private var adapterChat: AdapterChat? = null
    private var myName: String = ""
    /**
     * Points to messages/<userid>; init must set it before sendMessage or the listeners use it.
     */
    private var fdbReference: DatabaseReference? = null
    /**
     * Points to resent/<userid>, the per-user summary node that updateRecentCount reads and
     * writes.
     */
    private var recentChatReference: DatabaseReference? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_chat, container, false)
        // init reads binding views, so it has to run after the inflate above.
        init()
        return binding!!.root
    }

    private fun init() {
        binding?.imgSend?.setOnClickListener(View.OnClickListener { sendMessage() })
        val mLayoutManager = LinearLayoutManager(activity!!)
        binding?.recyclerChat?.layoutManager = mLayoutManager
        adapterChat = AdapterChat(activity!!, this)
        binding?.recyclerChat?.adapter = adapterChat
        val dividerItemDecoration = GridItemDecorator(10)
        binding?.recyclerChat?.addItemDecoration(dividerItemDecoration)
        // The casts throw ClassCastException if either stored preference is not a String.
        myName = (SharedPrefs.getValue(
            context!!,
            "user_firstname",
            ""
        ) as String) + " " + (SharedPrefs.getValue(
            context!!, "user_lastname", ""
        ) as String)
        val database = FirebaseDatabase.getInstance()
        val myRef = database.reference.child("messages")
        fdbReference = myRef.child(
            SharedPrefs.getValue(
                context!!,
                "userid",
                ""
            ) as String
        )

        val recentChatDB = FirebaseDatabase.getInstance()
        val recentChatRef = recentChatDB.reference.child("resent")
        recentChatReference = recentChatRef.child(
            SharedPrefs.getValue(context!!, "userid", "") as String
        )
        binding?.imgCancel?.setOnClickListener { clearReply() }
        // Read the existing messages once, then listen for new ones
        fdbReference?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val list: ArrayList<ModelChat> = java.util.ArrayList()
                for (snapshot in dataSnapshot.children) {
                    // The cast throws if a child cannot be mapped to ModelChat and getValue
                    // returns null.
                    var modelChat: ModelChat =
                        snapshot.getValue(ModelChat::class.java) as ModelChat
                    // The push key becomes messageId, which onItemClicked and reply records use to
                    // find a message.
                    modelChat.messageId = snapshot.key
                    list.add(modelChat)
                    Log.d("chat", "Value is: " + modelChat.message)
                }
                adapterChat?.setArrChat(list)
                binding?.recyclerChat?.scrollToPosition(adapterChat?.itemCount!! - 1)
                // Without removal, every later change would rebuild the full list on top of the
                // child listener's appends.
                fdbReference?.removeEventListener(this)
                // A newly attached child listener first reports every existing child through
                // onChildAdded, which totalMessage filters out.
                addChildEventListener()
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Log.w("chat", "Failed to read value.", error.toException())
            }
        })
    }

    /**
     * Counts onChildAdded calls since the child listener was attached.
     */
    private var totalMessage = 0
    private var childEventListener: ChildEventListener? = null

    override fun onDestroyView() {
        // Detaching stops callbacks into a destroyed view; resetting the counter lets the next
        // view's listener start counting again from zero.
        childEventListener?.let { fdbReference?.removeEventListener(it) }
        childEventListener = null
        totalMessage = 0
        super.onDestroyView()
    }

    fun addChildEventListener() {
        childEventListener = fdbReference?.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                // Children already loaded by the initial read are skipped
                if (++totalMessage > adapterChat?.itemCount!!) {
                    val modelChat: ModelChat =
                        dataSnapshot.getValue(ModelChat::class.java) as ModelChat
                    modelChat.messageId = dataSnapshot.key
                    adapterChat?.addItem(modelChat)
                    binding?.recyclerChat?.smoothScrollToPosition(adapterChat?.itemCount!! - 1)
                }
            }

            // Edits, deletions, moves and listener errors are ignored, so the list only ever
            // grows.
            override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {}
            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    private var viewSelected: View? = null
    /**
     * Remembers the message and its row view for a possible reply; the view is shown as a
     * selection marker until clearReply hides it.
     */
    override fun onItemSelected(modelChat: ModelChat?, view: View?) {
        activity!!.startActionMode(mActionModeCallback)
        modelChatSelected = modelChat
        viewSelected = view
        viewSelected?.setVisibility(View.VISIBLE)
    }

    /**
     * With no action mode open, a click on a reply scrolls to the first message whose id matches
     * the replied-to id, and does nothing if none is loaded. With an action mode open, a click
     * cancels the selection.
     */
    override fun onItemClicked(position: Int, view: View?) {
        if (mActionMode == null) {
            val arrChat: MutableList<ModelChat> = adapterChat?.getArrChat()!!
            if (arrChat[position].isReply) {
                for (index in arrChat.indices) {
                    val tmpChat: ModelChat = arrChat.get(index)
                    if (tmpChat.messageId == arrChat[position].reply
                            ?.messageId
                    ) {
                        binding?.recyclerChat?.smoothScrollToPosition(index)
                        break
                    }
                }
            }
        } else {
            // The reply bar is hidden before finish, so onDestroyActionMode also sees it not
            // visible and clears again, which has no further effect.
            clearReply()
            mActionMode?.finish()
            mActionMode = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Returns true only for the home item; every other item goes to the superclass.
            R.id.action_home -> Utils.gotoHome(activity!!)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private var modelChatSelected: ModelChat? = null
    /**
     * Blank input sends nothing. When a message is selected, its name, text and id are copied into
     * the reply record and the new message is flagged as a reply.
     */
    fun sendMessage() {
        val message: String = binding?.editMessage?.text.toString()
        if (!TextUtils.isEmpty(message)) {
            val currentTimeMillis = System.currentTimeMillis()
            var chatReply: ModelChatReply? = null
            if (modelChatSelected != null) {
                chatReply =
                    ModelChatReply(modelChatSelected?.name, modelChatSelected?.message, modelChatSelected?.messageId)
            }
            // push() creates a new unique child key, and the child listener reads that key back as
            // messageId.
            val push: DatabaseReference? = fdbReference?.push()
            push?.setValue(
                ModelChat(
                    "",
                    myName,
                    message,
                    false,
                    modelChatSelected != null,
                    currentTimeMillis,
                    0,
                    0,
                    chatReply
                ), DatabaseReference.CompletionListener { databaseError, databaseReference ->
                    if (databaseError == null) {
                        updateRecentCount(message, currentTimeMillis)
                        binding?.editMessage?.setText("")
                        clearReply()
                    }
                }
            )
        }
    }

    /**
     * Reads the summary once. If it exists, it overwrites message, name and createAt and stores
     * count+1 (for example 3 becomes 4). If it does not exist, it writes a full record in its
     * place.
     */
    private fun updateRecentCount(message: String, createdAt: Long) {
        recentChatReference?.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    val longCount =
                        dataSnapshot.child("count").value as Long
                    recentChatReference?.child("message")?.setValue(message)
                    recentChatReference?.child("name")?.setValue(myName)
                    recentChatReference?.child("count")?.setValue(longCount + 1)
                    recentChatReference?.child("createAt")?.setValue(createdAt)
                } else {
                    recentChatReference?.setValue(
                        ModelChat(
                            "",
                            myName,
                            message,
                            false,
                            false,
                            createdAt,
                            1,
                            0,
                            ModelChatReply("", "", "")
                        )
                    )
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    private var mActionMode: ActionMode? = null
    /**
     * Every callback stores the current mode in mActionMode, which onItemClicked checks to decide
     * whether a click cancels the selection.
     */
    private val mActionModeCallback: ActionMode.Callback =
        object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                val inflater: MenuInflater = mode.getMenuInflater()
                inflater.inflate(R.menu.menu_chat_reply, menu)
                mActionMode = mode
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                mode.setTitle(getString(R.string.reply))
                mActionMode = mode
                // Returning false tells the framework the menu was not changed here.
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                mActionMode = mode
                when (item.itemId) {
                    // The reply bar is made visible before mode.finish, so onDestroyActionMode
                    // keeps the selection for sendMessage.
                    R.id.action_reply -> {
                        binding?.editMessage?.requestFocus()
                        Utils.showKeyboard(activity!!)
                        showCurrentItemReply()
                        mode.finish()
                        return true
                    }
                    else -> return false
                }
            }

            override fun onDestroyActionMode(mode: ActionMode) {
                // When the mode ends without the reply action, for example through back, the reply
                // bar is still hidden, so the selection is dropped.
                if (binding?.linearReply?.visibility != View.VISIBLE) clearReply()
                mActionMode = null
            }
        }

    /**
     * Fills the reply bar from the selected message, which sendMessage will reference.
     */
    private fun showCurrentItemReply() {
        binding?.linearReply?.visibility = View.VISIBLE
        binding?.txtName?.text = modelChatSelected?.name
        binding?.txtMessage?.text = modelChatSelected?.message
    }

    /**
     * Setting modelChatSelected to null makes the next sendMessage post a plain message; hiding
     * viewSelected undoes the marker shown in onItemSelected.
     */
    private fun clearReply() {
        binding?.txtName?.text = ""
        binding?.txtMessage?.text = ""
        binding?.linearReply?.visibility = View.GONE
        modelChatSelected = null
        viewSelected?.visibility = View.GONE
    }
}
