/*
 * Shows a splash layout, initializes Firebase with the application context, and after a 2000 ms
 * delay opens IntroActivity and finishes so the splash is never returned to.
 */
package com.beldano.macktrilhas.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.beldano.macktrilhas.R;
import com.google.firebase.FirebaseApp;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LaunchActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        FirebaseApp.initializeApp(this.getApplicationContext());

        new Handler().postDelayed(() ->
        {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        }, 2000);
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context lets ViewPump's interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
