/*
 * Shows saved cards as a single-choice list: tapping a row selects its card, shows that row's CVN
 * field and hides the others. selectedCard holds the chosen card and selectedItem holds the
 * binding showing it. refreshUI styles a row as selected only when both match, because a recycled
 * binding can later show another card. Every edit of a CVN field reaches the listener.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkItemPayCardBinding
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.SavedCard

internal class SavedCardAdapter(
  private val savedCards: Array<SavedCard>,
  private val savedCardSelectable: CVNChangedListener
): RecyclerView.Adapter<SavedCardAdapter.SavedCardHolder>() {

  private var inflater: LayoutInflater? = null

  private var selectedItem: ObremexSdkItemPayCardBinding? = null

  var selectedCard: SavedCard? = null
    private set


  interface CVNChangedListener {
    fun cvnChanged(cvn: String)
  }

  class SavedCardHolder(val obremexSdkItemPayCardBinding: ObremexSdkItemPayCardBinding):
    RecyclerView.ViewHolder(obremexSdkItemPayCardBinding.root)


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardHolder {
    /**
     * One inflater, taken from the first parent's context, serves every later row.
     */
    if (inflater == null) inflater = LayoutInflater.from(parent.context)
    val obremexSdkItemPayCardBinding = DataBindingUtil.inflate<ObremexSdkItemPayCardBinding>(
      inflater!!, R.layout.obremex_sdk_item_pay_card, parent, false)
    /**
     * The watcher is added once per created binding, not on each bind, so a recycled row keeps a
     * single watcher; clearing a field in refreshUI also fires it with an empty string.
     */
    obremexSdkItemPayCardBinding.payCardEtSavedCardCvv.addTextChangedListener(object: TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        savedCardSelectable.cvnChanged(s.toString())
      }

    })
    return SavedCardHolder(obremexSdkItemPayCardBinding)
  }

  override fun getItemCount(): Int {
    return savedCards.size
  }

  override fun onBindViewHolder(holder: SavedCardHolder, position: Int) {
    val savedCard = savedCards[position]
    holder.obremexSdkItemPayCardBinding.savedCard = savedCard
    holder.obremexSdkItemPayCardBinding.payCardSavedCardLayout.setOnClickListener {
      // Tapping the row that is already selected changes nothing and keeps the typed CVN.
      if (holder.obremexSdkItemPayCardBinding == selectedItem) return@setOnClickListener
      val previousSelectedItem = selectedItem
      selectedItem = holder.obremexSdkItemPayCardBinding
      selectedCard = savedCard
      // The new row is refreshed first, then the old one. For example, moving from card A to card
      // B shows B's field focused, while A's field is hidden and cleared, which reports an empty
      // CVN.
      refreshUI(holder.obremexSdkItemPayCardBinding)
      if (previousSelectedItem != null) refreshUI(previousSelectedItem)
      selectedItem = holder.obremexSdkItemPayCardBinding
    }

    // When the selected card is bound into a recycled holder, selectedItem moves to that holder so
    // the styling and getCVN follow it.
    if (savedCard === selectedCard) selectedItem = holder.obremexSdkItemPayCardBinding

    refreshUI(holder.obremexSdkItemPayCardBinding)
    checkCardLogo(holder.obremexSdkItemPayCardBinding, savedCard.creditCard)
  }

  private fun checkCardLogo(binding: ObremexSdkItemPayCardBinding, cardType: CreditCard) {
    // A None card gets no setImageResource call; any type not listed below falls back to the
    // generic card icon.
    if (cardType != CreditCard.None)
    binding.cardLogo.setImageResource(
      when (cardType) {
        CreditCard.VISA -> R.drawable.obremex_sdk_ic_visa
        CreditCard.MASTERCARD -> R.drawable.obremex_sdk_ic_mastercard
        CreditCard.AMERICAN_EXPRESS -> R.drawable.obremex_sdk_ic_american_express
        CreditCard.MEEZA -> R.drawable.obremex_sdk_ic_meeza
        CreditCard.JCB -> R.drawable.obremex_sdk_ic_jcb
        CreditCard.MAESTRO -> R.drawable.obremex_sdk_ic_maestro_card
        CreditCard.OMAN_NET -> R.drawable.obremex_sdk_omannet
        else -> R.drawable.obremex_sdk_ic_payment_card
      }
    )
  }

  private fun refreshUI(binding: ObremexSdkItemPayCardBinding) {
    val isSelected = binding == selectedItem && binding.savedCard === selectedCard
    val selectedStyle = if (isSelected) Typeface.BOLD else Typeface.NORMAL
    binding.root.setBackgroundResource(
      if (isSelected) R.drawable.obremex_sdk_bg_payment_method_item_selected
      else R.drawable.obremex_sdk_bg_payment_method_item_normal
    )
    // Passing the current typeface keeps the font family and switches only between bold and
    // normal.
    binding.tvCardEndingLabel.setTypeface(binding.tvCardEndingLabel.typeface, selectedStyle)
    binding.tvCardEnding.setTypeface(binding.tvCardEnding.typeface, selectedStyle)
    binding.payCardIcSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
    binding.payCardEtSavedCardCvv.visibility = if (isSelected) View.VISIBLE else View.GONE
    if (isSelected)
      binding.payCardEtSavedCardCvv.requestFocus()
    else if (binding.payCardEtSavedCardCvv.text.isNotEmpty())
      binding.payCardEtSavedCardCvv.setText("")
  }

  /**
   * Call only after a card is selected; with no selection, the non-null assertion throws.
   */
  fun getCVN() =  selectedItem?.payCardEtSavedCardCvv!!.text.toString()

}
