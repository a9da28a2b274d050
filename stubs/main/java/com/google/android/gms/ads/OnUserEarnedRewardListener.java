/* Stand-in for the Google Mobile Ads SDK (no ad service here): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
