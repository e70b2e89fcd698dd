/*
 * Shows a user's balance history as a RecyclerView list. Each row gets a date, a time, an
 * event-type label, a signed amount and a resulting balance, all derived from one HistoryUserUC.
 * updateList diffs the list it holds against the new one with HelpHistoryUserDiffUtil, swaps the
 * list in, and then sends the changes to the RecyclerView. The view holder turns raw fields into
 * text using Calendar and string resources.
 */
package com.norvirix.yoomwi.ui.fragments.help_screen.history

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.databinding.HelpHistoryUnitBinding
import com.norvirix.yoomwi.domain.models.HistoryUserUC
import com.norvirix.yoomwi.domain.models.TypeEvent
import java.util.Calendar

class HelpHistoryUserAdapter(private var userHistory: List<HistoryUserUC>) :
    RecyclerView.Adapter<HelpHistoryUserAdapter.HelpHistoryViewHolder>() {
    /**
     * Holds whichever row binding was inflated last. Each view holder keeps its own binding, so
     * binding rows never reads this field.
     */
    private lateinit var binding: HelpHistoryUnitBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpHistoryViewHolder {
        binding = HelpHistoryUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HelpHistoryViewHolder, position: Int) {
        holder.bind(userHistory[position])
    }

    override fun getItemCount(): Int {
        return userHistory.size
    }

    fun updateList(userHistory: List<HistoryUserUC>) {
        // The diff runs before the field is replaced, so the callback sees the old list next to
        // the new one.
        val result = DiffUtil.calculateDiff(HelpHistoryUserDiffUtil(this.userHistory, userHistory))
        this.userHistory = userHistory
        // Dispatch happens after the assignment, so getItemCount already gives the new size when
        // the RecyclerView reacts.
        result.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    class HelpHistoryViewHolder(private val itemBinding: HelpHistoryUnitBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(historyUserUC: HistoryUserUC){
            val calendar = Calendar.getInstance()
            // The timestamp is read as seconds and turned into milliseconds, e.g. 1700000000
            // becomes 1700000000000. Calendar then splits it using the device's default time zone.
            calendar.timeInMillis = historyUserUC.timestamp * 1000L
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so January (0) is shown as 1.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)
            itemBinding.historyData.text = correctDate(day, month, year, itemBinding)
            itemBinding.historyTime.text = correctTime(hour, minutes)
            itemBinding.historyType.text = correctType(historyUserUC.type)
            itemBinding.historyAmount.text = correctAmount(historyUserUC)
            // The balance resource is used as a format pattern for the computed balance, then
            // parsed as HTML so any markup in the resource is rendered.
            itemBinding.historyBalance.text = Html.fromHtml(
                String.format(
                    itemBinding.root.context.getString(R.string.balance),
                    correctBalance(historyUserUC)
                )
            )
        }

        /**
         * Works out the balance after the event from the stored balance, e.g. balance 100 and
         * amount 20 give 120 when isAdd is true and 80 when it is false.
         */
        private fun correctBalance(historyUserUC: HistoryUserUC): Long {
            return if (historyUserUC.isAdd){
                historyUserUC.balance + historyUserUC.amount
            } else{
                historyUserUC.balance - historyUserUC.amount
            }
        }

        private fun correctTime(hour: Int, minutes: Int): String {
            // Pads each part to two digits, so hour 9 and minute 5 give "09:05".
            val stringHour = if (hour < 10) "0$hour" else hour.toString()
            val stringMinutes = if (minutes < 10) "0$minutes" else minutes.toString()
            return "$stringHour:$stringMinutes"
        }

        private fun correctDate(day: Int, month: Int, year: Int, itemBinding: ViewBinding): String {
            val stringDay = if (day < 10) "0$day" else day.toString()
            val stringMonth = if (month < 10) "0$month" else month.toString()
            // For four-digit years only the last two digits are kept, e.g. 2024 gives "24". Day,
            // month and year then fill the date_history format in that order.
            val stringYear = if (year < 10) "0$year" else "${year % 100}"
            return String.format(
                itemBinding.root.context.getString(R.string.date_history),
                stringDay, stringMonth, stringYear
            )
        }

        private fun correctType(type: String): String {
            // Matches the raw type string against enum toString values. The literal "QUEST" and
            // the four provider quest types share one label, and any unmatched type shows an empty
            // string.
            return when(type){
                TypeEvent.REFERRAL.toString() -> {
                    itemBinding.root.context.getString(R.string.by_referral)
                }
                "QUEST",
                TypeEvent.TAPJOY_QUEST.toString(),
                TypeEvent.OFFERTORO_QUEST.toString(),
                TypeEvent.ADGEM_QUEST.toString(),
                TypeEvent.ADGATE_QUEST.toString() -> {
                    itemBinding.root.context.getString(R.string.by_quest)
                }
                TypeEvent.PROMO.toString() -> {
                    itemBinding.root.context.getString(R.string.by_promo)
                }
                TypeEvent.OTZIV.toString() -> {
                    itemBinding.root.context.getString(R.string.by_otziv)
                }
                TypeEvent.MARS.toString() -> {
                    itemBinding.root.context.getString(R.string.by_mars)
                }
                TypeEvent.BUY.toString() -> {
                    itemBinding.root.context.getString(R.string.by_buy)
                }
                TypeEvent.GIFTBOX.toString() -> {
                    itemBinding.root.context.getString(R.string.by_giftbox)
                }
                TypeEvent.OTHER.toString() -> {
                    itemBinding.root.context.getString(R.string.by_other)
                }
                else -> ""
            }
        }

        private fun correctAmount(historyUserUC: HistoryUserUC): String {
            return StringBuilder().apply {
                // Puts the sign first, then the amount and " p", e.g. isAdd false with amount 50
                // gives "-50 p".
                if (historyUserUC.isAdd) append("+") else append("-")
                append("${historyUserUC.amount} p")
            }.toString()
        }
    }

    class HelpHistoryUserDiffUtil(
        private val oldList: List<HistoryUserUC>, private val newList: List<HistoryUserUC>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows are identified by timestamp alone, so two events in the same second count as the
         * same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].timestamp == newList[newItemPosition].timestamp

        /**
         * Only isAdd, balance and type are compared, so a change in amount alone is not reported
         * as a content change.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].isAdd == newList[newItemPosition].isAdd &&
                    oldList[oldItemPosition].balance == newList[newItemPosition].balance &&
                    oldList[oldItemPosition].type == newList[newItemPosition].type

    }
}
