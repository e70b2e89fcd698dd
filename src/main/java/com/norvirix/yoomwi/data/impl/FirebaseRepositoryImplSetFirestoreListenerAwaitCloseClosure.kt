/*
 * Invoking it removes the held Firestore listener registration, or does nothing when that
 * registration is null.
 */
package com.norvirix.yoomwi.data.impl

import com.google.firebase.firestore.ListenerRegistration

internal class FirebaseRepositoryImplSetFirestoreListenerAwaitCloseClosure(
    private val subscription: ListenerRegistration?,
) : () -> Unit {

    override fun invoke() {
        subscription?.remove()
    }
}
