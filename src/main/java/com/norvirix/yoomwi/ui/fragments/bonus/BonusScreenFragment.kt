/*
 * Runs the bonus screen: it shows the player's own promocode for copying or sharing, accepts a
 * promocode to redeem, and shows two bonus totals. onCreateView injects dependencies, gets two
 * activity-scoped view models and registers every listener and observer. When SplashViewModel's
 * stateTapjoyOfferwall emits RELOAD_VALUES, three observers refresh the totals, fill in the
 * promocode and lock the input, reading top-level values from the ui package. Redeeming goes from
 * the submit button to mainViewModel.sendPromocode, then through the promocodeState observer,
 * which raises a snackbar and resets the state to None so the button works again.
 */
package com.norvirix.yoomwi.ui.fragments.bonus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.FragmentMainBonusBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.domain.models.State
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.ui.bonuses
import com.norvirix.yoomwi.ui.playerPromocode
import com.norvirix.yoomwi.ui.promocodeValueUsed
import com.norvirix.yoomwi.ui.refCount
import com.norvirix.yoomwi.ui.usedPromocode
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.getLogin
import com.norvirix.yoomwi.util.extensions.updateBackground
import javax.inject.Inject

class BonusScreenFragment : Fragment() {

    /**
     * Throws a NullPointerException if read while _binding is null, which is the case before
     * onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentMainBonusBinding? = null
    private lateinit var toolbarBinding:ToolbarMainBinding
    private lateinit var mainViewModel: MainScreenViewModel
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned only inside the metaInfoState observer; reading it before that emits throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUrl: String

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container, which the fragment host does later.
        _binding = FragmentMainBonusBinding.inflate(layoutInflater)

        // Must run before the ViewModelProvider calls below, since viewModelFactory is a lateinit
        // that injection fills.
        App.appComponent.inject(this)

        // Scoping to requireActivity() shares these instances with the host activity, so the
        // states observed here can be changed by other screens.
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainScreenViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]

        toolbarBinding = binding.toolbar

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // LiveData hands over its current value on registration, so setupUI runs at once if the
        // state is already RELOAD_VALUES.
        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner) { stateTapJoy ->
            if (stateTapJoy== StateTapJoy.RELOAD_VALUES) {
                setupUI()
            }
        }

        activityViewModel.metaInfoState.observe(viewLifecycleOwner){
            imageUrl = it.promoUrl

            // Any exception from updateBackground is swallowed, so the screen keeps its previous
            // background.
            try {
                updateBackground(requireContext(),imageUrl,binding.bonusFlow)
            } catch (_: Exception) {
            }
        }

        toolbarBinding.prevScreen.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_bonus_nazad", null)
            // Returns to the previous back-stack entry after the event is logged.
            parentFragmentManager.popBackStack()
        }

        binding.copyButton.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_bonus_copy", null)
            // context is null once the fragment is detached; then nothing is copied and no
            // snackbar is posted.
            context?.let {
                val clipboard = it.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(
                    "text",
                    binding.promocodeValue.text
                )
                clipboard.setPrimaryClip(clipData)
                // postValue queues the change for the main thread instead of setting it at once.
                activityViewModel.snackbarState.postValue(SnackbarState.PROMOCODE_COPIED)
            }
        }

        binding.shareButton.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_bonus_share", null)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareMessageFormat =
                binding.root.context.getString(R.string.share_message)
            // The shown promocode text is passed as the only format argument to the share_message
            // resource.
            val shareMessage = String.format(shareMessageFormat, binding.promocodeValue.text)
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                binding.root.context.getString(R.string.share_subject)
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    binding.root.context.getString(R.string.share_by)
                )
            )
        }

        // Renders the HTML markup in the share_description resource as styled text.
        binding.labelBonusPercent.text =
            Html.fromHtml(binding.root.context.getString(R.string.share_description))

        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner) { stateTapJoy ->
            if (stateTapJoy== StateTapJoy.RELOAD_VALUES) {
                binding.promocodeValue.text= playerPromocode
            }
        }

        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner) { stateTapJoy ->
            if (stateTapJoy== StateTapJoy.RELOAD_VALUES) {
                // Either condition is enough to lock the field: usedPromocode false but
                // promocodeValueUsed "ABC" still locks it.
                if (usedPromocode || promocodeValueUsed.isNotEmpty()){
                    disableEditText()
                }
            }
        }

        binding.sendPromocodeButton.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_bonus_save", null)

            // Only an empty field is rejected; since nothing is trimmed, a field of spaces is
            // still sent.
            if (binding.promocodeEdit.text.toString().isNotEmpty()) {
                mainViewModel.sendPromocode(
                    promocode = binding.promocodeEdit.text.toString(),
                    login = getLogin(settings),

                    )
            } else {
                activityViewModel.snackbarState.value = SnackbarState.EMPTY_FIELD_ERROR
            }
        }

        // Set the allCaps filter to the PinEntryEditText
        val existingFilters: Array<out InputFilter> = binding.promocodeEdit.filters
        // Keeps every filter already set on the field from the layout and appends AllCaps, so
        // typed letters become upper case.
        val newFilters = mutableListOf<InputFilter>()
        for (filter in existingFilters) {
            newFilters.add(filter)
        }
        newFilters.add(InputFilter.AllCaps())
        binding.promocodeEdit.filters = newFilters.toTypedArray()

        // Loading disables the button. Each result state shows a snackbar and sets the state back
        // to None; this observer then handles None by enabling the button and restoring its normal
        // background.
        mainViewModel.promocodeState.observe(viewLifecycleOwner){
            when (it) {
                is State.Loading -> {
                    binding.sendPromocodeButton.isEnabled = false
                    binding.sendPromocodeButton.setBackgroundResource(R.drawable.giftbox_waiting_backjj)
                }
                is State.Success_Loading_Promocode -> {
                    activityViewModel.snackbarState.value = SnackbarState.PROMOCODE_USE_SUCCESS
                    mainViewModel.promocodeState.value = State.None
                }
                is State.Error -> {
                    activityViewModel.snackbarState.value = SnackbarState.PROMOCODE_NOT_FOUND
                    mainViewModel.promocodeState.value = State.None
                }
                is State.ErrorPhomocodeHas -> {
                    activityViewModel.snackbarState.value = SnackbarState.PROMOCODE_ENTERED_BEFORE
                    mainViewModel.promocodeState.value = State.None
                }
                is State.None -> {
                        binding.sendPromocodeButton.isEnabled = true
                        binding.sendPromocodeButton.setBackgroundResource(R.drawable.rectangle_11)
                }
                else -> {}
            }
        }

        return binding.root

    }

    /**
     * Builds two lines, each made of a coloured label followed by a formatted value: bonuses goes
     * into the first value and refCount into the second. For example, a bonuses value of 50 is
     * formatted into main_bonus_total_valuex and appended after its label.
     */
    private fun setupUI(){
        val totalix = String.format(
            binding.root.context.getString(R.string.main_bonus_total_valuex),
            bonuses
        )

        val totalxString = binding.root.context.getString(R.string.main_bonus_total_lablex)
        val spannableTextx = SpannableStringBuilder(totalxString)
        // The colour span covers indices 0 to the label's length and is set before the value is
        // appended.
        spannableTextx.setSpan(
            ForegroundColorSpan(Color.rgb(173, 161, 228)),
            0,
            totalxString.length,
            0
        )
        spannableTextx.append(totalix)

        val totalig = String.format(
            binding.root.context.getString(R.string.main_bonus_total_valueg),
            refCount
        )

        val totalgString = binding.root.context.getString(R.string.main_bonus_total_lableg)
        val spannableTextg = SpannableStringBuilder(totalgString)
        // Same colouring as the first line, applied to the second label.
        spannableTextg.setSpan(
            ForegroundColorSpan(Color.rgb(173, 161, 228)),
            0,
            totalgString.length,
            0
        )
        spannableTextg.append(totalig)

        binding.mainBonusTotalx.text = spannableTextx
        binding.mainBonusTotalg.text = spannableTextg
    }

    /**
     * Shows the already used code, then blocks editing and submitting. The button gets the same
     * background that the Loading state gives it.
     */
    private fun disableEditText(){
            binding.promocodeEdit.setText(promocodeValueUsed)
            binding.promocodeEdit.isFocusable = false
            binding.promocodeEdit.isEnabled = false
            binding.promocodeEdit.isCursorVisible = false
            // Clearing the key listener stops keyboard input even if the field is enabled again
            // later.
            binding.promocodeEdit.keyListener = null
            binding.sendPromocodeButton.isEnabled = false
            binding.sendPromocodeButton.setBackgroundResource(R.drawable.giftbox_waiting_backjj)
    }

    /**
     * Runs each time the fragment stops, for example when the app moves to the background. It
     * clears the cache through the application context, so no reference to the activity is kept.
     */
    override fun onStop() {
        super.onStop()
       val appUtils = AppUtils()
        appUtils.deleteCache(requireActivity().applicationContext)
    }

}
