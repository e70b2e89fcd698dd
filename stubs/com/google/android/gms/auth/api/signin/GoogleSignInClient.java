// Stand-in for Google Sign-In's client (sign-in services are not rebuilt here): the intent that opens
// Google's account picker, and sign-out (no account is kept on this machine).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra("serverClientId", options.idTokenClientId)
                .putExtra("requestEmail", options.email);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
