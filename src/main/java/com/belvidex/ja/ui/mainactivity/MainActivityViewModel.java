/*
 * Loads the main screen's content and app flags from Firebase and exposes them as LiveData for the
 * activity to observe. fetchData reads the whole database root once, and parseData rebuilds the
 * shared book and ad lists held by ApplicationSingleton before publishing the book list through
 * response. getUserDetail looks up the signed-in user's paid record by phone and stores its
 * validDate through UserUtil. fetch refreshes Remote Config and signals fetched, while checkUpdate
 * and showRating raise the update and rating flags. parseData reads enable_custom_ad, so its
 * result depends on whether config was activated before the database snapshot arrives.
 */
package com.belvidex.ja.ui.mainactivity;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.belvidex.ja.global.ApplicationSingleton;
import com.belvidex.ja.models.AdsModel;
import com.belvidex.ja.models.BookModel;
import com.belvidex.ja.models.DownloadInfo;
import com.belvidex.ja.models.FeaturedModel;
import com.belvidex.ja.network.Resource;
import com.belvidex.ja.utils.FileUtils;
import com.belvidex.ja.utils.Rating;
import com.belvidex.ja.utils.TimeUtil;
import com.belvidex.ja.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityViewModel extends AndroidViewModel {

    private Application application;
    /**
     * Set true once a paid-users reply has been handled, even one that fails to parse, and reset
     * on cancellation, so getUserDetail queries again only after a cancelled read.
     */
    boolean userDetailFetched;
    private MutableLiveData<ArrayList<FeaturedModel>> featured = new MutableLiveData<>();
    /**
     * Receives the book list after each parse through setValue, so parseData has to run on the
     * main thread, where Realtime Database callbacks are delivered.
     */
    MutableLiveData<Resource> response = new MutableLiveData<>();
    MutableLiveData<Boolean> update = new MutableLiveData<>();
    MutableLiveData<Boolean> rating = new MutableLiveData<>();
    MutableLiveData<Boolean> fetched = new MutableLiveData<>();
    boolean show = false;
    private FirebaseAuth auth;
    /**
     * Gates the download-status setup in parseData; while true, every parse recomputes the status.
     */
    private boolean firstTime =true;

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        auth = FirebaseAuth.getInstance();
    }

    /**
     * Queries paidUsers for entries whose Phone child equals the stored mobile number; does
     * nothing without a signed-in user or once a reply has been handled.
     */
    void getUserDetail() {
        if (!userDetailFetched) {
            if (auth.getCurrentUser() != null) {
                // A single-value listener fires once and detaches, so later changes to the record
                // are not picked up.
                ApplicationSingleton.getInstance().getDatabase().getReference("paidUsers").orderByChild("Phone").equalTo(UserUtil.getMobile()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        try {
                            // Marked before parsing so a malformed record does not cause repeated
                            // queries.
                            userDetailFetched = true;
                            if (dataSnapshot.getValue() != null) {
                                // The result arrives as a list or a map depending on the child
                                // keys; both branches take the validDate of the first entry only.
                                if (dataSnapshot.getValue() instanceof ArrayList) {
                                    ArrayList<HashMap<String, String>> data = (ArrayList<HashMap<String, String>>) dataSnapshot.getValue();
                                    while (data.remove(null)) ;
                                    // Firebase delivers integer-keyed children as a list with null
                                    // slots for missing indices; the loop above strips every null
                                    // so index 0 is the first real match. An empty list throws
                                    // here and lands in the catch.
                                    UserUtil.setSub(data.get(0).get("validDate"));
                                } else if (dataSnapshot.getValue() instanceof HashMap) {
                                    HashMap<String, HashMap<String, Object>> data = (HashMap<String, HashMap<String, Object>>) dataSnapshot.getValue();
                                    // Map order is not defined, so with several matching records
                                    // any one of them may supply the date; the break stops after
                                    // one.
                                    for (String d : data.keySet()) {
                                        UserUtil.setSub(data.get(d).get("validDate").toString());
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            userDetailFetched = true;
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Reset so that the next getUserDetail call retries.
                        userDetailFetched = false;
                    }
                });
            }
        }
    }

    public void fetchData() {
        // Reads the entire database once; the root must hold "ads" and "menuList" arrays, or
        // parseData throws and the error is only printed.
        ApplicationSingleton.getInstance().getDatabase().getReference().getRoot().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot != null) {
                    try {
                        // Wrapping the root map in a JSONObject lets parseData use JSON getters,
                        // which throw JSONException on missing keys or wrong types.
                        HashMap<String, Object> object = (HashMap<String, Object>) dataSnapshot.getValue();
                        parseData(new JSONObject(object));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (databaseError != null) {
                    Log.i("Error : ", databaseError.getDetails());
                }
            }
        });
    }

    /**
     * Clears and refills the shared lists in place, so anything holding the same list instances
     * sees the new contents.
     */
    private void parseData(JSONObject jsonObject) throws JSONException {
        ApplicationSingleton.getInstance().getBook().clear();
        ApplicationSingleton.getInstance().getAds().clear();
        JSONArray adsArray = jsonObject.getJSONArray("ads");
        for (int i = 0; i < adsArray.length(); i++) {
            JSONObject ad = adsArray.getJSONObject(i);
            // Keeps an ad only if its platform contains "android" and TimeUtil still counts its
            // validDate as valid; a platform of "ios,android" qualifies.
            if (ad.getString("platform").contains("android")) {
                if (TimeUtil.isSubValid(ad.getString("validDate")))
                    ApplicationSingleton.getInstance().getAds().add(new AdsModel(ad.getString("img"), ad.getString("validDate"), ad.getString("link"), ad.getString("name"), ad.getString("platform")));
            }
        }
        JSONArray menuArray = jsonObject.getJSONArray("menuList");
        for (int i = 0; i < menuArray.length(); i++) {
            JSONObject menuItem = menuArray.getJSONObject(i);
            // Each menu entry becomes a BookModel with final argument 1; the short keys m, p, me
            // and w are passed positionally to its constructor.
            ApplicationSingleton.getInstance().getBook().add(new BookModel(menuItem.getString("m"), menuItem.getInt("p"), menuItem.getString("me"), menuItem.getString("w"), 1));
        }
        // When custom ads are enabled and at least one ad survived filtering, a blank BookModel
        // with final argument 0 goes in at position 0, shifting every menu entry down by one.
        if (FirebaseRemoteConfig.getInstance().getBoolean("enable_custom_ad")) {
            if (!ApplicationSingleton.getInstance().getAds().isEmpty()) {
                ApplicationSingleton.getInstance().getBook().add(0, new BookModel("", 0, "", "",0));
            }
        }
        if(firstTime){
            // Status 3 is recorded only when exactly 342 files are counted under "ja", otherwise
            // 1; ViewMagazineActivity.loadBitmap checks for status 3 to choose local files.
            int status = FileUtils.fileCount("ja",application.getApplicationContext())==342?3:1;
            DownloadInfo downloadInfo = new DownloadInfo(1,0,status);
            ApplicationSingleton.getInstance().setDownloadInfo(downloadInfo);
        }
        response.setValue(Resource.success(ApplicationSingleton.getInstance().getBook()));
    }

    public void showRating() {
        if (Rating.showRating(application)) {
            rating.setValue(true);
        }
    }

    /**
     * Compares the installed versionCode with the remote androidVersion truncated to int: a remote
     * 41.9 against installed 41 gives 41, so no update; 42.0 raises the flag.
     */
    public void checkUpdate() {
        PackageInfo pinfo;
        try {
            pinfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            int versionNumber = pinfo.versionCode;
            double newVersion = FirebaseRemoteConfig.getInstance().getDouble("androidVersion");
            if ((int)newVersion > versionNumber) {
                update.setValue(true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void fetch() {

        // Cache expiry 0 asks for fresh values on every call; values take effect only after
        // activate, and fetched is posted so observers can reread the config.
        ApplicationSingleton.getInstance().getmFirebaseRemoteConfig().fetch(0).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ApplicationSingleton.getInstance().getmFirebaseRemoteConfig().activate();
                fetched.postValue(true);
            }
        });

    }
}
