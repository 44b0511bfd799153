/*
 * Feeds the main list from a list of books, choosing the row layout from each book's type. A type
 * 0 book becomes a nested ads strip filled from the singleton's ads. Any other book becomes a
 * content row whose taps go to the shared ClickHandlers.
 */
package com.belvidex.ja.adpaters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvidex.ja.databinding.ListItemContentBinding;
import com.belvidex.ja.databinding.ListItemMainAdsBinding;
import com.belvidex.ja.global.ApplicationSingleton;
import com.belvidex.ja.models.BookModel;
import com.belvidex.ja.utils.ClickHandlers;

import java.util.List;

/**
 * The main screen's list: the placeholder book of type 0 holds the ads strip, every other book is
 * a content row.
 */
public class ContentListAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    private static final int TYPE_ADS = 0;
    private final List<BookModel> books;
    private final ClickHandlers handler;

    public ContentListAdapter(List<BookModel> books, ClickHandlers handler) {
        this.books = books;
        this.handler = handler;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than TYPE_ADS, for example 1 or 2, is inflated as a content row by
        // onCreateViewHolder.
        return books.get(position).getType();
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ADS)
            return new BindingViewHolder<>(ListItemMainAdsBinding.inflate(inflater, parent, false));
        return new BindingViewHolder<>(ListItemContentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        // The branch follows the holder's binding class, which onCreateViewHolder fixed from the
        // view type. The ads row gets a fresh AdsListAdapter over the singleton's current ads on
        // every bind.
        if (holder.binding instanceof ListItemMainAdsBinding) {
            ((ListItemMainAdsBinding) holder.binding).setAdsAdapter(new AdsListAdapter(ApplicationSingleton.getInstance().getAds()));
        } else {
            ListItemContentBinding binding = (ListItemContentBinding) holder.binding;
            binding.setContent(books.get(position));
            binding.setHandler(handler);
        }
        // Applies the bindings now so the row is measured with its data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
