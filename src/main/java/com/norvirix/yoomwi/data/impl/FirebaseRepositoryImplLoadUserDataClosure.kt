/*
 * Emits Loading, then finds a Firestore user document by email and either creates a new user or
 * refreshes an existing one before emitting Success_User. The email comes from the Google account
 * first, then the given string; a blank email skips the lookup and creates a new document. New
 * users get a seeded profile plus placeholder documents in three subcollections, and the locally
 * built User is emitted. Existing users get programVersion, lastSeen and codeWaiting updated, and
 * the reread object is emitted.
 */
package com.norvirix.yoomwi.data.impl

import android.content.ContentValues
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.firestore.DocumentReference
import com.norvirix.yoomwi.BuildConfig
import com.norvirix.yoomwi.domain.models.Code
import com.norvirix.yoomwi.domain.models.HistoryUserUC
import com.norvirix.yoomwi.domain.models.Referral
import com.norvirix.yoomwi.domain.models.State
import com.norvirix.yoomwi.domain.models.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Locale
import java.util.UUID

internal class FirebaseRepositoryImplLoadUserDataClosure(
    private val account: GoogleSignInAccount?,
    private val email: String?,
    private val repository: FirebaseRepositoryImpl,
) : suspend (FlowCollector<State>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<State>) {
        collector.emit(State.Loading)
        val userMail = account?.email ?: email ?: ""
        var existingUser: DocumentReference? = null
        if (userMail.isNotEmpty()) {
            // Up to three matches are fetched but only the first is used; no match leaves
            // existingUser null.
            val query = repository.mFirestore.collection("users").whereEqualTo("email", userMail).limit(3).get().await()

            existingUser = query.documents.getOrNull(0)?.let { doc -> doc.reference }
        }
        // document() only makes a reference with a generated id; nothing is written until set()
        // below.
        val clientData = existingUser ?: repository.mFirestore.collection("users").document()
        // Seconds, not milliseconds, since the epoch; used both for the new user and for lastSeen.
        val timestamp = Calendar.getInstance().timeInMillis / 1000
        if (existingUser != null) {
            Log.d("TAG", "Document exists")
            clientData.update("programVersion", BuildConfig.VERSION_CODE).await() // обновляем версию приложения для каждого пользователя
        } else {
            val nameClient: String = account?.displayName ?: ""
            // Argument order must match User's constructor; the six-character code is the first
            // six hex digits of a random UUID, uppercased.
            val user = User(
                true, 0L, "", 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                nameClient,
                userMail,
                0L,
                timestamp,
                0L, 0L, false,
                UUID.randomUUID().toString().substring(0, 6)
                    .uppercase(Locale.ROOT),
                "", false, 0L,
            )
            clientData.set(user).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("TEST_FIREBASE", "Success")
                } else {
                    task.exception?.printStackTrace()
                }
            }.await()
            clientData.collection("codes").add(Code("test", 0L, 0L, false)).await()
            clientData.collection("history").add(HistoryUserUC("TEST", 0L, 0L, 0L, true)).await()
            clientData.collection("referrals").add(Referral("")).await()
            Log.d(ContentValues.TAG, "Loaded info success")
            collector.emit(State.Success_User(user))
            // Returning here skips the lastSeen and waiting-code steps for new users.
            return
        }
        val snapshot = clientData.get().await()
        snapshot?.reference?.update("lastSeen", timestamp)?.await()

        // Reread after the update so the User object carries the new lastSeen.
        val clientSnapshot = snapshot?.reference?.get()?.await()
        val clientAfterSuccess = clientSnapshot?.toObject(User::class.java)
        val checkSizeCodesClient = repository.mFirestore.collection("waitingCodes").whereEqualTo("userId", clientSnapshot?.id).get().await().count()

        // Matches by email only when the id count is zero, e.g. 0 by id and 2 by email gives 2.
        val waitingCodeCount = checkSizeCodesClient.takeIf { it != 0 } ?: repository.mFirestore.collection("waitingCodes").whereEqualTo("userMail", clientAfterSuccess?.email).get().await().count()

        clientAfterSuccess?.codeWaiting = waitingCodeCount.toLong()

        snapshot?.reference?.update("codeWaiting", waitingCodeCount)?.await() // проверка кол-ва ожидающих заказов и внесение их в переменную

        collector.emit(State.Success_User(clientAfterSuccess))
    }
}
