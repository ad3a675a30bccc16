/*
 * Shows the logged-in teller's tapada list. The adapter is attached to an empty list first, then
 * TapadaSync is started with the user id. When the result arrives, the shared list is refilled in
 * place and the adapter is notified.
 */
package com.app.jab.Violet;

import Model.Tapada;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * Lists the logged-in teller's tapada that have not been received yet.
 */
public class TapadaView extends AppCompatActivity implements TaskCompletedTapadaList {
    /**
     * The adapter shares this same list instance, so it must be refilled in place and not
     * replaced.
     */
    List<Tapada> list = new LinkedList<>();
    TapadaCustomAdapter tapadaCustomAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapada_view);
        ListView tapadalist = findViewById(R.id.tapadalist);
        tapadaCustomAdapter = new TapadaCustomAdapter(this, list);
        tapadalist.setAdapter(tapadaCustomAdapter);
        // Needs MainActivity.user to be non-null. The id is sent as text.
        new TapadaSync(this, this).execute(MainActivity.user.getIduser() + "");
    }

    @Override
    public void onTaskCompleted(List<Tapada> result) {
        // A null result means the load failed. A toast is shown and the current rows are kept.
        if (result == null) {
            Toast.makeText(this, "Failed to load tapada. Please check your connection.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing before adding keeps a reload from duplicating rows.
        list.clear();
        list.addAll(result);
        tapadaCustomAdapter.notifyDataSetChanged();
    }
}
