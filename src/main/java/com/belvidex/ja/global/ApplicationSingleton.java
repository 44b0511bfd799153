/*
 * Holds services and state shared across the app for the life of the process. onCreate stores the
 * instance for the static getInstance, then sets up the storage reference, the image loader, the
 * image cache, remote config, crash reporting and analytics, in that order. The preferences
 * handle, the network checker and the book and ads lists are built lazily on first use. The
 * rewarded ad and the download info stay null until their setters run. ShowAdService reads its ad
 * intervals from the remote config held here.
 */
package com.belvidex.ja.global;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.belvidex.ja.R;
import com.belvidex.ja.models.AdsModel;
import com.belvidex.ja.models.BookModel;
import com.belvidex.ja.models.DownloadInfo;
import com.belvidex.ja.utils.CheckInternetConnection;
import com.belvidex.ja.utils.DatabaseUtil;
import com.belvidex.ja.utils.ImagesCache;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class ApplicationSingleton extends Application {
    private static ApplicationSingleton mInstance;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseDatabase mDatabase;
    private SharedPreferences pref;
    private CheckInternetConnection connection;
    private ArrayList<BookModel> book;
    private RewardedVideoAd mRewardedVideoAd;
    private ArrayList<AdsModel> ads;
    private DownloadInfo downloadInfo;

    private StorageReference storageRef;
    private ImagesCache imagesCache;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup so getInstance returns this object from here on; before this
        // line runs, getInstance returns null.
        mInstance = this;

        // Get reference to firebase storage
        storageRef = FirebaseStorage.getInstance().getReference();

        //Picasso (used for loading images)
        Picasso.Builder builder = new Picasso.Builder(this);
        // Gives the OkHttp-backed downloader a disk cache limit of Integer.MAX_VALUE bytes, so in
        // practice the cache has no size cap.
        builder.downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE));
        Picasso built = builder.build();
        // Indicators put a corner ribbon on each image showing whether it came from memory, disk
        // or network; logging prints Picasso's load events.
        built.setIndicatorsEnabled(true);
        built.setLoggingEnabled(true);
        // After this, Picasso hands out this instance everywhere. The call throws if a singleton
        // instance already exists, so it has to run before anything uses Picasso.
        Picasso.setSingletonInstance(built);

        imagesCache = ImagesCache.getInstance();
        imagesCache.initializeCache();

        setUpFirebase();
        Fabric.with(this, new Crashlytics());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


    }

    private void setUpFirebase() {

        mDatabase = DatabaseUtil.getDatabase();


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Builds the default settings with nothing overridden. Both calls below are asynchronous,
        // so a read made before they finish may not see the XML defaults yet.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config);
    }

    public static ApplicationSingleton getInstance() {
        return mInstance;
    }


    /**
     * Creates the checker on the first call and reuses it after that; network state is checked
     * fresh on every call.
     */
    public boolean isConnectionAvailable() {
        if (connection == null)
            connection = new CheckInternetConnection(this);
        return connection.isNetworkAvailable();
    }

    /**
     * Opens the same preferences file that AddJob writes show_reward into, and caches the handle
     * after the first call.
     */
    public SharedPreferences getPref() {
        if (pref == null)
            pref = getSharedPreferences("jain_patrika_pref", Context.MODE_PRIVATE);
        return pref;
    }

    public StorageReference getStorageRef() {
        return storageRef;
    }

    public ImagesCache getImagesCache() {
        return imagesCache;
    }

    public FirebaseRemoteConfig getmFirebaseRemoteConfig() {
        return mFirebaseRemoteConfig;
    }

    public FirebaseAnalytics getmFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public FirebaseDatabase getDatabase() {
        return mDatabase;
    }

    /**
     * Never returns null: the first call creates an empty list. setBook can replace it, and if
     * null is set, the next call creates a new empty list.
     */
    public ArrayList<BookModel> getBook() {
        if (book == null)
            book = new ArrayList<>();
        return book;
    }

    public void setBook(ArrayList<BookModel> book) {
        this.book = book;
    }

    /**
     * Stays null until setRewardedVideoAd is called.
     */
    public RewardedVideoAd getRewardedVideoAd() {
        return mRewardedVideoAd;
    }

    public void setRewardedVideoAd(RewardedVideoAd rewardedVideoAd) {
        this.mRewardedVideoAd = rewardedVideoAd;
    }

    /**
     * Same lazy empty-list rule as getBook.
     */
    public ArrayList<AdsModel> getAds() {
        if (ads == null)
            ads = new ArrayList<>();
        return ads;
    }

    public void setAds(ArrayList<AdsModel> ads) {
        this.ads = ads;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
