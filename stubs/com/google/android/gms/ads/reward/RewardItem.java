// Stand-in for Google Mobile Ads' reward, which the game receives and does not read.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
