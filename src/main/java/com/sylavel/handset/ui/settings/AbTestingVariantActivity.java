/*
 * Shows the variant names from a string-array resource as a single-choice list. The row stored
 * under "variant" in the private "ab_testing" preferences is checked, and a tap stores the chosen
 * name there.
 */
package com.sylavel.handset.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavel.adelaideadvertiser.R;

import java.util.Arrays;

/**
 * A testing tool: lists the A/B test variants and keeps the one chosen as this device's variant.
 */
public class AbTestingVariantActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.label_ab_testing_variants);
        String[] variants = getResources().getStringArray(R.array.ab_testing_variants);
        SharedPreferences preferences = getSharedPreferences("ab_testing", MODE_PRIVATE);

        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, variants));
        // When nothing is stored, variants[0] is the default, so the first row shows as checked.
        list.setItemChecked(Arrays.asList(variants).indexOf(preferences.getString("variant", variants[0])), true);
        // The list's single-choice mode checks the tapped row itself, and apply saves the new
        // choice in the background.
        list.setOnItemClickListener((parent, row, position, id) ->
                preferences.edit().putString("variant", variants[position]).apply());
        setContentView(list);
    }
}
