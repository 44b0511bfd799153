/*
 * Runs the app once on the JVM with the sample files and prints each main-screen row as text; it
 * asserts nothing. start sets three system properties, builds MainActivity through its whole
 * lifecycle and drains the main looper. It then binds every adapter position into a fresh holder
 * and walks that holder's views with describe.
 */
package com.belvidex.ja;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvidex.ja.ui.mainactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start (README): Robolectric stands for the phone. It points the
 * stand-ins at the sample data in stubs/data, creates the Application that the manifest names and
 * launches the launcher activity, then prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() {
        File data = new File("stubs/data");
        // The properties are set before the activity is built so that its start already sees these
        // files.
        System.setProperty("firebase.database.file", new File(data, "database.json").getAbsolutePath());
        System.setProperty("firebase.remoteconfig.file", new File(data, "remote_config.json").getAbsolutePath());
        System.setProperty("firebase.storage.dir", new File(data, "storage").getAbsolutePath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running queued main-thread work lets posted results reach the adapter before its rows
        // are counted.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list);
        RecyclerView.Adapter adapter = list.getAdapter();
        System.out.println("Main screen, " + adapter.getItemCount() + " rows:");
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets its own holder instead of reading the list's children, so rows outside
            // the laid-out area are printed too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder row = new StringBuilder();
            describe(holder.itemView, row);
            System.out.println("  " + row.toString().trim());
        }
    }

    /**
     * Appends visible text depth first. A hidden view drops its whole subtree, an inner
     * RecyclerView is summed up by its ad count and not walked, and empty TextViews add nothing.
     */
    private static void describe(View view, StringBuilder row) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof RecyclerView)
            row.append("[ads strip: ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" ads] ");
        else if (view instanceof TextView && ((TextView) view).length() > 0)
            row.append(((TextView) view).getText()).append("  ");
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                describe(((ViewGroup) view).getChildAt(i), row);
    }
}
