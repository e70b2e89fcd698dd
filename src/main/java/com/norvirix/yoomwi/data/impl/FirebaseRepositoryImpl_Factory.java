/*
 * Supplies FirebaseRepositoryImpl instances through the Dagger Factory interface: create wraps a
 * FirebaseFirestore provider, and each get call asks that provider for a Firestore and hands it to
 * newInstance, which simply calls the constructor.
 */
package com.norvirix.yoomwi.data.impl;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRepositoryImpl_Factory implements Factory<FirebaseRepositoryImpl> {
  private final Provider<FirebaseFirestore> mFirestoreProvider;

  public FirebaseRepositoryImpl_Factory(Provider<FirebaseFirestore> mFirestoreProvider) {
    this.mFirestoreProvider = mFirestoreProvider;
  }

  @Override
  public FirebaseRepositoryImpl get() {
    // The provider is resolved on every call, and newInstance always uses new, so each get builds
    // a separate repository.
    return newInstance(mFirestoreProvider.get());
  }

  public static FirebaseRepositoryImpl_Factory create(
      Provider<FirebaseFirestore> mFirestoreProvider) {
    return new FirebaseRepositoryImpl_Factory(mFirestoreProvider);
  }

  public static FirebaseRepositoryImpl newInstance(FirebaseFirestore mFirestore) {
    return new FirebaseRepositoryImpl(mFirestore);
  }
}
