/*
 * Shows the vocational profile stored in default SharedPreferences, with a matching image. It then
 * lets the user either upload name, email and profile to the Firebase Realtime Database or keep
 * them only on the device. On confirm, showDialog checks the inputs and calls save, which signs in
 * anonymously and then writes a User record. The cancel button and a successful save both store
 * name, email, profile and has_completed=true through the shared editor, then start MainActivity
 * and close the task's activities. onCreate must bind views before loadData, and loadData must run
 * before setupViews.
 */
package com.beldano.macktrilhas.view.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.beldano.macktrilhas.R;
import com.beldano.macktrilhas.models.User;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ResultActivity extends AppCompatActivity {

    /**
     * Profile text read once in loadData; setupViews displays it and loadData uses it to pick the
     * image.
     */
    private String result;
    private SharedPreferences prefs;
    /**
     * Created once in loadData and shared by the cancel button and the save success path; each of
     * them commits with apply.
     */
    private SharedPreferences.Editor editor;
    /**
     * Built in setupViews; save shows it, and each completion branch (database success, database
     * failure, sign-in failure) dismisses it.
     */
    private SVProgressHUD progressHUD;

    @BindView(R.id.btn_save)
    MaterialButton btnSave;

    @BindView(R.id.tv_voc_profile)
    AppCompatTextView tvVocProfile;

    @BindView(R.id.img_voc)
    AppCompatImageView imgVoc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Binding must come before loadData and setupViews, because both write to bound view
        // fields, which are null until bound.
        ButterKnife.bind(this);

        loadData();
        // Runs after loadData because it displays result, which loadData sets.
        setupViews();


    }

    private void loadData() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = prefs.edit();
        // When the key is missing, the fallback text is shown and, matching no case in
        // getImageFromProfile, selects the student image.
        result = prefs.getString("profile", "Sem Perfil Vocacional");

        imgVoc.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), getImageFromProfile(result)));
    }

    private void setupViews() {
        tvVocProfile.setText(result);
        progressHUD = new SVProgressHUD(this);
    }

    /**
     * Exact, case-sensitive match from profile name to mipmap: "Social" gives social, while
     * "social" or the fallback text gives student.
     */
    private int getImageFromProfile(String profile) {

        // Guard needed because a switch on a null String throws NullPointerException.
        if (profile == null || profile.isEmpty()) {
            return R.mipmap.student;
        }

        switch (profile) {
            case "Realista":
                return R.mipmap.realistic;
            case "Investigativo":
                return R.mipmap.investigation;
            case "Artístico":
                return R.mipmap.artistic;
            case "Social":
                return R.mipmap.social;
            case "Empreendedor":
                return R.mipmap.enterpreneur;
            case "Convencional":
                return R.mipmap.target;
            default:
                return R.mipmap.student;
        }
    }

    @OnClick(R.id.btn_save)
    public void showDialog() {

        //Infla o layout do diálogo de salvamento
        View sheetView = LayoutInflater.from(this).inflate(R.layout.item_save_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(sheetView);

        EditText inputName = sheetView.findViewById(R.id.input_name);
        EditText inputEmail = sheetView.findViewById(R.id.input_email);

        // Checks name first, then email, and shows a toast for the first empty field while leaving
        // the dialog open. A value made only of spaces passes, since TextUtils.isEmpty only checks
        // length.
        sheetView.findViewById(R.id.btn_confirm_save).setOnClickListener(v -> {
            if (TextUtils.isEmpty(inputName.getText().toString())) {
                Toast.makeText(getApplicationContext(), "Campo nome está vazio.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(inputEmail.getText().toString())) {
                Toast.makeText(getApplicationContext(), "Campo email está vazio.", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // The profile is read again from preferences rather than from the result field, with
            // the same default.
            save(inputName.getText().toString(), inputEmail.getText().toString(), prefs.getString("profile", "Sem Perfil Vocacional"));
        });

        // Skips the upload but still stores whatever was typed, even empty fields, and marks
        // has_completed before leaving.
        sheetView.findViewById(R.id.btn_save_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            String name = inputName.getText().toString();
            String email = inputEmail.getText().toString();
            String profile = prefs.getString("profile", "Sem Perfil Vocacional");
            editor.putString("name", name);
            editor.putString("email", email);
            editor.putString("profile", profile);
            editor.putBoolean("has_completed", true);
            editor.apply();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishes this activity and those below it in the task, so Back from MainActivity
            // does not return to the result screen.
            ActivityCompat.finishAffinity(this);
        });
        dialog.show();
    }

    /**
     * Until the database write succeeds, nothing is stored locally. On either failure the user
     * stays here with a toast and can press save again.
     */
    public void save(String name, String email, String profile) {

        progressHUD.show();

        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {

                User user = new User();
                user.setName(name);
                user.setEmail(email);
                user.setProfile(profile);

                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("results");

                // push() creates a new unique key on every call, so each successful save adds a
                // separate record under "results" instead of overwriting one.
                Task<Void> databaseTask = databaseReference.child(databaseReference.push().getKey()).setValue(user);

                databaseTask.addOnSuccessListener(aVoid -> {
                    editor.putString("name", name);
                    editor.putString("email", email);
                    editor.putString("profile", profile);
                    editor.putBoolean("has_completed", true);
                    editor.apply();

                    progressHUD.dismiss();

                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    ActivityCompat.finishAffinity(this);
                });

                databaseTask.addOnFailureListener(e -> {
                    progressHUD.dismiss();
                    Toast.makeText(getApplicationContext(), "Não foi possível salver o resultado", Toast.LENGTH_SHORT).show();
                });

            } else {
                progressHUD.dismiss();
                Toast.makeText(getApplicationContext(), "Não foi possível salver o resultado", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
