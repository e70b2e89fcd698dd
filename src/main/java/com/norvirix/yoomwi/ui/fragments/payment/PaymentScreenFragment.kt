/*
 * Shows a payment screen with a balance panel, a list of code values to buy and the user's history
 * of bought codes, and lets the user buy a code or copy one. onCreateView injects dependencies,
 * inflates the binding, gets both view models and starts observing the background URL.
 * onViewCreated then registers the observers, fills the balance widgets once, sets the click
 * listeners and only at the end asks for the history and the code values. A purchase blocks touch
 * input and calls buyCode; the updateStatus observer then reloads the history, and the history
 * observer unblocks the screen. Balance figures come from the shared values current, remain and
 * percent and are redrawn whenever the offerwall state reports RELOAD_VALUES.
 */
package com.norvirix.yoomwi.ui.fragments.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.BalanceBinding
import com.norvirix.yoomwi.databinding.CardNoHistoryYoomwiBinding
import com.norvirix.yoomwi.databinding.FragmentMainPaymentBinding
import com.norvirix.yoomwi.databinding.GetUcYoomwiBinding
import com.norvirix.yoomwi.databinding.PaymentHistoryBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.Code
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.domain.models.State
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.ui.current
import com.norvirix.yoomwi.ui.percent
import com.norvirix.yoomwi.ui.remain
import com.norvirix.yoomwi.ui.totalOut
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.getLogin
import com.norvirix.yoomwi.util.extensions.updateBackground
import com.norvirix.yoomwi.ui.znachenieOtziva
import javax.inject.Inject

/**
 * Turns off the ResourceType lint check for every member of the class.
 */
@SuppressLint("ResourceType")
class PaymentScreenFragment : Fragment() {

    // БИНДИНГ
    private var _binding: FragmentMainPaymentBinding? = null
    /**
     * Throws NullPointerException while _binding is null, so it is only usable once onCreateView
     * has inflated the layout; the offerwall observers check _binding before using it.
     */
    private val binding get() = _binding!!

    // ЛИСТЫ
    private var codes = mutableListOf<Code>()
    private var codesValues = mutableListOf<Long>()

    // АДАПТЕРЫ
    private var historyAdapter = CodeHistoryAdapter(codes)
    /**
     * Built when the fragment is constructed, with the current value of that moment; onViewCreated
     * replaces it so the adapter starts from the value current has at view creation.
     */
    private var codeValueAdapter = CodeValueAdapter(codesValues, current)

    // DI, ViewModels
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    private lateinit var mainViewModel: MainScreenViewModel
    private lateinit var activityViewModel: SplashViewModel

    // ФОН ЭКРАНА
    private lateinit var imageUrl: String

    // БИНДИНГ ВЬЮ
    private lateinit var noHistoryBinding: CardNoHistoryYoomwiBinding
    private lateinit var balanceBinding: BalanceBinding
    private lateinit var rvHistoryBinding: PaymentHistoryBinding
    private lateinit var toolbarBinding: ToolbarMainBinding
    private lateinit var getUcBinding: GetUcYoomwiBinding

    // FIREBASE ANALYTICS
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection must run first, because viewModelFactory and settings are read just below and
        // in onViewCreated.
        App.appComponent.inject(this)
        _binding = FragmentMainPaymentBinding.inflate(layoutInflater)

        // ВЬЮ БИНДИНГ
        balanceBinding = binding.balance
        toolbarBinding = binding.toolbar
        noHistoryBinding = binding.noHistoryYoomwi
        rvHistoryBinding = binding.historyRv
        getUcBinding = binding.getUcYoomwi

        // ViewModel init
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainScreenViewModel::class.java]

        // Both view models use the activity as owner, so their state is shared with anything else
        // in the same activity that asks for them.
        activityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]

        // Установка фона экрана оплаты
        activityViewModel.metaInfoState.observe(viewLifecycleOwner)
        {
            imageUrl = it.paymentUrl
            // Any exception from loading the background is swallowed, so a bad URL leaves the
            // layout's own background in place.
            try {
                updateBackground(requireContext(),imageUrl, binding.paymentFlow)
            } catch (_ : Exception){}

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here; every listener and load call below captures this same login.
        val login = getLogin(settings)

        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner)
        {
            // Redraws all three balance widgets from current, remain and percent each time the
            // offerwall reports new values.
            if (it == StateTapJoy.RELOAD_VALUES && _binding != null) {

                // Обновляем все виджеты баланса
                val balanceValue = String.format(
                    binding.root.context.getString(
                        R.string.balance_current_valued,
                    ), current
                )
                val balanceRemain = String.format(
                    binding.root.context.getString(
                        R.string.balance_remain_value,
                    ), remain
                )

                // Html.fromHtml is used so that markup inside the formatted string resources is
                // rendered.
                binding.balance.balanceRemainValue.text = Html.fromHtml(balanceRemain)
                binding.balance.balanceProgressBar.progress = percent
                binding.balance.balanceCurrentValue.text = Html.fromHtml(balanceValue)
                codeValueAdapter.updateBalance(current)
            }
        }

        // Слушаем баланс и обновляем его
        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner)
        {
            // A second observer of the same state updates a separate balanceCurrentValue view
            // outside the balance panel, with its own format string.
            if (it == StateTapJoy.RELOAD_VALUES && _binding != null) {

                val balanceValue = String.format(
                    binding.root.context.getString(
                        R.string.balance_current_valuez
                    ), current
                )
                binding.balanceCurrentValue.text = Html.fromHtml(balanceValue)
            }
        }

        // LiveData
        mainViewModel.codeHistory.observe(viewLifecycleOwner) {
            // Every history emission, empty or not, ends the loading state that was started by the
            // initial disableUI call or by a purchase.
            enableUI()
            if (it.isNotEmpty()) {
                // The cast requires the emitted list to be a MutableList at runtime.
                codes = it as MutableList<Code>
                historyAdapter.updateList(codes)

                // A non-empty list shows the recycler and hides the placeholder card; an empty
                // list does the reverse.
                noHistoryBinding.root.visibility = View.GONE
                rvHistoryBinding.root.visibility = View.VISIBLE
            } else {
                noHistoryBinding.root.visibility = View.VISIBLE
                rvHistoryBinding.root.visibility = View.GONE
            }
        }

        // LiveData
        mainViewModel.codeValues.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Empty emissions are ignored, so the adapter keeps the values it last had.
                codesValues = it as MutableList<Long>
                // Scrolls the history recycler, not the code value recycler, back to its first
                // item.
                binding.historyRv.codeHistoryRecycler.smoothScrollToPosition(0)
                codeValueAdapter.updateList(codesValues)
            }
        }

        // Follows a purchase through its stages: loading blocks the screen, and each success
        // reloads the history, which unblocks it.
        mainViewModel.updateStatus.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading_Download -> { disableUI() }
                is State.Success_Loading -> { activityViewModel.snackbarState.postValue(
                    SnackbarState.CODE_LOAD_LATER)
                    // Обновляем список с купленными кодами
                    mainViewModel.loadUserHistory(login) }
                is State.Success_Loading_NewBalance -> {
                    // Unlike Success_Loading, this case reloads the history without posting a
                    // snackbar state.
                    mainViewModel.loadUserHistory(login)
                }
                is State.Error -> { enableUI()
                    // Shows the error snackbar here, while the stopped-issuance case below hands
                    // its message to the shared snackbar state.
                    Snackbar.make(requireView(),
                        binding.root.context.getString(R.string.code_give_stopped), Snackbar.LENGTH_LONG).show()
                }
                is State.Error_Stop_Stream_UC -> {
                    enableUI()
                    activityViewModel.snackbarState.postValue(
                        SnackbarState.CODE_ISSUANCE_STOPPED)
                }
                else -> {}
            }
        }

        // BALANCE BINDING Initial value update
        val balanceValueFirst = String.format(
            binding.root.context.getString(
                R.string.balance_current_valued,
            ), current
        )
        // Fills the widgets once with the same formats the RELOAD_VALUES observers use, so they
        // show values before any emission arrives.
        val balanceRemain = String.format(
            binding.root.context.getString(
                R.string.balance_remain_value,
            ), remain
        )

        binding.balance.balanceCurrentValue.text = Html.fromHtml(balanceValueFirst)
        binding.balance.balanceRemainValue.text = Html.fromHtml(balanceRemain)
        binding.balance.balanceProgressBar.progress = percent

        val balanceValue = String.format(
            binding.root.context.getString(
                R.string.balance_current_valuez
            ), current
        )
        binding.balanceCurrentValue.text = Html.fromHtml(balanceValue)


        //  BUTTONS AND CLICK LISTENERS
        //  BACK BUTTON
        toolbarBinding.prevScreen.setOnClickListener {
            //firebase analytics
            firebaseAnalytics = Firebase.analytics
            // Firebase.analytics is fetched again on each click before the event for this button
            // is logged.
            firebaseAnalytics.logEvent("btn_pay_nazad", null)

            // Returns to whatever entry is below this one on the parent back stack.
            parentFragmentManager.popBackStack()
        }

        //rvHistory LINKS //
        historyAdapter = CodeHistoryAdapter(codes)
        // The history adapter is rebuilt over codes, so the copy listener set below belongs to
        // this instance.
        binding.historyRv.codeHistoryRecycler.layoutManager =
            LinearLayoutManager(requireContext())
        binding.historyRv.codeHistoryRecycler.adapter = historyAdapter

        binding.historyRv.howToUse2.setOnClickListener {


            //firebase analytics
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_pay_kak", null)
            //ОБРАЗЕЦ ПЕРЕХОДА ПО КЛИКУ КНОПКИ
            activityViewModel.replaceFragment(9)
        }



        // GIFT CARDS //
        // ПОЛУЧИТЬ UC

        getUcBinding.getUcYoomwi.setOnClickListener {

            //firebase analytics
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_pay_get_p", null)

            // Calls the view model's own openTaskDialog, not the private dialog method of this
            // fragment.
            activityViewModel.openTaskDialog(
                requireContext(), layoutInflater
            )
        }

        //ОБЩИЙ БАЛАНС БАЛЛОВ
        codeValueAdapter = CodeValueAdapter(codesValues, current)
        // Attaches the replacement adapter; its buyCode callback is set below.
        binding.codeRecycler.adapter = codeValueAdapter

        // Keeps the screen blocked until the first history emission calls enableUI.
        disableUI()

       // Покупка кода
        codeValueAdapter.buyCode = { codeBoughtCost ->
            if (current >= codeBoughtCost) {
                // Reached only when current covers the cost; with current 80 and cost 100 the tap
                // does nothing and shows no message.
                disableUI()
                // Sends the login, the balance as it is now, the cost and totalOut; the result
                // comes back through updateStatus.
                mainViewModel.buyCode(login, current, codeBoughtCost, totalOut)
                // alert dialog
                openTaskDialog(requireContext(), layoutInflater, codeBoughtCost)
            }
        }

        // Запрос отзыва при копировании кода
        historyAdapter.copyCodeValue = {

           if (znachenieOtziva < 20L || znachenieOtziva == 110L ||
            znachenieOtziva == 120L || znachenieOtziva == 130L ||
            znachenieOtziva == 140L || znachenieOtziva == 150L ||
            znachenieOtziva == 111L || znachenieOtziva == 121L ||
            znachenieOtziva == 131L) {

           //firebase analytics
           firebaseAnalytics = Firebase.analytics
           // The review dialog opens only when znachenieOtziva is below 20 or equals one of the
           // listed values; 25 shows nothing, while 110 shows it.
           firebaseAnalytics.logEvent("pay_2_poyav_otziv", null)

           activityViewModel.openTaskDialogOtzivChe(
               requireContext(), layoutInflater
           )
       }
        }

        // ЗАГРУЖАЕМ ВСЕ КОДЫ, ИСТОРИЮ ПОКУПОК
        mainViewModel.loadUserHistory(login)
        // Both loads are requested after the observers exist, so their results are sure to reach
        // them.
        mainViewModel.loadCodeValues()
    }

    /**
     * Opens a purchase dialog whose layout depends on the exact cost, with a cancel button that
     * dismisses it.
     */
    @SuppressLint("InflateParams")
    private fun openTaskDialog(
        context: Context, layoutInflater: LayoutInflater, codeBoughtCost: Long
    ) {

        @Suppress("NAME_SHADOWING") val dialog = Dialog(context)
        // Only 50, 51, 100 and 500 have their own layouts; any other cost, for example 200, falls
        // back to dialog_win_code4.
        val dialogView: View = when (codeBoughtCost) {
            50L -> layoutInflater.inflate(R.layout.dialog_win_code, null)
            51L -> layoutInflater.inflate(R.layout.dialog_win_code2, null)
            100L -> layoutInflater.inflate(R.layout.dialog_win_code3, null)
            500L -> layoutInflater.inflate(R.layout.dialog_win_code5, null)
            else -> layoutInflater.inflate(R.layout.dialog_win_code4, null)
        }
        dialog.setContentView(dialogView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Starts from the window's current attributes and widens them to full width.
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT

        val btnCancel = dialogView.findViewById<ImageButton>(R.id.btnCancel)
        // Each of the five layouts must contain btnCancel, or findViewById returns null and this
        // call throws.
        btnCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
        // The widened attributes are applied after show().
        dialog.window?.attributes = params
    }

    // Блокировка интерфейса
    private fun disableUI() {
        binding.loadingBack.visibility = View.VISIBLE
        binding.loadingProgress.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE applies to the whole activity window, so every screen of the activity
        // ignores touches until enableUI clears it.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    // Разблокировка с скрытием progressbar
    private fun enableUI() {
        binding.loadingBack.visibility = View.GONE
        binding.loadingProgress.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Очистка кэша
    override fun onStop() {
        super.onStop()
        // Deletes the cache every time the fragment stops, including when the app only goes to the
        // background.
        AppUtils().deleteCache(requireContext())
    }

}
