package com.norvirix.yoomwi.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.firestore.FirebaseFirestore
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.domain.models.MetaInfo
import com.norvirix.yoomwi.domain.models.User
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID

/** Drives the running app as a user does: starts SplashActivity, taps views, reads what they show. */
abstract class AppDriver {
    val store: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * start writes the login email to this file before launching.
     */
    val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ui.SplashActivity", Context.MODE_PRIVATE)
    lateinit var activity: SplashActivity
    private var controller: ActivityController<SplashActivity>? = null

    /**
     * Polls up to 100 rounds. Each round advances the main looper 100 ms and sleeps 20 ms real
     * time, so background threads can finish. That is up to 10 s simulated.
     */
    fun await(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        // Names the current screen to help trace a timeout.
        throw AssertionError("not reached; screen ${screen()}")
    }

    /** A user as the app creates one (with its own promocode), changed by [configure]. */
    fun addUser(email: String, configure: User.() -> Unit = { welcomeStatus = 1 }) = store.collection("users")
        .add(User().apply { this.email = email; userPromocode = UUID.randomUUID().toString().take(6); configure() }).result

    fun userOf(email: String) =
        store.collection("users").whereEqualTo("email", email).get().result.documents.single().toObject(User::class.java)!!

    /** Runs [block] with the server's meta info changed by [change], then puts the seed's back. */
    fun withMeta(change: MetaInfo.() -> Unit, block: () -> Unit) {
        val ref = store.collection("meta-data").document("data")
        // Read separately so that apply(change) on the second copy leaves the seed untouched.
        val seed = ref.get().result.toObject(MetaInfo::class.java)!!
        ref.set(ref.get().result.toObject(MetaInfo::class.java)!!.apply(change))
        try {
            block()
        } finally {
            // Restored even when block throws, so later tests see the seed meta.
            ref.set(seed)
        }
    }

    /** Starts the app; an activity started before is closed, as only one runs at a time. */
    fun start(login: String? = null) {
        // Closes any earlier activity first.
        finish()
        // A null login is stored as an empty string.
        preferences.edit().putString("email", login ?: "").commit()
        controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        activity = controller!!.get()
    }

    /** Recreates the activity, as a rotation does. */
    fun recreate() {
        // Keeps the same controller and replaces only the activity reference.
        activity = controller!!.recreate().get()
    }

    @After
    fun finish() {
        // Does nothing when no activity was started.
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Requires a resumed fragment, not just an attached one, so its views are ready.
     */
    inline fun <reified T : Fragment> awaitScreen() = await { screen() is T && screen()!!.isResumed }

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Null when no snackbar is shown.
     */
    fun snackbar() = activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Looks only at the latest dialog, and only while it shows; a dismissed dialog gives null.
     */
    fun dialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /** The item of the list [listId] whose [textId] view contains [text]. */
    fun item(listId: Int, textId: Int, text: String): View? {
        val list = activity.findViewById<ViewGroup>(listId)
        // Searches only the list's current child views by substring, so items not laid out are not
        // found.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { text in it.findViewById<TextView>(textId).text.toString() }
    }
}
