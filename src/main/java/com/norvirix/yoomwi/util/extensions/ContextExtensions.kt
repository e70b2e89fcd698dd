/*
 * Collects Android helpers for hiding the soft keyboard, launching mail apps, checking
 * connectivity and loading a remote image as a view background, along with a set of dialogs that
 * read from and write to SplashViewModel. The Otziv dialogs form a chain. openTaskDialogOtziv and
 * openTaskDialogOtzivChe record a code for the tapped star and ask the view model for a follow-up
 * dialog. openTaskDialogOtzivTri, Sh, Dva and Pt light star views, call setNewBalance, record a
 * tenfold code, and on their action button record the code with a trailing 1. openTaskDialogPlanet
 * keeps its Jupiter entry disabled until an email is known; that entry leads to connectAdgate and
 * then checkConversions, which credits each conversion through setNewBalance. Every function that
 * logs assigns the shared firebaseAnalytics first, and the close controls of every dialog clear
 * dialogState before dismissing.
 */
package com.norvirix.yoomwi.util.extensions

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.adgatemedia.sdk.classes.AdGateMedia
import com.adgatemedia.sdk.model.Conversion
import com.adgatemedia.sdk.network.OnConversionsReceived
import com.adgem.android.AdGem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.domain.models.AdgateInitState
import com.norvirix.yoomwi.domain.models.OffertotoInitState
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.domain.models.StateAdGem
import com.norvirix.yoomwi.domain.models.TypeEvent
import com.norvirix.yoomwi.ui.current
import com.norvirix.yoomwi.ui.metaInfo
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import java.util.HashMap

/**
 * Store listing opened by the rlPlanetGoPm handlers in openTaskDialogOtzivDva and
 * openTaskDialogOtzivPt.
 */
const val URL = "https://play.google.com/store/apps/details?id=com.norvirix.yoomwi"

/**
 * Alpha for the Jupiter entry once showJupiter enables it; hideJupiter uses the dimmed 0.3 value
 * below while it waits for an email.
 */
private const val ALPHA_BACKGROUND_SHOW = 1.0f
private const val ALPHA_BACKGROUND_HIDE = 0.3f
/**
 * Shared by every function here. Reading it before any assignment throws
 * UninitializedPropertyAccessException, so each function sets it to Firebase.analytics before its
 * first logEvent, in some functions inside the click handler itself.
 */
private lateinit var firebaseAnalytics: FirebaseAnalytics

/**
 * Does nothing when the fragment has no view or is not attached to an activity, since both are
 * nullable and the call sits inside let.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * When nothing has focus, a new unattached View is passed instead, and its windowToken is null.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * Flag 0 asks to hide the keyboard without the HIDE_IMPLICIT_ONLY restriction.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
/**
 * Builds one explicit ACTION_SEND intent per package that resolves the mail intent, with the Gmail
 * package moved to the front of the list. If that package was found it is launched directly;
 * otherwise, or if that launch throws, a chooser is shown. A package with several matching
 * activities adds one intent per activity, so it can appear more than once.
 */
fun Context.startGmailOrShowMailChooser(message: String) {
    val intentList: MutableList<Intent> = ArrayList()
    val initialIntent = createMailIntent(Intent.ACTION_SEND, message)
    val packageManager = packageManager
    // An empty result leaves intentList empty and gmailIntent null, so the plain chooser is
    // started with no extra entries.
    val resInfoList = packageManager.queryIntentActivities(initialIntent, 0)
    var gmailIntent: Intent? = null
    for (resInfo in resInfoList) {
        val packageName = resInfo.activityInfo.packageName
        // A fresh intent is built on each pass so that setting `package` on one entry never
        // changes another entry or initialIntent.
        val intent = createMailIntent(Intent.ACTION_SEND, message).apply {
            `package` = packageName
            type = "message/rfc822"
        }
        if (packageName == "com.google.android.gm") {
            gmailIntent = intent
            intentList.add(0, intent) // Добавляем Gmail в начало списка
        } else {
            intentList.add(intent)
        }
    }
    // The chooser resolves initialIntent on its own, and EXTRA_INITIAL_INTENTS places the explicit
    // per-package intents at the front of its choices.
    val chooser = Intent.createChooser(initialIntent, getString(R.string.choose_mail_client))
    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())

    if (gmailIntent != null) {
        // Any exception from the direct launch falls back to the chooser. A failure of the chooser
        // start itself is not caught here and propagates to the caller.
        try {
            startActivity(gmailIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Если Gmail не удалось запустить, показываем диалог выбора почтового клиента
            startActivity(chooser)
        }
    } else {
        startActivity(chooser)
    }
}
/**
 * Runs only when stateUser holds an email. It then writes fixed values through five per-user
 * setters on the view model; otherwise it does nothing.
 */
fun najalLogo(activityViewModel: SplashViewModel){
    val login = activityViewModel.stateUser.value?.second?.email
    login?.let {
        activityViewModel.setTotalOtziv(it, 1)
        activityViewModel.setWelcomeStatus(it, 0)
        activityViewModel.setLastGiftBoxOpenTester(it,1323)
        activityViewModel.setTotalUserAdsView(it,0)
        activityViewModel.setTriggerMarsAdsStep(it,0)
    }
}

/**
 * ACTION_SENDTO with a bare mailto: data URI matches only apps that handle mailto. Recipient and
 * CC travel as extras. startActivity throws ActivityNotFoundException when no such app exists, and
 * the callers in openTaskDialogOtzivTri and openTaskDialogOtzivSh catch that exception.
 */
fun Context.startDefaultMailApp(message:String){
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.data = Uri.parse("mailto:")
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
    emailIntent.putExtra(Intent.EXTRA_TEXT, message)
    emailIntent.putExtra(Intent.EXTRA_CC, arrayOf("support@mail.example"))

    startActivity(emailIntent)
}
/**
 * Appends a space, a newline and a fixed version tag to the message. Because Intent.setType clears
 * any data URI, the mailto URI given to the constructor does not survive, so the result is matched
 * by action and the rfc822 MIME type only.
 */
fun createMailIntent(action: String, message:String): Intent {
    val intent = Intent(action, Uri.parse("mailto:support@mail.example")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        putExtra(Intent.EXTRA_SUBJECT, "")
        putExtra(Intent.EXTRA_CC, arrayOf("support@mail.example"))
        putExtra(Intent.EXTRA_TEXT, "$message \nVer:1.1.31.423")
        type = "message/rfc822"
    }
    return intent
}

/**
 * Passes null when the fragment is detached, because activity is then null.
 */
fun Fragment.getLogin(settings: SettingsRepositoryImpl): String {
    return settings.getLogin(activity?.getPreferences(Context.MODE_PRIVATE))
}
/**
 * Returns true only when an active network exists and reports itself connected; with no active
 * network, the null result compares as false.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork?.isConnected == true
}
/**
 * Loads asynchronously and swaps the background only when the load succeeds, so on failure the
 * view keeps its current background. The no-argument SimpleTarget requests the image at its
 * original size.
 */
fun updateBackground(context: Context,imageUrl: String,view:View){
    Glide.with(context)
        .load(imageUrl)
        .into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }
        })
}

/**
 * First dialog in the Otziv chain. It records 10 on opening, and each star tap records 11 through
 * 15, dismisses the dialog and asks the view model for a follow-up dialog with that same code.
 * iv1star to iv3star go to openTaskDialogOtzivTri, while iv4star and iv5star go to
 * openTaskDialogOtzivDva.
 */
fun openTaskDialogOtziv(context: Context, layoutInflater: LayoutInflater, activityViewModel: SplashViewModel) :Dialog{
    val taskDialog = Dialog(context)
    val viewInflaterTask = layoutInflater.inflate(R.layout.dialog_otziv, null)
    taskDialog.setContentView(viewInflaterTask)
    // A transparent window background lets the inflated layout alone define what is drawn.
    taskDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    firebaseAnalytics = Firebase.analytics
    // Copies the window's current attributes so that only the width changes. The copy is applied
    // after show() at the end of the function.
    val taskLayoutParams = WindowManager.LayoutParams()
    taskLayoutParams.copyFrom(taskDialog.window?.attributes)
    taskLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT

    // Read once when the dialog is built. With no email, nothing is recorded and every star tap
    // does nothing, so only the two close controls can leave the dialog.
    val login = activityViewModel.stateUser.value?.second?.email
    login?.let {    activityViewModel.setTotalOtziv(it, 10)
    }
    // Both close controls do the same work: clear dialogState, log the same event and dismiss the
    // dialog.
    viewInflaterTask.findViewById<ImageButton>(R.id.btnCancell).setOnClickListener {
        activityViewModel.dialogState.value=null
    firebaseAnalytics.logEvent("otz_1_poyav_close", null)
        taskDialog.dismiss()
    }
    viewInflaterTask.findViewById<TextView>(R.id.otzivclose).setOnClickListener {
        firebaseAnalytics.logEvent("otz_1_poyav_close", null)
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }


    // Worked example: tapping iv3star records 13, then passes 13 on. The top-level
    // openTaskDialogOtzivTri, given 13, lights three stars, calls setNewBalance with 2 and records
    // 130.
    viewInflaterTask.findViewById<ImageView>(R.id.iv1star).setOnClickListener {
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 11)
        firebaseAnalytics.logEvent("otz_1_poyav_ocenka_1", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivTri(context,layoutInflater,11)
    }}
    viewInflaterTask.findViewById<ImageView>(R.id.iv2star).setOnClickListener {

        if (login!=null){  activityViewModel.setTotalOtziv(login, 12)
        firebaseAnalytics.logEvent("otz_1_poyav_ocenka_2", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivTri(context,layoutInflater,12)
    }}
    viewInflaterTask.findViewById<ImageView>(R.id.iv3star).setOnClickListener {

        if (login!=null){  activityViewModel.setTotalOtziv(login, 13)
        firebaseAnalytics.logEvent("otz_1_poyav_ocenka_3", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivTri(context,layoutInflater,13)
    }}
    viewInflaterTask.findViewById<ImageView>(R.id.iv4star).setOnClickListener {

        if (login!=null){activityViewModel.setTotalOtziv(login, 14)
        firebaseAnalytics.logEvent("otz_1_poyav_ocenka_4", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivDva(context,layoutInflater,14)}
    }
    viewInflaterTask.findViewById<ImageView>(R.id.iv5star).setOnClickListener {

        if (login!=null){activityViewModel.setTotalOtziv(login, 15)
            firebaseAnalytics.logEvent("otz_1_poyav_ocenka_5", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivDva(context,layoutInflater,15)}
    }


    taskDialog.show()
    taskDialog.window?.attributes = taskLayoutParams
    return taskDialog

}
/**
 * Second round of the first dialog, reusing the dialog_otziv layout. It records 20 on opening and
 * 21 through 25 on star taps. iv1star to iv3star hand off to openTaskDialogOtzivSh, iv4star and
 * iv5star hand off to openTaskDialogOtzivPt, and all events use the otz_2 prefix.
 */
fun openTaskDialogOtzivChe(context: Context, layoutInflater: LayoutInflater, activityViewModel: SplashViewModel): Dialog {
    val taskDialog = Dialog(context)
    val viewInflaterTask = layoutInflater.inflate(R.layout.dialog_otziv, null)
    taskDialog.setContentView(viewInflaterTask)
    taskDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    firebaseAnalytics = Firebase.analytics
    val taskLayoutParams = WindowManager.LayoutParams()
    taskLayoutParams.copyFrom(taskDialog.window?.attributes)
    taskLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
    val login = activityViewModel.stateUser.value?.second?.email
    if (login!=null){
    activityViewModel.setTotalOtziv(login, 20)
    // The header is replaced only inside the login check, so with no email the dialog keeps the
    // layout's default header.
    viewInflaterTask.findViewById<TextView>(R.id.tvHeaderxD).text = Html.fromHtml(context.getString(R.string.dialog_otziv_header2))

    }
    viewInflaterTask.findViewById<ImageButton>(R.id.btnCancell).setOnClickListener {
        activityViewModel.dialogState.value = null
        firebaseAnalytics.logEvent("otz_2_poyav_close", null)
        taskDialog.dismiss()
    }
    viewInflaterTask.findViewById<TextView>(R.id.otzivclose).setOnClickListener {
        activityViewModel.dialogState.value = null
        firebaseAnalytics.logEvent("otz_2_poyav_close", null)
        taskDialog.dismiss()
    }

    // Worked example: tapping iv2star records 22 and hands 22 on. openTaskDialogOtzivSh lights two
    // stars for 22 and records 220.
    viewInflaterTask.findViewById<ImageView>(R.id.iv1star).setOnClickListener {
        if (login!=null){
        activityViewModel.setTotalOtziv(login, 21)
            firebaseAnalytics.logEvent("otz_2_poyav_ocenka_1", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivSh(context,layoutInflater,21)
    }}
    viewInflaterTask.findViewById<ImageView>(R.id.iv2star).setOnClickListener {
        if (login!=null){
        activityViewModel.setTotalOtziv(login, 22)
            firebaseAnalytics.logEvent("otz_2_poyav_ocenka_2", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivSh(context,layoutInflater,22)
    }}

    viewInflaterTask.findViewById<ImageView>(R.id.iv3star).setOnClickListener {
        if (login!=null){
        activityViewModel.setTotalOtziv(login, 23)
            firebaseAnalytics.logEvent("otz_2_poyav_ocenka_3", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivSh(context,layoutInflater,23)
    }}

    viewInflaterTask.findViewById<ImageView>(R.id.iv4star).setOnClickListener {
        if (login!=null){
        activityViewModel.setTotalOtziv(login, 24)
            firebaseAnalytics.logEvent("otz_2_poyav_ocenka_4", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivPt(context,layoutInflater,24)
    }}

    viewInflaterTask.findViewById<ImageView>(R.id.iv5star).setOnClickListener {
        if (login!=null){
        activityViewModel.setTotalOtziv(login, 25)
            firebaseAnalytics.logEvent("otz_2_poyav_ocenka_5", null)
        taskDialog.dismiss()
        activityViewModel.openTaskDialogOtzivPt(context,layoutInflater,25)
    }}
    taskDialog.show()
    taskDialog.window?.attributes = taskLayoutParams

    return taskDialog
}
/**
 * Follow-up dialog for codes 14 and 15. Code 15 lights all five star views and 14 lights four;
 * each then calls setNewBalance with 3 and records the code times ten, 150 or 140. Any other code
 * leaves the layout's images alone and skips both calls.
 */
fun openTaskDialogOtzivDva(context: Context, layoutInflater: LayoutInflater,ocenka:Long, activityViewModel: SplashViewModel) :Dialog{
    val taskDialog = Dialog(context)
    val viewInflaterTask = layoutInflater.inflate(R.layout.dialog_otziv_norm, null)
    taskDialog.setContentView(viewInflaterTask)
    taskDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val login = activityViewModel.stateUser.value?.second?.email
    firebaseAnalytics = Firebase.analytics
    val taskLayoutParams = WindowManager.LayoutParams()
    taskLayoutParams.copyFrom(taskDialog.window?.attributes)
    taskLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT






   // These calls run each time the dialog is built with a matching code, before any tap, so
   // building it twice repeats them.
   if (ocenka==15L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv2star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv3star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv4star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv5star) .setImageResource(R.drawable.star2)
       // login.toString() yields the text "null" when no email is known, while setTotalOtziv just
       // below is skipped in that case. The value 3 sits in the position where checkConversions
       // passes conversion points.
       activityViewModel.setNewBalance(login.toString(), current,3,true, TypeEvent.OTZIV,true)
       if (login!=null){
           activityViewModel.setTotalOtziv(login, 150)}}

    if (ocenka==14L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv2star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv3star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv4star) .setImageResource(R.drawable.star2)
        activityViewModel.setNewBalance(login.toString(), current,3,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 140)}
    }


    viewInflaterTask.findViewById<ImageButton>(R.id.btnCancell).setOnClickListener {
        firebaseAnalytics.logEvent("otz_1_nextstep_close", null)
       activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }

    viewInflaterTask.findViewById<TextView>(R.id.otzivclose).setOnClickListener {
        firebaseAnalytics.logEvent("otz_1_nextstep_close", null)
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }

    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlPlanetGoPm).setOnClickListener {
        firebaseAnalytics.logEvent("otz_1_nextstep_goPMarket", null)
       if (login!=null){
           // The rating code with a trailing "1" marks that the store link was followed
           activityViewModel.setTotalOtziv(login, (ocenka.toString()+"1").toLong()) 
        }
        // ActivityNotFoundException is swallowed, so when nothing can open the link, dialogState
        // is still cleared and the dialog still closes. Worked example for the code above: 15
        // becomes "151", recorded as 151.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(URL))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
       activityViewModel.dialogState.value=null
        taskDialog.dismiss()

    }

    taskDialog.show()
    taskDialog.window?.attributes = taskLayoutParams
    return taskDialog

}
/**
 * Mirrors openTaskDialogOtzivDva for the second round. Codes 25 and 24 light five or four stars,
 * call setNewBalance with 3 and record 250 or 240, and the events use the otz_2_nextstep prefix.
 */
fun openTaskDialogOtzivPt(context: Context, layoutInflater: LayoutInflater,ocenka:Long, activityViewModel: SplashViewModel) :Dialog{
    val taskDialog = Dialog(context)
    val viewInflaterTask = layoutInflater.inflate(R.layout.dialog_otziv_norm, null)
    taskDialog.setContentView(viewInflaterTask)
    taskDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val login = activityViewModel.stateUser.value?.second?.email
    firebaseAnalytics = Firebase.analytics
    val taskLayoutParams = WindowManager.LayoutParams()
    taskLayoutParams.copyFrom(taskDialog.window?.attributes)
    taskLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT







    if (ocenka==25L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv2star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv3star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv4star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv5star) .setImageResource(R.drawable.star2)
        // As in openTaskDialogOtzivDva, a missing email reaches setNewBalance as the text "null",
        // while setTotalOtziv is skipped.
        activityViewModel.setNewBalance(login.toString(), current,3,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 250)}}

    if (ocenka==24L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv2star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv3star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv4star) .setImageResource(R.drawable.star2)
        activityViewModel.setNewBalance(login.toString(), current,3,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 240)}
    }


    viewInflaterTask.findViewById<ImageButton>(R.id.btnCancell).setOnClickListener {
        firebaseAnalytics.logEvent("otz_2_nextstep_close", null)
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }

    viewInflaterTask.findViewById<TextView>(R.id.otzivclose).setOnClickListener {
        firebaseAnalytics.logEvent("otz_2_nextstep_close", null)
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }

    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlPlanetGoPm).setOnClickListener {
        firebaseAnalytics.logEvent("otz_2_nextstep_goPMarket", null)
        // Worked example: code 24 becomes "241" and is recorded as 241 before the store link is
        // opened.
        if (login!=null){
            activityViewModel.setTotalOtziv(login, (ocenka.toString()+"1").toLong())
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(URL))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()

    }

    taskDialog.show()
    taskDialog.window?.attributes = taskLayoutParams
    return taskDialog

}
/**
 * Follow-up dialog for codes 11 to 13, using the dialog_otziv_ploho layout. The code selects how
 * many star views to light (one for 11, up to three for 13), calls setNewBalance with 2 and
 * records the code times ten. Its action button sends the typed message by mail instead of opening
 * the store. Its close events share names with openTaskDialogOtzivDva.
 */
fun openTaskDialogOtzivTri(context: Context, layoutInflater: LayoutInflater,ocenka:Long, activityViewModel: SplashViewModel) :Dialog{
    val taskDialog = Dialog(context)
    val viewInflaterTask = layoutInflater.inflate(R.layout.dialog_otziv_ploho, null)
    taskDialog.setContentView(viewInflaterTask)
    taskDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val login = activityViewModel.stateUser.value?.second?.email

    firebaseAnalytics = Firebase.analytics
    val taskLayoutParams = WindowManager.LayoutParams()
    taskLayoutParams.copyFrom(taskDialog.window?.attributes)
    taskLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT






    // The three checks compare against distinct values, so at most one branch runs. Any code
    // outside 11 to 13 lights nothing and makes no balance or setTotalOtziv call.
    if (ocenka==13L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv2star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv3star) .setImageResource(R.drawable.star2)
        activityViewModel.setNewBalance(login.toString(), current,2,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 130)}}

    if (ocenka==12L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv2star) .setImageResource(R.drawable.star2)
        activityViewModel.setNewBalance(login.toString(), current,2,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 120)}
    }
    if (ocenka==11L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)

        activityViewModel.setNewBalance(login.toString(), current,2,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 110)}
    }


    viewInflaterTask.findViewById<ImageButton>(R.id.btnCancell).setOnClickListener {
        firebaseAnalytics.logEvent("otz_1_nextstep_close", null)
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }

    viewInflaterTask.findViewById<TextView>(R.id.otzivclose).setOnClickListener {
        firebaseAnalytics.logEvent("otz_1_nextstep_close", null)
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }

    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlPlanetGoMsg).setOnClickListener {
        firebaseAnalytics.logEvent("otz_1_nextstep_goMessage", null)
        if (login!=null){
            // Worked example: code 12 becomes "121" and is recorded as 121.
            activityViewModel.setTotalOtziv(login, (ocenka.toString()+"1").toLong())
        }
        // Only the typed text is trimmed, and the tag is then appended. An empty field therefore
        // still sends a message holding just the three newlines and the tag.
        val messageContent = viewInflaterTask.findViewById<EditText>(R.id.messageEt).text.toString().trim()+"\n\n\nopinion/yoomwi version: 1.1.31.423"
        try {
            context.startDefaultMailApp(messageContent)
        } catch (e: Exception) {
            activityViewModel.snackbarState.postValue(SnackbarState.MAIL_SENDED_CLIENT_NOT_FOUND)
        }

        activityViewModel.dialogState.value=null
        taskDialog.dismiss()

    }

    taskDialog.show()
    taskDialog.window?.attributes = taskLayoutParams
    return taskDialog

}
/**
 * Mirrors openTaskDialogOtzivTri for the second round. Codes 21 to 23 light one to three stars,
 * call setNewBalance with 2 and record 210 to 230. The message carries the opinion2 tag, and the
 * events use the otz_2_nextstep prefix.
 */
fun openTaskDialogOtzivSh(context: Context, layoutInflater: LayoutInflater,ocenka:Long, activityViewModel: SplashViewModel) :Dialog{
    val taskDialog = Dialog(context)
    val viewInflaterTask = layoutInflater.inflate(R.layout.dialog_otziv_ploho, null)
    taskDialog.setContentView(viewInflaterTask)
    taskDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val login = activityViewModel.stateUser.value?.second?.email

    firebaseAnalytics = Firebase.analytics
    val taskLayoutParams = WindowManager.LayoutParams()
    taskLayoutParams.copyFrom(taskDialog.window?.attributes)
    taskLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT






    // Worked example: code 23 lights iv1star to iv3star and records 230. Tapping rlPlanetGoMsg
    // afterwards records 231.
    if (ocenka==23L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv2star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv3star) .setImageResource(R.drawable.star2)
        activityViewModel.setNewBalance(login.toString(), current,2,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 230)}}

    if (ocenka==22L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)
        viewInflaterTask.findViewById<ImageView>(R.id.iv2star) .setImageResource(R.drawable.star2)
        activityViewModel.setNewBalance(login.toString(), current,2,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 220)}
    }
    if (ocenka==21L){
        viewInflaterTask.findViewById<ImageView>(R.id.iv1star) .setImageResource(R.drawable.star2)

        activityViewModel.setNewBalance(login.toString(), current,2,true, TypeEvent.OTZIV,true)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, 210)}
    }


    viewInflaterTask.findViewById<ImageButton>(R.id.btnCancell).setOnClickListener {
        firebaseAnalytics.logEvent("otz_2_nextstep_close", null)
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }

    viewInflaterTask.findViewById<TextView>(R.id.otzivclose).setOnClickListener {
        firebaseAnalytics.logEvent("otz_2_nextstep_close", null)
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()
    }

    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlPlanetGoMsg).setOnClickListener {
        firebaseAnalytics.logEvent("otz_2_nextstep_goMessage", null)
        if (login!=null){
            activityViewModel.setTotalOtziv(login, (ocenka.toString()+"1").toLong())
        }
        val messageContent = viewInflaterTask.findViewById<EditText>(R.id.messageEt).text.toString().trim()+"\n\n\nopinion2/yoomwi version: 1.1.31.423"
        try {
            context.startDefaultMailApp(messageContent)
        } catch (e: Exception) {
            activityViewModel.snackbarState.postValue(SnackbarState.MAIL_SENDED_CLIENT_NOT_FOUND)
        }
        activityViewModel.dialogState.value=null
        taskDialog.dismiss()

    }

    taskDialog.show()
    taskDialog.window?.attributes = taskLayoutParams
    return taskDialog

}
/**
 * Builds the platform-choice dialog and logs btn_mainmenu_uc each time it opens. The Jupiter entry
 * stays dimmed and disabled until an email is known. rlPlanetSaturn opens the AdGem offer wall,
 * rlPlanetEarth posts offertotoInitState to offerTotoState, and the two question texts close the
 * dialog and switch fragments.
 */
fun openTaskDialogPlanet(
    context: Context,
    layoutInflater: LayoutInflater,
    activityViewModel: SplashViewModel,
    offertotoInitState: OffertotoInitState,
    adgateInitState: AdgateInitState
): Dialog {
  val taskDialog = Dialog(context)
    val viewInflaterTask = layoutInflater.inflate(R.layout.dialog_choose_platform_type, null)
    taskDialog.setContentView(viewInflaterTask)
    taskDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    firebaseAnalytics = Firebase.analytics
    firebaseAnalytics.logEvent("btn_mainmenu_uc", null)
    val taskLayoutParams = WindowManager.LayoutParams()
    taskLayoutParams.copyFrom(taskDialog.window?.attributes)
    taskLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT

    viewInflaterTask.findViewById<ImageButton>(R.id.btnCancel).setOnClickListener {
        activityViewModel.dialogState.value = null
        firebaseAnalytics.logEvent("btn_planeti_close", null)
        taskDialog.dismiss()
    }
    // Poll every second while the dialog shows until a user email is known, then enable the AdGate offer wall
    val handler = Handler()
    handler.postDelayed(object : Runnable {
        override fun run() {
           val userEmail =  adgateInitState.userEmail
            val login = activityViewModel.stateUser.value?.second?.email
            // adgateInitState.userEmail takes priority; the email from stateUser is used only when
            // that one is empty.
            if (userEmail.isNotEmpty()) {
                showJupiter(viewInflaterTask,context,adgateInitState.appId,userEmail,activityViewModel)
            } else if (login!=null && login.isNotEmpty()){
                showJupiter(viewInflaterTask,context,adgateInitState.appId,login,activityViewModel)
            } else if (taskDialog.isShowing) {handler.postDelayed(this, 1000)}
        }
    }, 1000)

    // Sets the starting look: an empty email shows the spinner and disables the entry, while a
    // known email enables it at once.
    if (adgateInitState.userEmail.isEmpty())hideJupiter(viewInflaterTask) else showJupiter(viewInflaterTask,context,adgateInitState.appId, adgateInitState.userEmail,activityViewModel)
    viewInflaterTask.findViewById<TextView>(R.id.tvQuestion1).setOnClickListener {
        activityViewModel.dialogState.value = null
        taskDialog.dismiss()
        firebaseAnalytics.logEvent("btn_Get_P_question1", null)
        // Both question handlers clear dialogState and dismiss the dialog before asking the view
        // model to replace the fragment, passing 18 or 19.
        activityViewModel.replaceFragment(18)
    }
    viewInflaterTask.findViewById<TextView>(R.id.tvQuestion2).setOnClickListener {
        activityViewModel.dialogState.value = null
        taskDialog.dismiss()
        firebaseAnalytics.logEvent("btn_Get_P_question2", null)
        activityViewModel.replaceFragment(19)
    }
    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlPlanetSaturn).setOnClickListener {
        // The offer wall is requested on every tap, before adgemState is checked. The state then
        // only decides whether the dialog closes or a snackbar appears.
        AdGem.get().showOfferWall(context)
        firebaseAnalytics.logEvent("btn_planeti_ADgem", null)
        when (activityViewModel.adgemState.value) {
            // Only STATE_READY dismisses the dialog, and this path leaves dialogState as it is. A
            // null or unlisted state falls into else and posts SERVER_NOT_RESPONDING.
            StateAdGem.STATE_READY -> {
                it.isEnabled = true
                taskDialog.dismiss()
            }

            StateAdGem.STATE_INITIALIZING -> {
                activityViewModel.snackbarState.postValue(SnackbarState.CONNECTION_ESTABLISHING)
            }

            StateAdGem.STATE_DOWNLOADING -> {
                activityViewModel.snackbarState.postValue(SnackbarState.INFO_LOADING)
            }

            else -> {
                activityViewModel.snackbarState.postValue(SnackbarState.SERVER_NOT_RESPONDING)
            }
        }

    }
    // Neither dismisses the dialog nor clears dialogState; it only hands offertotoInitState to the
    // view model and logs the tap.
    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlPlanetEarth).setOnClickListener {
        activityViewModel.offerTotoState.postValue(offertotoInitState)
        firebaseAnalytics.logEvent("btn_planeti_OfferToro", null)

    }


    taskDialog.show()
    taskDialog.window?.attributes = taskLayoutParams

    return taskDialog

}
/**
 * Shows six entries, each opening the matching metaInfo link in a viewer. Nothing happens while
 * metaInfo is null, and a missing viewer is swallowed. The dialog stays open after a link is
 * opened; only btnCancel clears dialogState and dismisses it.
 */
fun openTaskDialogZaim(
    context: Context,
    layoutInflater: LayoutInflater,
    activityViewModel: SplashViewModel
): Dialog {
    val taskDialog = Dialog(context)
    val viewInflaterTask = layoutInflater.inflate(R.layout.dialog_choose_zaim, null)
    taskDialog.setContentView(viewInflaterTask)
    taskDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val taskLayoutParams = WindowManager.LayoutParams()
    taskLayoutParams.copyFrom(taskDialog.window?.attributes)
    taskLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT

    // This function never assigns firebaseAnalytics at creation, so each handler assigns it before
    // logging.
    viewInflaterTask.findViewById<ImageButton>(R.id.btnCancel).setOnClickListener {
        activityViewModel.dialogState.value = null
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("btn_planeti_close", null)
        taskDialog.dismiss()
    }
    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlZaim1).setOnClickListener {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("btn_mars_ZAIM1", null)
        try {
            // metaInfo is checked and then read again with !!. The link field chosen for each
            // entry is the only difference between the six handlers.
            if (metaInfo!=null)context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(metaInfo!!.zaimOdin)
            ))
        } catch (e: ActivityNotFoundException) {
        }
    }
    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlZaim2).setOnClickListener {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("btn_mars_ZAIM2", null)
        try {
            if (metaInfo!=null)context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(metaInfo!!.zaimDva)
            ))
        } catch (e: ActivityNotFoundException) {
        }
    }
    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlZaim3).setOnClickListener {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("btn_mars_ZAIM3", null)
        try {
            if (metaInfo!=null)context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(metaInfo!!.zaimTri)
            ))
        } catch (e: ActivityNotFoundException) {
        }
    }
    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlZaim4).setOnClickListener {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("btn_mars_ZAIM4", null)
        try {
            if (metaInfo!=null)context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(metaInfo!!.zaimChet)
            ))
        } catch (e: ActivityNotFoundException) {
        }
    }
    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlZaim5).setOnClickListener {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("btn_mars_ZAIM5", null)
        try {
            if (metaInfo!=null)context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(metaInfo!!.zaimPiat)
            ))
        } catch (e: ActivityNotFoundException) {
        }
    }
    viewInflaterTask.findViewById<RelativeLayout>(R.id.rlZaim6).setOnClickListener {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("btn_mars_ZAIM6", null)
        try {
            if (metaInfo!=null)context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(metaInfo!!.zaimShest)
            ))
        } catch (e: ActivityNotFoundException) {
        }
    }


    taskDialog.show()
    taskDialog.window?.attributes = taskLayoutParams

    return taskDialog

}
/**
 * Hides the spinner, restores full alpha, enables the entry and binds a tap to connectAdgate with
 * the given appId and email. Calling it again replaces the previous listener.
 */
private fun showJupiter(layout: View, context: Context,appId:String,userEmail: String,activityViewModel: SplashViewModel) {
    layout.findViewById<ProgressBar>(R.id.pbJupiter).visibility = View.GONE
    layout.findViewById<RelativeLayout>(R.id.rlPlanetJupiter).alpha = ALPHA_BACKGROUND_SHOW
    layout.findViewById<RelativeLayout>(R.id.rlPlanetJupiter).isEnabled = true
    layout.findViewById<RelativeLayout>(R.id.rlPlanetJupiter).setOnClickListener {
    connectAdgate(context,appId,userEmail,activityViewModel)}
}
/**
 * Starts with an empty subIds map, and the same map is reused by the conversion query. A
 * successful load shows the wall, and the callback passed to showOfferWall runs checkConversions,
 * crediting through the view model's setNewBalance. A load failure posts SERVER_NOT_RESPONDING
 * instead.
 */
private fun connectAdgate(context: Context,appId: String,userEmail: String,activityViewModel: SplashViewModel) {
    val subIds: HashMap<String, String> = HashMap()
   val adgateMedia = AdGateMedia.getInstance()
    firebaseAnalytics = Firebase.analytics
    firebaseAnalytics.logEvent("btn_planeti_AdGate", null)
    adgateMedia.loadOfferWall(context, appId,userEmail , subIds, {
        adgateMedia.showOfferWall(context) {
            checkConversions(appId,userEmail,subIds,activityViewModel::setNewBalance)
        }
    },
        {
           activityViewModel.snackbarState.postValue(SnackbarState.SERVER_NOT_RESPONDING)
        })
}
/**
 * Inverse of showJupiter: the spinner is shown, the entry is dimmed to 0.3 and disabled. Any
 * listener set earlier is kept but cannot fire while the entry is disabled.
 */
private fun hideJupiter(layout: View) {
    layout.findViewById<ProgressBar>(R.id.pbJupiter).visibility = View.VISIBLE
    layout.findViewById<RelativeLayout>(R.id.rlPlanetJupiter).alpha = ALPHA_BACKGROUND_HIDE
    layout.findViewById<RelativeLayout>(R.id.rlPlanetJupiter).isEnabled = false
}
/**
 * Queries AdGate conversions for the wall code and email, then calls setNewBalance once per
 * returned conversion with its points and ADGATE_QUEST. Worked example: two conversions worth 50
 * and 20 points produce two calls, one with 50 and one with 20. An empty list credits nothing, and
 * onError ignores the failure without feedback.
 */
private fun checkConversions(wallCode: String,userEmail: String,subids: HashMap<String, String>,setNewBalance: (String, Long, Long, Boolean, TypeEvent, Boolean) -> Unit) {
    val adgateMedia = AdGateMedia.getInstance()
    adgateMedia.getConversions(wallCode,userEmail, subids, object : OnConversionsReceived {
        override fun onSuccess(conversionList: MutableList<Conversion>) {
            for (conversion in conversionList) {
                setNewBalance(userEmail, current,conversion.points.toLong(),true, TypeEvent.ADGATE_QUEST,true)
            }
        }

        override fun onError(message: String) {
        }
    })
}
