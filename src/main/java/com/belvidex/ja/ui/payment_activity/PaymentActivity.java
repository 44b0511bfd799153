/*
 * Shows a premium-offer screen whose title, price text and benefit list all come from Remote
 * Config strings. The description is split on "|" into items for PaymentListAdapter, which data
 * binding receives through setAdapter. The main button opens the contact screen and closes this
 * one, while the close icon just finishes.
 */
package com.belvidex.ja.ui.payment_activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.belvidex.ja.R;
import com.belvidex.ja.adpaters.PaymentListAdapter;
import com.belvidex.ja.databinding.ActivityPaymentBinding;
import com.belvidex.ja.ui.contactusactivity.ContactsUsActivity;

import java.util.Arrays;
import java.util.List;

public class PaymentActivity extends AppCompatActivity {

    private ActivityPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        setData();
    }

    private void setData() {
        binding.txtTile.setText(FirebaseRemoteConfig.getInstance().getString("premium_title"));
        binding.txtPrice.setText(FirebaseRemoteConfig.getInstance().getString("premium_price_desc"));
        String description = FirebaseRemoteConfig.getInstance().getString("premium_desc");
        // split takes a regex, so the pipe is escaped: "Ad free|Offline" gives two items, and an
        // empty description gives one empty item.
        List<String> list = Arrays.asList(description.split("\\|"));
        PaymentListAdapter adapter = new PaymentListAdapter(list);
        binding.setAdapter(adapter);
        binding.btn.setOnClickListener(v -> {
            // Finishing after the start means going back from the contact screen skips this offer.
            startActivity(new Intent(PaymentActivity.this, ContactsUsActivity.class));
            finish();
        });
        binding.imgClose.setOnClickListener(v -> finish());
    }
}
