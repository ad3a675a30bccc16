/*
 * Sends the typed username and password, plus the device's ANDROID_ID, through LoginSync. When the
 * result comes back, a User result is stored in MainActivity.user, the menu opens and the login
 * screen closes. Any other result shows a failure toast and leaves the form as it is.
 */
package com.app.jab.Violet;

import Model.User;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: logs a teller in with username, password and the device's id, then opens the main
 * menu.
 */
public class LoginActivity2 extends AppCompatActivity implements TaskCompletedObject {
    EditText username, password;
    Button loginb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DatabaseHelper reads the server's host name through this context.
        MainActivity.context = getApplicationContext();
        setContentView(R.layout.activity_login2);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        loginb = findViewById(R.id.loginb);
        loginb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ANDROID_ID can come back null, and the next lines send an empty string in that
                // case.
                String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                LoginSync loginSync = new LoginSync(getApplicationContext(), LoginActivity2.this);
                loginSync.execute(username.getText().toString(), password.getText().toString(), androidId == null ? "" : androidId);
            }
        });
    }

    @Override
    public void onTaskCompleted(Object result) {
        // Any result that is not a User, null included, is treated as a failed login.
        if (result instanceof User) {
            // This must be set before MainActivity starts, because the other screens read the user
            // from this static field.
            MainActivity.user = (User) result;
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the login screen from the back stack, so pressing back from the
            // menu does not return to it.
            finish();
        } else {
            Toast.makeText(this, "Login failed: wrong username or password", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onProgressUpdate(Object... values) {

    }
}
