// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Places SDK): a search field whose results come from Android's Geocoder; the picked one is the result.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches only on the keyboard's search action, not on each keystroke as the SDK's widget does,
 * and returns the first address line of the picked Geocoder result as the address.
 */
public class AutocompleteActivity extends Activity {
    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setSingleLine();
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Address address = results.get(position);
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.ADDRESS, adapter.getItem(position))
                    .putExtra(Autocomplete.LATITUDE, address.getLatitude())
                    .putExtra(Autocomplete.LONGITUDE, address.getLongitude()));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query);
        root.addView(list);
        setContentView(root);
    }

    private void search(String text) {
        new Thread(() -> {
            List<Address> found = null;
            try {
                found = new Geocoder(this).getFromLocationName(text, 10);
            } catch (Exception ignored) {
            }
            List<Address> addresses = found != null ? found : new ArrayList<>();
            runOnUiThread(() -> {
                results.clear();
                adapter.clear();
                for (Address address : addresses) {
                    results.add(address);
                    adapter.add(address.getAddressLine(0));
                }
            });
        }).start();
    }
}
