/*
 * Layout binding helper that loads an image URL into a view while showing a progress bar. The
 * adapter applies only where a layout sets both imageUrl and progressBar.
 */
package com.belvidex.ja.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class BindingAdapterUtils {

    /**
     * Loads the image with Picasso and hides the progress bar when the load ends.
     */
    @BindingAdapter({"imageUrl", "progressBar"})
    public static void loadImage(ImageView view, String url, ProgressBar progressBar) {
        // Shown first; both callback outcomes hide it again, so the bar never stays up after the
        // load finishes.
        progressBar.setVisibility(View.VISIBLE);
        Picasso.get().load(url).into(view, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
