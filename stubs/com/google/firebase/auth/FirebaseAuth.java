/*
 * Stand-in for firebase-auth's FirebaseAuth (com.google.firebase:firebase-auth), not served here.
 * The sign-in service is not rebuilt: anonymous sign-in always succeeds.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth
{
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance()
    {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously()
    {
        return Tasks.forResult(new AuthResult()
        {
        });
    }
}
