package velvevel.wordgames;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

class NetworkAdManagerWordAcross{

	/**
	 * Nothing in these files reads this flag, so setting it does not stop loading or showing here.
	 */
	public static boolean disableAllAds = false;
    public static RewardedVideoAd mRewardedVideoAd;

    //ad from facebook
    public static InterstitialAd interstitial;


	public static boolean isOnline( Context context ){
    	ConnectivityManager cm = (ConnectivityManager)context.getSystemService( Context.CONNECTIVITY_SERVICE );
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Counts a connection that is still being set up as online, so an ad load may still fail
        // after this returns true.
        return (netInfo!=null && netInfo.isConnectedOrConnecting());
	}

	/**
	 * Must run after the game's activity exists; it creates both ad objects and starts loading
	 * each of them once.
	 */
	static void init(){
	    
	    // Create the InterstitialAd with the placement id (defined in values/strings.xml).
	    interstitial = new InterstitialAd( BBWordAcrossAndroidGame.AndroidGame().GetActivity(),
	            BBWordAcrossAndroidGame.AndroidGame().GetActivity().getResources().getString( R.string.fb_interstial ) );
	
	    // Facebook Interstitial Callback
	    interstitial.setAdListener( new InterstitialAdListener() {
	        @Override
	        public void onInterstitialDisplayed( Ad ad ) {
	            // Interstitial displayed callback
	        }

	        // An interstitial is good for one showing, so a new one is requested as soon as this
	        // one is dismissed.
	        @Override
	        public void onInterstitialDismissed( Ad ad ) {
	            // Let's load another interstitial ..
	            loadInterstitialAd();
	        }

	        // A failed load does not retry here, so after an error no interstitial is ready until
	        // another load is requested.
	        @Override
	        public void onError( Ad ad, AdError adError ) {
	            // Ad error callback
	        }

	        @Override
	        public void onAdLoaded( Ad ad ) {
	            // Interstitial ad is loaded and ready to be displayed
	        }

	        @Override
	        public void onAdClicked( Ad ad ) {
	            // Ad clicked callback
	        }

	        @Override
	        public void onLoggingImpression(Ad ad) {
	            // Ad impression logged callback
	        }
	    });
		
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(BBWordAcrossAndroidGame.AndroidGame().GetActivity() );
	    
	    // Load the ads once setup is done
	    loadInterstitialAd();
	    
	    loadRewardedVideoAd();
	}

	private static void loadInterstitialAd(){
	    interstitial.loadAd();
	}

	static void showInterstitialAd(){
	    // Showing only when one is loaded makes this a silent no-op rather than an error when no
	    // ad is ready.
	    if( interstitial.isAdLoaded() ){
	        interstitial.show();
	    }
	}

	/**
	 * Needs init to have run first, since mRewardedVideoAd is null until then.
	 */
	public static void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(BBWordAcrossAndroidGame.AndroidGame().GetActivity().getResources().getString( R.string.admob_rewarded ),
                new AdRequest.Builder().build());
    }

	static void showRewardedVideoAd(){
		// The null check lets this be called safely before init; a video that is not loaded yet is
		// silently skipped.
		if( mRewardedVideoAd!=null ){
	    	if( mRewardedVideoAd.isLoaded() ){
	    	    mRewardedVideoAd.show();
	    	}
		}
	}
}
