/*
 * Stand-in for firebase-auth's AuthResult (com.google.firebase:firebase-auth), not served here.
 */
package com.google.firebase.auth;

/**
 * The result that a sign-in task carries.
 */
public interface AuthResult
{
}
