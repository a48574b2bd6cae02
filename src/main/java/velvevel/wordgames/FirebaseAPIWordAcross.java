/*
 * Activity delegate whose lifecycle overrides and analytics logging methods all have empty bodies,
 * so calling any of them records nothing. init registers it with the running game, which adds it
 * to the delegates that the activity later calls, for example in onCreate.
 */
package velvevel.wordgames;

import android.content.Intent;
import android.os.Bundle;

/**
 * Activity delegate with analytics logging hooks; the hooks currently do nothing.
 */
class FirebaseAPIWordAcross extends DelegateWordAcrossActivity{


    /**
     * This asks AndroidGame() for the game instance, so it is meant to be called once that
     * instance exists.
     */
    public void init(){
        // Register this delegate with the game
        BBWordAcrossAndroidGame.AndroidGame().AddActivityDelegate( this );
    }


    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ){

    }


    @Override
    public void onCreate( Bundle savedInstanceState ){
    }

    @Override
    public void onResume(){
    }

    @Override
    public void onPause(){
    }

    @Override
    public void onStop(){

    }

    @Override
    public void onDestroy(){

    }

    @Override
    public void onSaveInstanceState( Bundle savedInstanceState ){

    }

    //////////LOGGING//////////////
    public void logEventSelectContent( String ch, String lvl ){
    }

    /**
     * Each logging method accepts its event parameters but ignores them, so callers can invoke
     * these at any point without side effects.
     */
    public void logEventPostScore( int score, int level, String ch ){
    }

    public void logEventLevelUp( int level, String ch ){
    }

    public void logEventSpendVirtualCurrency( String itemName, String currencyName, int amount ){
    }

    public void logEventUnlockAchievement( String Achivement ){
    }

    public void logEventSignUp( String sign ){

    }

    public void logEventLogin(){
    }

    public void logEventTutorialBegin(){

    }

    public void logEventTutorialComplete(){
    }

}
