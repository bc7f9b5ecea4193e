/*
 * Runs the home screen. onCreate starts the Audience Network SDK and loads a full-screen
 * interstitial ad that shows itself once loaded. It then wires five cards: three open the Polli,
 * MainActivity and SubLine screens, and two hand a web link to whichever app can view it, with a
 * toast if none can. The interstitialAd field is shared by the load callbacks and onDestroy, which
 * releases it. Pressing back asks for confirmation before leaving.
 */
package com.selnovik.electricitybillcheckerbd;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Home extends AppCompatActivity {
    CardView polliId, mainMeterId, submeterId, moreApp, infoId;
    /**
     * Held as a field so the listener can show it and onDestroy can release it.
     */
    private InterstitialAd interstitialAd;
    private final String TAG = Home.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);




        //facebook Ad
        AudienceNetworkAds.initialize(this);
        // The SDK is initialised before the ad object is created and loaded.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Callbacks for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener
                () {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // Failures are only logged, with no retry, so the screen works the same without an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // The ad is shown as soon as loading finishes, with no user action needed.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // The listener is attached before loadAd, so every load callback, including the one that
        // shows the ad, reaches it.
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();

        // facebook Ad (ending)


        polliId=findViewById(R.id.polliId);
        // findViewById returns null for an id missing from activity_home, and the
        // setOnClickListener calls below would then throw NullPointerException.
        mainMeterId=findViewById(R.id.MainMeterId);
        submeterId=findViewById(R.id.submeterId);
        infoId =findViewById(R.id.infoId);
        moreApp=findViewById(R.id.moreApp);

        polliId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the application context but started from the activity,
                // so no new-task flag is needed.
                Intent intent=new Intent(Home.this.getApplicationContext(),Polli.class);
                startActivity(intent);
            }
        });

        mainMeterId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Home.this.getApplicationContext(),MainActivity.class);
                startActivity(intent);
            }
        });

        submeterId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Home.this.getApplicationContext(),SubLine.class);
                startActivity(intent);
            }
        });

        infoId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every Exception is caught here, so a device with no app for the link gets a
                // toast instead of a crash.
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://info.example/electricity-bill-checker-bd-info/")));

                } catch (Exception e) {

                    Toast.makeText(Home.this,"No app can open this link",Toast.LENGTH_SHORT).show();
                }
            }
        });

        moreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer.")));
                }
                catch (ActivityNotFoundException anfe){
                    // Only ActivityNotFoundException is caught for this link, the case where no
                    // installed app handles ACTION_VIEW.
                    Toast.makeText(Home.this,"No app can open this link",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Replaces the default back behaviour with a Yes/No dialog; setCancelable(false) means the
     * user must pick a button.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("Are you sure! you want to Exit?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This calls the superclass handler directly, which closes the screen; calling
                // onBackPressed() here would just open the dialog again.
                Home.super.onBackPressed();
            }
        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes only the dialog, so Home stays open.
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate assigned the ad.
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
