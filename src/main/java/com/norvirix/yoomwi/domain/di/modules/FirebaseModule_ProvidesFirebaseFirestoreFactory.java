/*
 * Supplies a FirebaseFirestore for injection by calling FirebaseModule.providesFirebaseFirestore
 * on the held module. The get method calls the static providesFirebaseFirestore, which callers can
 * also use directly with their own module instance.
 */
package com.norvirix.yoomwi.domain.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesFirebaseFirestoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // The module is called again on every get, because this class caches nothing.
    return providesFirebaseFirestore(module);
  }

  public static FirebaseModule_ProvidesFirebaseFirestoreFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesFirebaseFirestoreFactory(module);
  }

  public static FirebaseFirestore providesFirebaseFirestore(FirebaseModule instance) {
    // A null Firestore from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseFirestore());
  }
}
