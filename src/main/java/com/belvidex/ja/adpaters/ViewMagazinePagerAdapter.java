/*
 * Builds one page view per pager position, asking the activity where the page image lives. A File
 * result is loaded straight from disk. A String is taken as a path under the singleton's storage
 * reference, whose download URL is fetched first.
 */
package com.belvidex.ja.adpaters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belvidex.ja.global.ApplicationSingleton;
import com.belvidex.ja.ui.viewmagazineactivity.ViewMagazineActivity;
import com.belvidex.ja.view.curl.PageCurl;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * A PageCurl for each position. A local page loads from its file, any other through the storage
 * reference's download URL.
 */
public class ViewMagazinePagerAdapter extends PagerAdapter {
    private final ViewMagazineActivity activity;
    private final int count;

    public ViewMagazinePagerAdapter(ViewMagazineActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageCurl page = new PageCurl(activity);
        // The else branch casts the result to String, so loadBitmap must return either a File or a
        // String.
        Object source = activity.loadBitmap(position);
        if (source instanceof File) {
            Picasso.get().load((File) source).into(page);
        } else {
            // The URL arrives asynchronously, so the page is added empty and filled later; on a
            // failed lookup no image is loaded into it.
            ApplicationSingleton.getInstance().getStorageRef().child((String) source).getDownloadUrl()
                    .addOnSuccessListener(uri -> Picasso.get().load(uri).into(page));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so identity is enough.
        return view == object;
    }
}
