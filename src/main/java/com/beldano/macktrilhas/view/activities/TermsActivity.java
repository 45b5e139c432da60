/*
 * Shows the terms of use under an action bar titled with the terms string, and finishes itself
 * when the up arrow is pressed.
 */
package com.beldano.macktrilhas.view.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.beldano.macktrilhas.R;

import java.util.Objects;

/**
 * Shows the app's terms of use.
 */
public class TermsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.terms);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other menu items go to the default handling; up returns true to mark the press as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
