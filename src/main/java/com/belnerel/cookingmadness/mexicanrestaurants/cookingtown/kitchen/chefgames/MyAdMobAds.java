/*
 * Wraps the Google Mobile Ads SDK for an Android activity. The constructor reads the ad unit and
 * test device ids from string resources, starts the SDK, registers the test device and preloads
 * one interstitial and one rewarded ad. interstitialAdObj and mRewardedAd each hold at most one
 * loaded ad. Their content callbacks drop the reference once it is used and start the next load
 * after dismissal. A show call that finds no ad held starts a load instead. The rewarded flow
 * grants a game reward chosen by the Constant.VIDIO flags and writes the result to preferences.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;

public class MyAdMobAds {

    /**
     * Set true by a successful rewarded load and read by isRewardVideoLoaded; it does not follow
     * mRewardedAd being cleared.
     */
    private boolean isrewardloaded;


    private Activity activityObj;
    private RelativeLayout layout;
    private AdView adViewBottom;


    /**
     * Non-null from a successful load until that ad is dismissed; a failed load also sets it to
     * null. Both the load callback and showInterstitial read and write it.
     */
    private InterstitialAd interstitialAdObj;
    /**
     * The single loaded rewarded ad. The content callback attached in showRewardVideo sets it to
     * null as soon as the ad shows or fails to show.
     */
    private RewardedAd mRewardedAd;

    /**
     * Read once from string resources in the constructor and passed as the ad unit id of each
     * load.
     */
    private String app_banner_id;
    private String app_interstitial_id;
    private String app_reward_id;
    private String app_test_device;

    /**
     * Reset to false by each rewarded load and set true when the user earns a reward.
     */
    private boolean isplayedfull;

    /**
     * Both preloads start here, so the activity must be ready to run loads. The interstitial load
     * runs on the calling thread, while the rewarded load is posted to the UI thread.
     */
    public MyAdMobAds(Activity activityObj, RelativeLayout layout) {

        this.activityObj = activityObj;
        this.layout = layout;


        app_banner_id = activityObj.getString(R.string.app_banner_id);
        app_interstitial_id = activityObj.getString(R.string.app_interstitial_id);
        app_reward_id = activityObj.getString(R.string.app_reward_id);
        app_test_device = activityObj.getString(R.string.app_test_device_id);


        // The completion listener is empty, and the loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(activityObj, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Marks the device whose id comes from the app_test_device_id resource as a test device
        // for every later request.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(CollectionUtils.listOf(app_test_device))
                        .build();
        MobileAds.setRequestConfiguration(configuration);


        // Both ads are preloaded so that the first show call can find one ready.
        createInterstitial();
        createRewardVideo();
    }




    public void createInterstitial() {

        InterstitialAd.load(activityObj, app_interstitial_id, getRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                // Later show calls can only find an ad if it was stored here.
                interstitialAdObj = interstitialAd;

                // The callback is attached at load time, so any show of this ad reports through
                // it.
                interstitialAdObj
                        .setFullScreenContentCallback(
                                new FullScreenContentCallback() {

                                    // Dropping the used ad and loading a new one at once keeps at
                                    // most one interstitial ready.
                                    public void onAdDismissedFullScreenContent() {
                                        if(interstitialAdObj!=null) {
                                            interstitialAdObj = null;
                                        }
                                        createInterstitial();

                                    }

                                    // Nothing happens on a failed show: the reference stays, so
                                    // the next showInterstitial tries the same ad again.
                                    public void onAdFailedToShowFullScreenContent(
                                            AdError adError) {
                                    }

                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No retry is made here. The next showInterstitial call finds null and starts a
                // new load.
                interstitialAdObj= null;

            }
        });
    }


    /**
     * Everything runs on the UI thread, because the loader dialog and the ad are views of
     * activityObj.
     */
    public void showInterstitial() {



        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                        if (interstitialAdObj != null) {
                            // A full-screen dialog showing the adloader drawable covers the game
                            // until the ad appears.
                            RelativeLayout loaderLayout = new RelativeLayout(activityObj);
                            loaderLayout.setBackgroundResource(R.drawable.adloader);
                            loaderLayout.setVerticalGravity(13);

                            AlertDialog.Builder builder = new AlertDialog.Builder(activityObj, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            builder.setView(loaderLayout);
                            final AlertDialog dlg = builder.create();
                            dlg.show();

                            // After 3000 ms the ad is shown only if the loader dialog is still up,
                            // and then the dialog is closed. The 2000 ms show below closes it, so
                            // each request shows the ad once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (dlg != null && dlg.isShowing()) {
                                        interstitialAdObj.show(activityObj);
                                        dlg.dismiss();
                                    }
                                }
                            }, 3000);


                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialAdObj.show(activityObj);
                                    dlg.dismiss();

                                }
                            }, 2000);


                        } else {
                            // With no ad held, this request shows nothing and only starts a load
                            // for a later call.
                            createInterstitial();

                        }

            }
        });
    }




    /**
     * Each load gets a new default request with no extras.
     */
    public AdRequest getRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * True from a successful load until the ad is dismissed or a load fails.
     */
    public boolean isInterstitialLoaded() {


        if (interstitialAdObj != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The load is posted to the UI thread, so its callbacks set mRewardedAd and the flags after
     * this method returns.
     */
    private void createRewardVideo() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RewardedAd.load(activityObj, app_reward_id,
                        getRequest(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load leaves no ad; the next showRewardVideo call
                                // retries the load.
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                mRewardedAd = rewardedAd;

                                isrewardloaded =true;

                                // Each new ad starts with no reward earned.
                                isplayedfull=false;
                            }
                        });
            }
        });

    }

    /**
     * Reports whether any rewarded load has succeeded so far, not whether mRewardedAd is held now.
     */
    public boolean isRewardVideoLoaded() {
        return isrewardloaded;
    }

    /**
     * The content callback drops the reference as soon as the ad shows or fails to show, so each
     * RewardedAd is shown at most once. A replacement is loaded after dismissal, or, when no ad is
     * held (a load or a show failed), by the next call.
     */
    public void showRewardVideo() {
        // The callback is attached before the posted show runs, so this ad's show and dismissal
        // events reach it.
        if (mRewardedAd != null) {
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdShowedFullScreenContent() {

                    mRewardedAd = null;

                }


                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    mRewardedAd = null;

                }


                // Loads the next rewarded ad once the user closes this one.
                public void onAdDismissedFullScreenContent() {
                    if(mRewardedAd!=null)
                    {
                        mRewardedAd =null;
                    }
                    createRewardVideo();
                }
            });
        }

        // The show runs on the UI thread. If no ad is held by then, a load is started instead.
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRewardedAd != null) {


                    // Which reward is granted depends on the Constant.VIDIO flags set by the
                    // caller before this call. They are tested in the order VIDIO1, VIDIO2,
                    // VIDIO3, VIDIO$, and the first true one wins. Each branch clears all four
                    // flags, so one request grants one reward.
                    mRewardedAd.show(activityObj, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {

                            isplayedfull = true;

                            if (Constant.VIDIO1) {

                                Constant.VIDIO2 = false;

                                Constant.VIDIO3 = false;

                                Constant.VIDIO$ = false;

                                // Adds one saved energy and writes the new total to
                                // loginPreferences[8] under "savedenergy"; flush makes it persist.
                                Constant.SAVEENERGY++;

                                MainClass.loginPreferences[8].putInteger("savedenergy", Constant.SAVEENERGY);

                                MainClass.loginPreferences[8].flush();

                                Constant.VIDIO1=false;
                            } else if (Constant.VIDIO2) {

                                Constant.VIDIO1 = false;


                                Constant.VIDIO2 = false;

                                Constant.VIDIO3 = false;

                                Constant.VIDIO$ = false;

                                // Energy is capped at ENERGYLIMIT but still saved. For example,
                                // with ENERGY 5 and limit 5 it stays 5 and 5 is written under
                                // "energy".
                                if (Constant.ENERGY < Constant.ENERGYLIMIT) {

                                    Constant.ENERGY++;
                                }


                                MainClass.loginPreferences[5].putInteger("energy", Constant.ENERGY);

                                MainClass.loginPreferences[5].flush();

                            } else if (Constant.VIDIO3) {

                                // The VIDIO3 branch resumes a paused round: it restarts the
                                // looping music unless it is muted, then clears the pause.
                                if(!Constant.MUSIC_OFF) {
                                    MainClass.mainObject.music2.play();
                                    MainClass.mainObject.music2.loop();
                                }


                                Constant.VIDIO1 = false;

                                Constant.VIDIO2 = false;

                                Constant.VIDIO3 = false;

                                Constant.VIDIO$ = false;

                                System.out.println("groupTop.setTouchable(Touchable.disabled);");

                                PlayScreen.isPause = false;

                                // For GAMECODE 1 the round gets 20 more seconds, with a freshly
                                // built time label and a refreshed target label.
                                if(MenuScreen.GAMECODE == 1) {
                                    PlayScreen.playScreen.count = 0;

                                    PlayScreen.TIME = 20;

                                    // The old time label is removed before a new one is built on
                                    // groupTop, so only one countdown label is on screen.
                                    PlayScreen.timeLable.remove();

                                    // Shows the remaining target. For example, target 10 and
                                    // successTarget 7 shows "3", while target 10 and successTarget
                                    // 12 gives -2 and shows "+2".
                                    if ((PlayScreen.playScreen.target - PlayScreen.playScreen.successTarget) < 0) {
                                        PlayScreen.playScreen.targetLabel.setText("+" + (-1 * (PlayScreen.playScreen.target - PlayScreen.playScreen.successTarget)));
                                    } else {
                                        PlayScreen.playScreen.targetLabel.setText("" + (PlayScreen.playScreen.target - PlayScreen.playScreen.successTarget));
                                    }
                                    PlayScreen.playScreen.targetLabel.setPosition(1062.4f, 633f);
                                    PlayScreen.groupBasic.addActor(PlayScreen.playScreen.targetLabel);


                                    PlayScreen.timeLable = MyActor.getLable(PlayScreen.groupTop, " " + PlayScreen.TIME, PlayScreen.fontTime, Color.WHITE, 473.6f, 578.88f, 128f, true, Touchable.disabled, false, 2);

                                    // Each of the 20 steps decrements TIME and then waits one
                                    // second. So TIME becomes 19 at once and reaches 0 after 19
                                    // seconds, and the action ends at 20 seconds.
                                    PlayScreen.timeLable.addAction(Actions.repeat(20, Actions.sequence(Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            PlayScreen.TIME--;
                                            PlayScreen.timeLable.setText("" + PlayScreen.TIME);
                                        }
                                    }), Actions.delay(1f))));
                                }
                                else if(MenuScreen.GAMECODE == 2) {

                                    // For GAMECODE 2 no label is rebuilt: the countdown is added
                                    // to the existing PlayScreen.timeLable, and the burger
                                    // screen's count is reset.
                                    BurgerPlayScreen.playScreen.count = 0;

                                    PlayScreen.TIME = 20;

                                    PlayScreen.timeLable.addAction(Actions.repeat(20, Actions.sequence(Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            PlayScreen.TIME--;
                                            PlayScreen.timeLable.setText("" + PlayScreen.TIME);
                                        }
                                    }), Actions.delay(1f))));
                                }

                            } else if (Constant.VIDIO$) {

                                // The reward pool has eight values. The five values from 100 to
                                // 500 are coin amounts, and 1, 3 and 4 are gem amounts, so a gem
                                // reward comes up in 3 of 8 draws.
                                ArrayList<Integer> reward = new ArrayList<Integer>();
                                reward.add(100);
                                reward.add(200);
                                reward.add(300);
                                reward.add(400);
                                reward.add(500);
                                reward.add(3);
                                reward.add(4);
                                reward.add(1);
                                Collections.shuffle(reward);

                                // Shuffling and taking the first element picks each of the eight
                                // values with equal chance.
                                int rand = reward.get(0);
                                // Values below 100 are gems. For example, 4 adds 4 GEMS and sets
                                // rewardCount to 2, while 300 adds 300 to COINBOX and sets
                                // rewardCount to 1.
                                if (rand < 100) {
                                    Constant.GEMS += rand;
                                    MenuScreen.menuscreen.rewardCount = 2;
                                } else {
                                    Constant.COINBOX += rand;
                                    MenuScreen.menuscreen.rewardCount = 1;
                                }

                                Constant.VIDIO1 = false;

                                Constant.VIDIO2 = false;

                                Constant.VIDIO3 = false;

                                Constant.VIDIO$ = false;

                                // MenuScreen receives the amount in reward and its kind in
                                // rewardCount.
                                MenuScreen.menuscreen.reward = rand;

                                // Gems and coins are both written on every draw, even though only
                                // one of them changed.
                                MainClass.loginPreferences[9].putInteger("gems", Constant.GEMS);
                                MainClass.loginPreferences[9].flush();


                                MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                                MainClass.preferences[2].flush();

                            }

                        }
                    });


                } else {
                    // No ad was held when the posted task ran, so a load starts and this request
                    // grants nothing.
                    createRewardVideo();
                }
            }
        });




    }




    public void loadBanner() {

    }

    public void showToast(String s) {

    }
}
