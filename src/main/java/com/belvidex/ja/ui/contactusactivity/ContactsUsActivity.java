/*
 * Shows the contact details in a padded text view whose recognised patterns become tappable links.
 */
package com.belvidex.ja.ui.contactusactivity;

import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvidex.ja.R;

/**
 * The contact details, as links that the system can open.
 */
public class ContactsUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView details = new TextView(this);
        // 16 dp converted to pixels; at a density of 2.0 this is 32 pixels.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        details.setPadding(padding, padding, padding, padding);
        // Linkify.ALL covers web, email, phone and map patterns.
        details.setAutoLinkMask(Linkify.ALL);
        details.setText(R.string.contact_details);
        setContentView(details);
    }
}
