/*
 * Support screen with buttons for terms, data reset and about. The reset asks for confirmation in
 * a dialog. On yes it removes the four preference keys that ResultActivity writes, opens
 * IntroActivity and closes every activity in the task. The Up arrow in the action bar returns to
 * the previous screen.
 */
package com.beldano.macktrilhas.view.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.macktrilhas.R;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public class SettingsActivity extends AppCompatActivity {

    @BindView(R.id.btn_terms)
    MaterialButton btnTerms;

    @BindView(R.id.btn_clear)
    MaterialButton btnClear;

    @BindView(R.id.btn_about)
    MaterialButton btnAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        setupActionBar();

    }

    private void setupActionBar() {
        // Fails fast with NullPointerException if the theme provides no action bar; the next line
        // relies on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Suporte e Ajuda");
    }

    @OnClick(R.id.btn_terms)
    public void termsPressed() {
        Intent intent = new Intent(this, TermsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_clear)
    public void clearPressed() {
        showDialog();
    }

    @OnClick(R.id.btn_about)
    public void aboutPressed() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * Nothing is cleared until btn_sheet_yes is pressed; btn_sheet_no only closes the dialog.
     */
    private void showDialog() {

        View sheetView = LayoutInflater.from(this).inflate(R.layout.item_bottomsheet, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(sheetView);

        sheetView.findViewById(R.id.btn_sheet_yes).setOnClickListener(v -> {
            dialog.dismiss();
            // Removes the same keys that ResultActivity stores, so the saved result, name, email
            // and completion flag are gone together.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor.remove("profile");
            editor.remove("has_completed");
            editor.remove("name");
            editor.remove("email");
            editor.apply();

            Intent intent = new Intent(SettingsActivity.this, IntroActivity.class);
            startActivity(intent);
            // Closing the whole task means Back from IntroActivity cannot reach screens that
            // showed the erased data.
            SettingsActivity.this.finishAffinity();
        });

        sheetView.findViewById(R.id.btn_sheet_no).setOnClickListener(v -> dialog.dismiss());


        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource, so the action bar shows no menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in setupActionBar.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
