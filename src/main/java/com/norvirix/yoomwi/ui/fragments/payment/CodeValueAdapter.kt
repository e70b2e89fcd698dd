/*
 * Renders a RecyclerView of purchasable code amounts, styling each card by its exact amount and
 * flagging cards the stored balance cannot cover. The adapter owns the amount list and the
 * balance. updateList diffs the old list against the new one through CodeValueDiffUtil and
 * dispatches only the changed rows. updateBalance rebinds every row. Tapping a card always logs an
 * analytics event, and it hands the amount to buyCode only when that amount fits the balance
 * captured at bind time.
 */
package com.norvirix.yoomwi.ui.fragments.payment

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.databinding.CardBuyCodeBinding

/**
 * Assigned inside each click handler right before use, so reading it before the first card tap
 * would throw UninitializedPropertyAccessException.
 */
internal lateinit var firebaseAnalytics: FirebaseAnalytics
/**
 * These values are matched exactly in bind; an amount equal to none of them leaves the card's
 * backgrounds, logo and text as they were, which for a recycled holder means the previous row's
 * styling.
 */
private const val CODE_LOW_COST = 50L
private const val CODE_MEDIUM_COST = 51L
private const val CODE_TOP_COST = 101L
private const val CODE_VISA_COST = 500L
private const val CODE_HIGH_COST = 100L
class CodeValueAdapter(private var codeValueList: List<Long>, private var current: Long) : RecyclerView.Adapter<CodeValueAdapter.CodeValueViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it only ever refers to the most recently inflated
     * card; each holder keeps its own binding.
     */
    private lateinit var binding: CardBuyCodeBinding
    /**
     * Called with the tapped amount only when the amount is at most the balance; while null, taps
     * still log analytics but buy nothing.
     */
    var buyCode: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeValueViewHolder {
        binding = CardBuyCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        return CodeValueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CodeValueViewHolder, position: Int) {
        // The balance is passed by value here, so a holder's click check and warning use the
        // balance from its last bind until a rebind happens.
        holder.bind(codeValueList[position], buyCode, current)
    }

    override fun getItemCount(): Int {
        return codeValueList.size
    }

    fun updateList(codeValueList: List<Long>) {
        // The diff is computed synchronously on the calling thread; the list is swapped before
        // dispatching so any rebinds triggered by the dispatch read the new amounts.
        val diffUtil = CodeValueDiffUtil(this.codeValueList, codeValueList)
        val diffResults = DiffUtil.calculateDiff(diffUtil)

        this.codeValueList = codeValueList
        diffResults.dispatchUpdatesTo(this)

    }

    fun updateBalance(newBalance: Long) {
        current = newBalance
        // Every row's affordability can change with the balance, so all rows are rebound rather
        // than diffed.
        notifyDataSetChanged()
    }

    class CodeValueViewHolder(private val itemBinding: CardBuyCodeBinding) : RecyclerView.ViewHolder(itemBinding.root) {


        /**
         * A null buyCode is allowed; the card still renders and logs taps.
         */
        fun bind(codeValueInt: Long, buyCode: ((Long) -> Unit)? = null, current: Long) {

            val binding = itemBinding

            when(codeValueInt)   {
                CODE_LOW_COST   ->   {
                    binding.background.setBackgroundResource(R.drawable.rectangle_11)
                    binding.image.setImageResource(R.drawable.qiwi_logo)
                    binding.codeLayout.setBackgroundResource(R.drawable.rectangle_20)
                    binding.textLayout.background = null
                    binding.codeValue.setTextColor(Color.BLACK)
                    binding.codeValue.text = Html.fromHtml(String.format(itemBinding.root.context.getString(R.string.get_code),codeValueInt))
                }

                CODE_MEDIUM_COST -> {
                    binding.background.setBackgroundResource(R.drawable.fon_pay_2)
                    binding.image.setImageResource(R.drawable.payeer_logo)
                    binding.codeLayout.setBackgroundResource(R.drawable.fon_pay_2)
                    binding.textLayout.setBackgroundResource(R.drawable.gradient_background4)
                    binding.codeValue.text = Html.fromHtml(String.format(itemBinding.root.context.getString(R.string.get_code_payer),codeValueInt))
                    binding.codeValue.setTextColor(Color.parseColor("#03587D"))


                }

                CODE_HIGH_COST -> {
                    binding.background.setBackgroundResource(R.drawable.fon_pay_4)
                    binding.image.setImageResource(R.drawable.yoo_logo)
                    binding.codeLayout.setBackgroundResource(R.drawable.fon_pay_4)
                    binding.textLayout.setBackgroundResource(R.drawable.gradient_background5)
                    binding.codeValue.text = Html.fromHtml(String.format(itemBinding.root.context.getString(R.string.get_code_yoo),codeValueInt))
                    binding.codeValue.setTextColor(Color.parseColor("#40027D"))

                }

                CODE_VISA_COST -> {
                    binding.background.setBackgroundResource(R.drawable.fon_pay_1)
                    binding.image.setImageResource(R.drawable.visa_logo)
                    binding.codeLayout.setBackgroundResource(R.drawable.fon_pay_1)
                    binding.textLayout.setBackgroundResource(R.drawable.gradient_background2)
                    binding.codeValue.text = Html.fromHtml(String.format(itemBinding.root.context.getString(R.string.get_code_visa),codeValueInt))
                    binding.codeValue.setTextColor(Color.parseColor("#bf5514"))
                }

                CODE_TOP_COST -> {
                    binding.background.setBackgroundResource(R.drawable.fon_pay_3)
                    binding.image.setImageResource(R.drawable.mobl_logo)
                    binding.codeLayout.setBackgroundResource(R.drawable.fon_pay_3)
                    binding.textLayout.setBackgroundResource(R.drawable.gradient_background6)
                    binding.codeValue.text = Html.fromHtml(String.format(itemBinding.root.context.getString(R.string.get_code_mobile),codeValueInt))
                    binding.codeValue.setTextColor(Color.parseColor("#008601"))
                }
            }

            // With current 100, tapping the 101 card logs only btn_pay_money, while tapping the
            // 100 card logs both events and calls buyCode(100).
            binding.codeLayout.setOnClickListener {
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("btn_pay_money", null)
                if (codeValueInt <= current) {
                    firebaseAnalytics.logEvent("btn_pay_buysuccess", null)
                    buyCode?.invoke(codeValueInt)
                }
            }

            // Uses the same comparison as the click check, so the warning is visible exactly when
            // a tap would not buy.
            if(codeValueInt>current) {
                binding.notEnoughUc.visibility = View.VISIBLE
            }
            else
                binding.notEnoughUc.visibility = View.GONE
        }
    }



    class CodeValueDiffUtil(private val oldList: List<Long>, private val newList: List<Long>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Amounts act as their own identity, so equal values in both lists count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Contents equal whenever identity does, so matched rows are never reported as changed and
         * never rebound by the diff.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }
}
