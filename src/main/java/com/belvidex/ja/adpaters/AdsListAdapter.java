/*
 * Shows each ad as one row: the row's binding gets the ad model, and tapping the row opens the
 * ad's link with whatever app handles that URI.
 */
package com.belvidex.ja.adpaters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvidex.ja.databinding.ListItemAdsBinding;
import com.belvidex.ja.models.AdsModel;

import java.util.List;

/**
 * The ads strip: one image a row, and a tap opens the ad's link.
 */
public class AdsListAdapter extends RecyclerView.Adapter<BindingViewHolder<ListItemAdsBinding>> {
    /**
     * Held by reference, so later changes to the list show only after the adapter is notified.
     */
    private final List<AdsModel> ads;

    public AdsListAdapter(List<AdsModel> ads) {
        this.ads = ads;
    }

    @NonNull
    @Override
    public BindingViewHolder<ListItemAdsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ListItemAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ListItemAdsBinding> holder, int position) {
        AdsModel ad = ads.get(position);
        holder.binding.setAds(ad);
        // The listener is set again on each bind, so a recycled row opens the link of the ad now
        // bound to it rather than its previous one.
        holder.binding.layout.setOnClickListener(v ->
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getLink()))));
        // Applies the bindings now so the row is measured with its data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }
}
