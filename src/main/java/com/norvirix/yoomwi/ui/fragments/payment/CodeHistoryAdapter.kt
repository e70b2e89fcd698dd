/*
 * Shows payment codes in a RecyclerView, each row with its code, time, date and cost, plus a
 * button that copies the code to the clipboard. The adapter holds the current list, and updateList
 * diffs it against a new one with CodeHistoryDiffUtil, keyed by the code string, before swapping
 * it in. Each view holder formats its row from the Code's timestamp in seconds. The adapter passes
 * the optional copyCodeValue callback into every bind, and the holder reports issued codes through
 * it.
 */
package com.norvirix.yoomwi.ui.fragments.payment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.databinding.HistoryUnitBinding
import com.norvirix.yoomwi.domain.models.Code
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import java.util.Calendar

class CodeHistoryAdapter(
    private var codeHistory: List<Code>
) :
    RecyclerView.Adapter<CodeHistoryAdapter.CodeHistoryViewHolder>() {
    /**
     * Read in onBindViewHolder, so a listener set later reaches only rows bound after that point.
     */
    var copyCodeValue: ((String) -> Unit)? = null

    private lateinit var binding: HistoryUnitBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeHistoryViewHolder {
        // Each call inflates a new row and overwrites the shared binding field, so the field ends
        // up holding only the most recently created row.
        binding = HistoryUnitBinding.inflate((LayoutInflater.from(parent.context)), parent, false)
        return CodeHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CodeHistoryViewHolder, position: Int) {
        holder.bind(codeHistory[position], copyCodeValue)
    }

    override fun getItemCount() = codeHistory.size

    fun updateList(newList: List<Code>) {
        // The diff is computed against the old list before codeHistory is replaced, because
        // dispatchUpdatesTo reports changes relative to what the adapter last showed.
        val diffUtil = CodeHistoryDiffUtil(codeHistory, newList)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        codeHistory = newList
        diffResult.dispatchUpdatesTo(this)
        this.notifyDataSetChanged()
    }

    class CodeHistoryViewHolder(private val itemBinding: HistoryUnitBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private var activityViewModel: SplashViewModel? = null

        @SuppressLint("SetTextI18n")
        fun bind(
            code: Code,
            copyCodeValue: ((String) -> Unit)? = null
        ) {
            val calendar = Calendar.getInstance().apply {
                // The timestamp is in seconds; multiplying by 1000 gives the milliseconds Calendar
                // expects, read in the device's default time zone.
                timeInMillis = code.timestamp * 1000
            }
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so January becomes 1.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            itemBinding.paymentCode.text = code.code
            itemBinding.paymentTime.text = correctTime(hour, minute)
            itemBinding.paymentCost.text = itemBinding.root.context.getString(R.string.uc_cost).format(code.cost)
            itemBinding.paymentData.text = correctDate(day, month, year, itemBinding)

            // The placeholder text marks a code that has not been issued yet; only real codes
            // reach the callback, and this call runs on every bind, not just on a tap.
            if (code.code != "В процессе...") {
                if (copyCodeValue != null) copyCodeValue(code.code)
            }
            // A tap always logs the analytics event. Copying the text shown in paymentCode and
            // notifying copyCodeValue happen only for issued codes.
            itemBinding.copyCode.setOnClickListener{
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("btn_pay_copy", null)
                if (code.code != "В процессе...") {
                    val clipboard: ClipboardManager =
                        itemBinding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("text", itemBinding.paymentCode.text.toString())
                    clipboard.setPrimaryClip(clip)
                    copyCodeValue?.invoke(code.code)
                }
            }
        }

        /**
         * Zero-pads single digits, so hour 7 and minute 5 give 07:05.
         */
        private fun correctTime(hour: Int, minute: Int): String {
            var hourSt = hour.toString()
            var minuteSt = minute.toString()

            if (hour < 10) hourSt = "0$hour"
            if (minute < 10) minuteSt = "0$minute"
            return "$hourSt:$minuteSt"
        }

        /**
         * Pads day and month the same way, so day 3 and month 9 give 03 and 09, then fills the
         * date_history format string in day, month, year order.
         */
        private fun correctDate(day: Int, month: Int, year: Int, itemBinding: ViewBinding): String {
            var daySt = day.toString()
            var monthSt = month.toString()
            var yearSt = year.toString()

            if (day < 10) daySt = "0$day"
            if (month < 10) monthSt = "0$month"
            if (year < 10) yearSt = "0$year"
            return itemBinding.root.context.getString(R.string.date_history).format(daySt, monthSt, yearSt)
        }
    }

    class CodeHistoryDiffUtil(private val oldList: List<Code>, private val newList: List<Code>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows are identified by their code string, so entries sharing a code are treated as the
         * same item moved or changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].code == newList[newItemPosition].code
        }

        /**
         * Leaves out the code, which areItemsTheSame already matched; a change in cost, bought or
         * timestamp makes the row rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].cost == newList[newItemPosition].cost &&
                    oldList[oldItemPosition].bought == newList[newItemPosition].bought &&
                    oldList[oldItemPosition].timestamp == newList[newItemPosition].timestamp
        }
    }
}

