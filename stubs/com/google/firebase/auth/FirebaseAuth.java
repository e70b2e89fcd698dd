// Stand-in for Firebase Authentication (sign-in services are not rebuilt here): the app only
// obtains the instance.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Needs no FirebaseApp, unlike Firebase, whose getInstance then throws.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
