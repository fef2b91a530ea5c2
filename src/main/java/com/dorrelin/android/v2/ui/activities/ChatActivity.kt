/*
 * Shows one chat with a seller as a paged message list and lets the signed-in user send new
 * messages to it. onCreate reads the stored user ID and the chatID extra, builds the adapter,
 * wires the back and send buttons, then calls getMessages. getMessages streams pages into the
 * adapter and observes the chat summary, which fills the binding and is kept for sendMessage.
 * sendMessage builds its request from that kept summary and, when a send succeeds, calls
 * getMessages again to reload the list.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ChatAdapter
import com.dorrelin.android.v2.databinding.ActivityChatBinding
import com.dorrelin.android.v2.models.chatwithsellermodel.ChatWithSellerResult
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ChatWithSellerRequest
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.ChatWithSellerViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class ChatActivity : Hilt_ChatActivity() {
    private lateinit var binding: ActivityChatBinding
    lateinit var adapter:ChatAdapter
    /**
     * Read once in onCreate from preferences; null means nobody is signed in, so the screen opens
     * login and closes.
     */
    private var userID: String? = null
    private val viewModel: ChatWithSellerViewModel by viewModels()
    private var chatID: String? = null
    /**
     * Set only by the chatWithSellerResultResponse observer, so sendMessage checks isInitialized
     * before reading it.
     */
    private lateinit var chatWithSellerResult: ChatWithSellerResult
    /**
     * Holds the running paging collection so a reload can cancel it before starting another.
     */
    private var messagesJob: Job? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        chatID = intent.extras?.getString("chatID")
        if(userID == null){
            startActivityForResult(Intent(this, LoginActivity::class.java),-1)
            finish()
            return
        }
        if(chatID == null){
            toast(getString(R.string.someting_went_wrong))
            finish()
        }
        //region Set Locale View
        val locale = appPreferences.getString(AppPreferences.Key.LOCALE)
        // Arabic is laid out right to left, so the back button there uses the forward arrow
        // instead of the left one.
        if (locale == LocaleAwareCompatActivity.LOCALE_AR)
            binding.backBtn.setImageResource(R.drawable.ic__arrow_forward)
        else
            binding.backBtn.setImageResource(R.drawable.ic_arrow_black_left)
        //endregion

        if(userID!=null){
            // Falls back to "en" when no locale is stored.
            appPreferences.getString(AppPreferences.Key.LOCALE,"en")?.let {
                adapter = ChatAdapter(userID!!,it)
            }
        }
        binding.rvChat.adapter = adapter

        fireEventLog("Chat", "screen_view_chat")
        newFireBaseScreenEvent("ChatActivity", "chat")

        binding.apply {
            backBtn.setOnClickListener {
                super.onBackPressed()
            }
            sendBtn.setOnClickListener {
                val message = etChatMessage.text.toString()
                // Only a truly empty field shows the inline error; text made of spaces alone is
                // still sent.
                if (message.isNotEmpty()){
                    sendMessage(message)
                }else{
                    etChatMessage.error = getString(R.string.please_enter_your_message)
                }
            }
        }

        getMessages()
    }

    private fun getMessages() {
        // Cancelling first keeps only one collection feeding the adapter after repeated reloads.
        messagesJob?.cancel()
        messagesJob = lifecycleScope.launch {
            viewModel.getChatWithSellerResponse(
                ChatWithSellerRequest(0, userID, chatID, 24)
            ).collectLatest {
                // collectLatest cancels a pending submitData when a newer PagingData arrives, so
                // the adapter follows the latest stream.
                adapter.submitData(it)
            }
        }

        // getMessages runs again after each successful send, so older observers are removed first
        // to avoid duplicate updates.
        viewModel.chatWithSellerResultResponse.removeObservers(this@ChatActivity)
        viewModel.chatWithSellerResultResponse.observe(this@ChatActivity) {
            chatWithSellerResult = it
            binding.item = chatWithSellerResult
        }
    }

    fun sendMessage(message: String) {
        if (!::chatWithSellerResult.isInitialized) return
        // For the same reason as in getMessages, exactly one observer handles the send result,
        // however many messages were sent before.
        viewModel.sendSellerMessageResponse.removeObservers(this@ChatActivity)
        viewModel.sendSellerMessageResponse.observe(this@ChatActivity) {
            when (it) {
                is Resource.Success -> {
                    binding.msgProgressBar.hide()
                    binding.sendBtn.show()
                    // Only a true status reloads the list and clears the input; otherwise the
                    // typed text stays in the field.
                    if (it.value.status.toBoolean()) {
                        getMessages()
                        binding.etChatMessage.setText("")
                    }
                }
                is Resource.Failure -> {
                    this@ChatActivity.handleApiErrorWithToast(it)
                    binding.msgProgressBar.hide()
                    binding.sendBtn.show()
                }
                // The send button is hidden while the request runs, so it cannot be tapped again
                // until Success or Failure shows it.
                Resource.Loading -> {
                    binding.msgProgressBar.show()
                    binding.sendBtn.hide()
                }
            }
        }

        // Subject, item, chat and shop IDs come from the last result delivered to the observer in
        // getMessages; sendMessage does nothing until that result has arrived.
        var subject =  chatWithSellerResult.subject

        // The shop ID is sent as text, and the outcome comes back through the observer registered
        // above.
        viewModel.getSendMessageResponse(
            SendSellerMessageRequest(
                subject,
                userID,
                chatWithSellerResult.itemId,
                chatWithSellerResult.chatId,
                chatWithSellerResult.shopId.toString(),
                message
            )
        )
    }

}
