/*
 * Shows the main menu, where each tile opens one screen. It also holds the static fields that
 * other screens read: the app context, the logged-in user and a message. Logging out clears the
 * user and starts the login screen on a fresh task.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ContentMainBinding;

/**
 * The main menu: one tile per screen, and log out. Holds the logged-in user for every screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set by LoginActivity2 to the application context before this screen opens.
     */
    public static Context context;
    /**
     * Set on login and set to null on logout. TapadaView and RemittedcashSync1 call getIduser on
     * it, so they need it non-null.
     */
    public static User user;
    /**
     * Shown as a toast every time this screen is created while it is non-empty. Nothing here
     * clears it.
     */
    public static String messageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentMainBinding binding = ContentMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null or empty message shows no toast.
        if (messageInfo != null && !messageInfo.isEmpty()) {
            Toast.makeText(this, messageInfo, Toast.LENGTH_LONG).show();
        }
        open(binding.bet, BitEntry.class);
        open(binding.history, BetLogsActivity.class);
        open(binding.sales, DSLView.class);
        open(binding.hits, HitsNumberView.class);
        open(binding.itemized, ReportView.class);
        open(binding.conso, ConsoActivity.class);
        // The controlb and controlnumber tiles both open ControlNumberActivity.
        open(binding.controlb, ControlNumberActivity.class);
        open(binding.controlnumber, ControlNumberActivity.class);
        open(binding.lottoresult, LottoResultView.class);
        open(binding.tapadab, TapadaView.class);
        open(binding.tellerIncome, TellerNetIncomeActivity.class);
        open(binding.totalsales, SoaActivity.class);
        open(binding.totalhits, TapadaAdminView.class);
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the user before leaving, so no screen keeps the old login.
                user = null;
                Intent intent = new Intent(MainActivity.this, LoginActivity2.class);
                // NEW_TASK together with CLEAR_TASK drops every screen on the stack, so back
                // cannot return to the menu after logout.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Binds a tile so each tap starts the given screen. screen is final because the listener
     * captures it.
     */
    private void open(View tile, final Class<? extends Activity> screen) {
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
