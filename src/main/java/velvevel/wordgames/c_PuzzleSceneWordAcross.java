/*
 * Runs one level's puzzle screen for a word-finding game. It lays out the background, letter
 * plate, word board, shelf, side buttons and end-of-puzzle dialog, then plays through a queue of
 * puzzles loaded for that level. Completed keyboard entries go to p_onWordEntryUpdate, which
 * matches them against the current puzzle and sends hits to the target-word or extra-word path.
 * Solving the last target word locks input and starts timer 1, whose completion opens the end
 * dialog; its "next" button starts the next queued puzzle or moves to the next level. Coins live
 * in the shared data store: hints spend them, while the bonus alarm, level completion, rating,
 * rewarded video ads and installs of promoted apps add them. m_PuzzleScene_new must run before
 * p_initWith2, because init uses the header, buttons and keyboard that it creates.
 */
package velvevel.wordgames;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

class c_PuzzleSceneWordAcross extends c_SceneWordAcross implements c_IActionWordAcrossCallback, c_IDialogWordAcrossCallback, c_IPuzzleSceneWordAcross, AppInstallWordAcrossListiner, RewardedVideoAdListener {
    /**
     * Gates the free-ad button. It is cleared when a rewarded video is shown and set again 15000
     * ms after the ad closes or fails to load; a tap while it is false is reported as unhandled.
     */
    boolean visibleClickAd = true;
    c_BonusWordAcrossDialog m_bonusDialog = null;
    c_PuzzleDataWordAcross m_currentPuzzle = null;
    c_ShadeWordAcross m_dlgShade = null;
    c_HeaderAreaWordAcross m_headerArea = null;
    c_SideWordAcrossButton m_hintButton = null;
    c_SideWordAcrossButton m_freeAdButton = null;
    c_SideWordAcrossButton m_rateButton = null;
    /**
     * When true, solved words, the hidden-word count and level unlocks are not saved, and the
     * level bonus is neither granted nor shown.
     */
    boolean m_isReplay = false;
    c_KeyboardWordAcross m_keyboard = null;
    int m_level = 0;
    c_PuzzleEndWordAcrossDialog m_puzzleEndDialog = null;
    /**
     * Puzzles still to play in this level, taken from the front. An empty queue marks the current
     * puzzle as the level's last in p_onWordSolved, p_showNextButton, p_onActionComplete and
     * p_onNextButtonPressed.
     */
    c_ArrayList13WordAcross m_puzzles = (new c_ArrayList13WordAcross().m_ArrayList_new());
    c_RateUsWordAcrossDialog m_rateUsDialog = null;
    c_SettingsWordAcrossDialog m_settingsDialog = null;
    c_ShelfAreaWordAcross m_shelf = null;
    c_SideWordAcrossButton m_shuffleButton = null;
    /**
     * Solved count shown in the header. Normal play loads it from the stored done count; replay
     * leaves the current value, which is 0 in a fresh scene, and each solved puzzle adds one.
     */
    int m_solvedCount = 0;
    c_WordAreaWordAcross m_wordArea = null;

    /**
     * Builds the scene in a fixed order because later pieces are placed from earlier ones: the
     * plate fixes the shelf, the shelf and header fix the word area, and the plate fixes the
     * keyboard and side buttons. Layer values passed to p_addChild2 (-2 for the background, 8 for
     * the shade, 9 for the end dialog) keep the board between the backdrop and the dialogs.
     */
    public final c_PuzzleSceneWordAcross m_PuzzleScene_new() {
        super.m_Scene_new();
        c_SpriteWordAcross t_bg = new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/bg_title.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        t_bg.p_setSize(p_width(), p_height(), true, true);
        t_bg.p_setAnchorPoint(0.0f, 0.0f);
        p_addChild2(t_bg, -2);
        c_Node2dWordAcross t_plate = new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/plate.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        // The scale factor makes the plate 40% of the scene height; for example, a 1000-high scene
        // and a 500-high image give 400 / 500 = 0.8.
        t_plate.p_resizeBy2(((p_height() * 0.4f) / t_plate.p_height()), true, true);
        t_plate.p_setPosition(p_width() * 0.5f, p_height() * 0.76f);
        p_addChild(t_plate);
        this.m_headerArea = new c_HeaderAreaWordAcross().m_HeaderArea_new(p_width(), p_height() * 0.1f, this);
        this.m_headerArea.p_setAnchorPoint(0.0f, 0.0f);
        p_addChild(this.m_headerArea);
        this.m_shelf = new c_ShelfAreaWordAcross().m_ShelfArea_new(p_width(), p_height() * 0.055f);
        this.m_shelf.p_setAnchorPoint(0.5f, 1.0f);
        // The shelf's bottom sits just above the plate's top, with a gap of 5% of the shelf's own
        // height.
        this.m_shelf.p_setPosition(p_width() * 0.5f, t_plate.p_top() - (this.m_shelf.p_height() * 0.05f));
        p_addChild(this.m_shelf);
        float t_boardCenterY = this.m_shelf.p_centerY();
        // The word area is 90% of the scene width and spans from the header's bottom to the
        // shelf's centre; a header bottom at 100 and a shelf centre at 560 give a height of 460.
        this.m_wordArea = new c_WordAreaWordAcross().m_WordArea_new(p_width() * 0.9f, t_boardCenterY - this.m_headerArea.p_bottom(), p_height() * 0.1f);
        this.m_wordArea.p_setAnchorPoint(0.5f, 1.0f);
        this.m_wordArea.p_setPosition(p_width() * 0.5f, t_boardCenterY);
        p_addChild(this.m_wordArea);
        this.m_keyboard = new c_KeyboardWordAcross().m_Keyboard_new(t_plate.p_height() * 0.85f, this);
        this.m_keyboard.p_setPosition(t_plate.p_centerX(), t_plate.p_centerY());
        p_addChild(this.m_keyboard);
        // Side buttons reach from the scene's left edge to 15% into the plate; a plate at left 100
        // and width 800 gives 100 + 120 = 220.
        float t_sideButtonWidth = t_plate.p_left() + (t_plate.p_width() * 0.15f);
        float t_buttonHeight = t_plate.p_height() * 0.3f;
        this.m_shuffleButton = new c_SideWordAcrossButton().m_SideButton_new(0, t_sideButtonWidth, t_buttonHeight);
        this.m_shuffleButton.p_setAnchorPoint(0.0f, 1.0f);
        // Shuffle and hint buttons rest their bottoms 30% down the plate, on the left and right
        // edges; the free-ad and rate buttons below sit at 98%.
        this.m_shuffleButton.p_setPosition(0.0f, t_plate.p_top() + (t_plate.p_height() * 0.3f));
        p_addChild(this.m_shuffleButton);
        this.m_hintButton = new c_SideWordAcrossButton().m_SideButton_new(1, t_sideButtonWidth, t_buttonHeight);
        this.m_hintButton.p_setAnchorPoint(1.0f, 1.0f);
        this.m_hintButton.p_setPosition(p_width(), t_plate.p_top() + (t_plate.p_height() * 0.3f));
        p_addChild(this.m_hintButton);
        this.m_freeAdButton = new c_SideWordAcrossButton().m_SideButton_new(2, t_sideButtonWidth, t_buttonHeight);
        this.m_freeAdButton.p_setAnchorPoint(1.0f, 1.0f);
        this.m_freeAdButton.p_setPosition(p_width(), t_plate.p_top() + (t_plate.p_height() * 0.98f));

        p_addChild(this.m_freeAdButton);

        this.m_rateButton = new c_SideWordAcrossButton().m_SideButton_new(3, t_sideButtonWidth, t_buttonHeight);
        this.m_rateButton.p_setAnchorPoint(0.0f, 1.0f);
        this.m_rateButton.p_setPosition(0.0f, t_plate.p_top() + (t_plate.p_height() * 0.98f));
        p_addChild(this.m_rateButton);
        this.m_dlgShade = new c_ShadeWordAcross().m_Shade_new(true);
        this.m_dlgShade.p_setSize(p_width(), p_height(), true, true);
        this.m_dlgShade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        p_addChild2(this.m_dlgShade, 8);
        this.m_dlgShade.p_visible2(true);
        // The end dialog is square, each side 45% of the scene height.
        float t_popupDimension = p_height() * 0.45f;
        this.m_puzzleEndDialog = new c_PuzzleEndWordAcrossDialog().m_PuzzleEndDialog_new(t_popupDimension, t_popupDimension, "", this, true);
        this.m_puzzleEndDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.46f);
        this.m_puzzleEndDialog.p_visible2(false);
        p_addChild2(this.m_puzzleEndDialog, 9);

        return this;
    }

    /**
     * Locking only sets the keyboard's flag; p_receiveInput also reads that flag before accepting
     * hint taps.
     */
    public final void p_lockPuzzleAreas(boolean t_locked) {
        this.m_keyboard.m_isLocked = t_locked;
    }

    /**
     * Takes the next puzzle from the front of the queue. Callers call this only after a fresh load
     * or when the queue size is above zero. An interstitial ad is requested on each puzzle start,
     * the keyboard gets the root word's letters, and areas unlock last.
     */
    public final void p_startNextPuzzle() {
        this.m_currentPuzzle = this.m_puzzles.p_RemoveFirst();
        NetworkAdManagerWordAcross.showInterstitialAd();
        this.m_keyboard.p_initWith4(this.m_currentPuzzle.m_rootWord.m_word);
        if (!bb_directorWordAcross.g_sharedPreferences.p_GetItem5("tut_word_done", false)) {
            this.m_keyboard.p_showTutorial(this.m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
        }
        this.m_wordArea.p_initWith3(this.m_currentPuzzle);
        p_lockPuzzleAreas(false);
    }

    /**
     * Also called on an existing scene when the end dialog advances to a new level, so every
     * per-level field is reset here before the first puzzle starts.
     */
    public final void p_initWith2(int t_level, boolean t_isReplay) {
        this.m_level = t_level;
        this.m_isReplay = t_isReplay;
        this.m_puzzles = c_DataWordAcross.m_getAllPuzzlesForLevel(t_level, t_isReplay);
        if (!t_isReplay) {
            this.m_solvedCount = c_DataWordAcross.m_getDoneCount(t_level);
        }
        this.m_headerArea.p_init7(t_level, this.m_solvedCount);
        this.m_hintButton.p_setHintCostFor(t_level);
        p_startNextPuzzle();
    }

    /**
     * The new scene is made current before init runs; both branches pass the replay flag through
     * unchanged.
     */
    public static void m_startPlayingAtLevel(int t_level, boolean t_isReplay) {
        c_PuzzleSceneWordAcross t_ps = new c_PuzzleSceneWordAcross().m_PuzzleScene_new();
        bb_directorWordAcross.g_replaceScene(t_ps, true, true);
        if (t_isReplay) {
            t_ps.p_initWith2(t_level, true);
        } else {
            t_ps.p_initWith2(t_level, false);
        }
    }

    /**
     * A negative amount spends coins. Callers pass false to defer the header refresh:
     * p_onWordSolved does this, and the header is updated later when timer 1 completes.
     */
    public final void p_addCoins(int t_amount, boolean t_updateHeader) {
        c_DataWordAcross.m_addCoins(t_amount);
        if (t_updateHeader) {
            this.m_headerArea.p_updateCoinCount(c_DataWordAcross.m_getCoinCount());
        }
    }

    /**
     * The bonus dialog is created on first use at layer 14, hidden, then reused on later calls.
     */
    public final void p_showBonusDialog() {
        if (this.m_bonusDialog == null) {
            this.m_bonusDialog = new c_BonusWordAcrossDialog().m_BonusDialog_new(p_height() * 0.4f, p_height() * 0.4f, c_UITextWordAcross.m_bonus[bb_directorWordAcross.g_uiLanguageId], this, true);
            this.m_bonusDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
            this.m_bonusDialog.p_visible2(false);
            p_addChild2(this.m_bonusDialog, 14);
        }
        this.m_bonusDialog.p_show(true);
    }

    /**
     * With no stored alarm nothing is granted. Once the current date compares at or past the
     * alarm, the alarm is moved on before the periodic bonus is added, saved and announced.
     */
    public final boolean p_onResume() {
        c_DateWordAcross t_alarm = c_DataWordAcross.m_getBonusAlarm();
        if (t_alarm == null) {
            return super.p_onResume();
        }
        c_DateWordAcross t_current = new c_DateWordAcross().m_Date_new2(bb_appWordAcross.g_GetDate2());
        if (t_current.p_Compare4(t_alarm) >= 0) {
            c_DataWordAcross.m_setNextBonusAlarm();
            p_addCoins(c_DataWordAcross.m_PERIODIC_BONUS, true);
            c_DataWordAcross.m_saveData();
            p_showBonusDialog();
        }
        return super.p_onResume();
    }

    /**
     * Always returns to the level scene; the confirmation flag does not change the result.
     */
    public final void p_exitScene(boolean t_askConfirmation) {
        bb_directorWordAcross.g_replaceScene(new c_LevelSceneWordAcross().m_LevelScene_new(), true, true);
    }

    /**
     * Order matters here. The puzzle is checked only after the word area records the word, and on
     * a full solve input is locked before timer 1 is scheduled, so no hint can be charged while
     * the end dialog is pending.
     */
    public final void p_onWordSolved(c_WordDataWordAcross t_word) {
        this.m_wordArea.p_onWordSolved(t_word);
        bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_CORRECT_WORD, -1, 1.0f);
        if (this.m_currentPuzzle.p_isSolved()) {
            p_lockPuzzleAreas(true);
            this.m_solvedCount++;
            if (!this.m_isReplay) {
                // The next level is unlocked only for the last queued puzzle in normal play when
                // its status is not already 1. The bonus index is clamped to the table's end: with
                // 5 entries, level 7 uses min(7, 4) = 4.
                if (this.m_puzzles.p_Size() == 0 && c_DataWordAcross.m_getLevelStatus2(this.m_level + 1) != 1) {
                    c_DataWordAcross.m_unlockLevel(this.m_level + 1);
                    p_addCoins(c_DataWordAcross.m_levelBonus[bb_mathWordAcross.g_Min(this.m_level, bb_std_langWordAcross.length(c_DataWordAcross.m_levelBonus) - 1)], false);
                }
                this.m_currentPuzzle.p_save2(t_word, true);
            }
            if (!bb_directorWordAcross.g_sharedPreferences.p_GetItem5("tut_word_done", false)) {
                bb_directorWordAcross.g_sharedPreferences.p_AddPrim("tut_word_done", true);
                bb_directorWordAcross.g_sharedPreferences.p_commit();
                this.m_keyboard.p_hideTutorial();
            }
            // Timer id 1 is what p_onActionComplete reacts to; its delay comes from the word area
            // for this final word.
            p_addAction(new c_TimerActionWordAcross().m_TimerAction_new(this.m_wordArea.p_getFinalWordDelayMs(t_word), 1, this, false));
        } else if (!this.m_isReplay) {
            this.m_currentPuzzle.p_save2(t_word, true);
        }
    }

    /**
     * Does nothing unless a rewarded video is loaded. This scene becomes the listener so
     * completion pays coins, and the button stays hidden until the close or failure callback
     * restores it.
     */
    public final void p_showPurchaseDialog(boolean t_showPrice) {
        if(NetworkAdManagerWordAcross.mRewardedVideoAd != null && NetworkAdManagerWordAcross.mRewardedVideoAd.isLoaded()) {
            NetworkAdManagerWordAcross.mRewardedVideoAd.setRewardedVideoAdListener(this);
            m_freeAdButton.p_visible2(false);
            visibleClickAd = false;
            NetworkAdManagerWordAcross.mRewardedVideoAd.show();
        }
    }

    /**
     * The letter cost depends on the level. Too few coins opens the coin store instead. A null
     * result from the word area means nothing was revealed, and then no coins are charged.
     */
    public final void p_revealLetter2() {
        int t_coins = c_DataWordAcross.m_getCoinCount();
        int t_hc = c_DataWordAcross.m_getLetterCost(this.m_level);
        if (t_coins < t_hc) {
            storeDialog();
            return;
        }
        c_WordDataWordAcross t_gw = this.m_wordArea.p_revealLetter2();
        if (t_gw == null) {
            return;
        }
        p_addCoins(-t_hc, true);
        bb_firebaseWordAcross.g_firebaseClient.p_logEventSpendVirtualCurrency("reveal letter", "coins", t_hc);
        // A completed word goes through p_onWordSolved, which does its own saving; a partly
        // revealed word is saved here unless this is a replay.
        if (t_gw.p_isSolved()) {
            p_onWordSolved(t_gw);
            if (!bb_directorWordAcross.g_sharedPreferences.p_GetItem5("tut_word_done", false)) {
                this.m_keyboard.p_showTutorial(this.m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
                return;
            }
            return;
        }
        if (!this.m_isReplay) {
            this.m_currentPuzzle.p_save2(t_gw, true);
        }
    }

    /**
     * Input is checked in priority order: the base scene first, then back/escape exits, then the
     * keyboard, then touches on the side buttons. The hint button is skipped while the keyboard is
     * locked.
     */
    public final boolean p_receiveInput() {
        if (super.p_receiveInput()) {
            return true;
        }
        if (bb_inputWordAcross.g_KeyHit(27) != 0 || bb_inputWordAcross.g_JoyHit(6, 0) != 0 || bb_directorWordAcross.g_activity.p_isBackPressed(false)) {
            p_exitScene(true);
            return true;
        } else if (this.m_keyboard.p_receiveInput()) {
            return true;
        } else {
            if (bb_inputWordAcross.g_TouchHit(0) != 0) {
                if (!this.m_keyboard.m_isLocked && this.m_hintButton.p_receiveInput()) {
                    p_revealLetter2();
                    return true;
                } else if (this.m_shuffleButton.p_receiveInput()) {
                    this.m_keyboard.p_shuffle();
                    return true;
                } else if (this.m_headerArea.p_receiveInput()) {
                    return true;
                } else if (this.m_freeAdButton.p_receiveInput()) {
                    // While the flag is cleared, the tap counts as unhandled so it can fall
                    // through to the caller.
                    if(visibleClickAd){
                        p_showPurchaseDialog(true);
                        return true;
                    }else{
                        return false;
                    }
                } else if (this.m_rateButton.p_receiveInput()) {
                    p_showRateUsDialog();
                    return true;
                }
            }
            return false;
        }
    }

    private Dialog dialog;

    /**
     * Builds a native Android dialog over the game activity listing promoted apps. It cannot be
     * cancelled, so only the close icon dismisses it.
     */
    public void storeDialog() {
        List<AppInfoWordAcrossModel> installedAppsList = new ArrayList<>();
        dialog = new Dialog(BBWordAcrossAndroidGame.AndroidGame().GetActivity(), android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_coinstore);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        ImageView ivclose = dialog.findViewById(R.id.ivclose);
        ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // appInstall changes coins without touching the header, so closing refreshes the
                // count and saves before dismissing.
                m_headerArea.p_updateCoinCount(c_DataWordAcross.m_getCoinCount());
                c_DataWordAcross.m_saveData();
                dialog.dismiss();
                recyclerView.setAdapter(null);
            }
        });

        // Each entry carries an icon, name, reward text and the package name that the adapter
        // passes back to appInstall. The 25 in the text matches the amount appInstall grants.
        AppInfoWordAcrossModel infoModel1=new AppInfoWordAcrossModel();
        infoModel1.setIcon(R.drawable.ic_parallelapps);
        infoModel1.setAppname("Parallel Apps");
        infoModel1.setDetail("Get 25 Coins");
        infoModel1.setPackage("parallel.space.dualspace.multipleaccounts.parallelspace");
        installedAppsList.add(infoModel1);

        AppInfoWordAcrossModel infoModel2=new AppInfoWordAcrossModel();
        infoModel2.setIcon(R.drawable.ic_coloringbook);
        infoModel2.setAppname("Coloring Book");
        infoModel2.setDetail("Get 25 Coins");
        infoModel2.setPackage("colors.recolor.coloring.book");
        installedAppsList.add(infoModel2);

        AppInfoWordAcrossModel infoModel3=new AppInfoWordAcrossModel();
        infoModel3.setIcon(R.drawable.ic_colornumber);
        infoModel3.setAppname("Color by Number Pixel Art");
        infoModel3.setDetail("Get 25 Coins");
        infoModel3.setPackage("com.color.by.number.pixel.pixelcoloring");
        installedAppsList.add(infoModel3);

        AppInfoWordAcrossModel infoModel4=new AppInfoWordAcrossModel();
        infoModel4.setIcon(R.drawable.ic_loveball);
        infoModel4.setAppname("Love Balls in Brain Dots");
        infoModel4.setDetail("Get 25 Coins");
        infoModel4.setPackage("loveballs.lovedots.braindots");
        installedAppsList.add(infoModel4);

        AppInfoWordAcrossModel infoModel5=new AppInfoWordAcrossModel();
        infoModel5.setIcon(R.drawable.ic_bubblemaster);
        infoModel5.setAppname("Bubble Shooter Master");
        infoModel5.setDetail("Get 25 Coins");
        infoModel5.setPackage("bubble.shooter.master.bubbleshooter");
        installedAppsList.add(infoModel5);


        AppInfoWordAcrossModel infoModel6=new AppInfoWordAcrossModel();
        infoModel6.setIcon(R.drawable.ic_4pic1word);
        infoModel6.setAppname("4 Pics 1 Word Game");
        infoModel6.setDetail("Get 25 Coins");
        infoModel6.setPackage("com.wordgametrivia.wordgame.fourpic");
        installedAppsList.add(infoModel6);

        // appInstall reads these preferences, so this assignment must happen before the adapter
        // calls back. The "store" file in private mode 0 maps each entry key to the package that
        // was paid for.
        sp=dialog.getContext().getSharedPreferences("store", 0);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(dialog.getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter gets this scene as its install callback.
        AppsWordAcrossAdapter adapter1 = new AppsWordAcrossAdapter(dialog.getContext(),installedAppsList, this);
        recyclerView.setAdapter(adapter1);

        dialog.show();
    }

    /**
     * The header text is chosen from four entries by truncating Rnd3(4.0f). The coin reward is
     * only displayed here; p_onWordSolved already granted it for the last puzzle in normal play,
     * using the same clamped index.
     */
    public final void p_showNextButton() {
        String t_msg = c_UITextWordAcross.m_bravoText[bb_directorWordAcross.g_uiLanguageId][(int) bb_randomWordAcross.g_Rnd3(4.0f)];
        this.m_puzzleEndDialog.p_setHeaderText(t_msg);
        int t_coinReward = 0;
        if (this.m_puzzles.p_Size() == 0 && !this.m_isReplay) {
            t_coinReward = c_DataWordAcross.m_levelBonus[bb_mathWordAcross.g_Min(this.m_level, bb_std_langWordAcross.length(c_DataWordAcross.m_levelBonus) - 1)];
        }
        // The dialog shows the hidden-word count before m_applyHiddenWordBonus runs; the result is
        // then saved and the header refreshed.
        this.m_puzzleEndDialog.p_showWithStars(true, 3, t_coinReward, c_DataWordAcross.m_getHiddenWordCount());
        c_DataWordAcross.m_applyHiddenWordBonus();
        c_DataWordAcross.m_saveData();
        this.m_headerArea.p_updateCoinCount(c_DataWordAcross.m_getCoinCount());
    }

    /**
     * Only timer actions with id 1 are handled; any other action is ignored. The last puzzle of a
     * level plays a different sound from the others.
     */
    public final void p_onActionComplete(c_ActionWordAcross t_action, c_Node2dWordAcross t_sender) {
        c_TimerActionWordAcross t_a = bb_std_langWordAcross.as(c_TimerActionWordAcross.class, t_action);
        if (t_a == null) {
            return;
        }
        if (t_a.p_getId() == 1) {
            this.m_headerArea.p_updateSolvedCount(this.m_solvedCount);
            this.m_headerArea.p_updateCoinCount(c_DataWordAcross.m_getCoinCount());
            p_showNextButton();
            bb_directorWordAcross.g_soundManager.p_setSoundVolumeLevel(5, 0.1f);
            if (this.m_puzzles.p_Size() == 0) {
                bb_directorWordAcross.g_soundManager.p_playSound(8, -1, 1.0f);
                return;
            }
            bb_directorWordAcross.g_soundManager.p_playSound(2, -1, 1.0f);
        }
    }

    /**
     * The hidden-word counter grows only outside replay, before the word area marks the word and
     * the puzzle saves it.
     */
    public final void p_onExtraWordSolved(c_WordDataWordAcross t_word) {
        if (!this.m_isReplay) {
            c_DataWordAcross.m_setHiddenWordCount(c_DataWordAcross.m_getHiddenWordCount() + 1);
        }
        this.m_wordArea.p_onWordSolved(t_word);
        if (!this.m_isReplay) {
            this.m_currentPuzzle.p_save2(t_word, true);
        }
    }

    /**
     * While typing, the shelf shows the partial word and the extra-word counter is hidden. On a
     * completed entry, the shelf is cleared and the word is matched against the puzzle.
     */
    public final void p_onWordEntryUpdate(String t_word, boolean t_entryCompleted) {
        if (t_entryCompleted) {
            this.m_shelf.p_setText2("");
            c_WordDataWordAcross t_match = this.m_currentPuzzle.p_getMatchFor(t_word, true);
            // An unknown word shows the wrong-word feedback. A new match gets status 1 before
            // dispatch, so the handlers see it as solved. Re-entering a solved extra word only
            // shows the counter, and a solved target word does nothing.
            if (t_match == null) {
                this.m_wordArea.p_onWrongWord();
            } else if (!t_match.p_isSolved()) {
                t_match.m_status = 1;
                if (t_match.m_isExtraWord) {
                    p_onExtraWordSolved(t_match);
                } else {
                    p_onWordSolved(t_match);
                }
            } else if (t_match.m_isExtraWord) {
                this.m_wordArea.p_showExtraWordCounter(true);
            }
            // The tutorial keeps pointing at a random unsolved word after each completed entry
            // until the done flag is stored.
            if (!bb_directorWordAcross.g_sharedPreferences.p_GetItem5("tut_word_done", false)) {
                this.m_keyboard.p_showTutorial(this.m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
                return;
            }
            return;
        }
        this.m_wordArea.p_showExtraWordCounter(false);
        this.m_shelf.p_setText2(t_word);
    }

    /**
     * Created on first use at layer 11, with the bonus text as title, then reused. It is also
     * shown after every "next" press that stays in the level, and it sets the global invitation
     * flag.
     */
    public final void p_showRateUsDialog() {
        if (this.m_rateUsDialog == null) {
            this.m_rateUsDialog = new c_RateUsWordAcrossDialog().m_RateUsDialog_new(p_height() * 0.4f, p_height() * 0.6f, c_UITextWordAcross.m_bonus[bb_directorWordAcross.g_uiLanguageId], this, true);
            this.m_rateUsDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
            this.m_rateUsDialog.p_visible2(false);
            p_addChild2(this.m_rateUsDialog, 11);
        }
        this.m_rateUsDialog.p_show(true);
        bb_WordAcross.g_ratingInvitationShown = true;
    }

    /**
     * A non-empty queue continues the level. Otherwise the next level must be below the level
     * count for the current UI language and not have status 0, or the scene exits.
     */
    public final void p_onNextButtonPressed() {
        if (this.m_puzzles.p_Size() > 0) {
            p_startNextPuzzle();
            p_showRateUsDialog();
        } else {
            int t_newLevel = this.m_level + 1;
            if (t_newLevel >= c_DataWordAcross.m_LEVEL_COUNT[bb_directorWordAcross.g_uiLanguageId] || c_DataWordAcross.m_getLevelStatus2(t_newLevel) == 0) {
                p_exitScene(true);
                return;
            }
            boolean t_isReplay = this.m_isReplay;
            // Replay carries over only if the new level has at least 10 done puzzles; replaying
            // level 3 while level 4 has 4 done plays level 4 normally.
            if (c_DataWordAcross.m_getDoneCount(t_newLevel) < 10) {
                t_isReplay = false;
            }
            p_initWith2(t_newLevel, t_isReplay);
        }
    }

    /**
     * Dialogs are told apart by identity, and button keys by exact string comparison; unknown keys
     * are ignored.
     */
    public final void p_onButtonPressed(c_ModalWordAcrossDialog t_dialog, String t_buttonKey) {
        if (t_dialog == this.m_puzzleEndDialog) {
            if (t_buttonKey.compareTo("next") == 0) {
                p_onNextButtonPressed();
            } else if (t_buttonKey.compareTo("menu") == 0) {
                p_exitScene(true);
            }
        } else if (t_dialog == this.m_rateUsDialog) {
            if (t_buttonKey.compareTo("rate") == 0) {
                // Rating pays 100 coins on the first "rate" press only; the store page opens only
                // when both market base and package id are non-empty.
                if (!c_DataWordAcross.m_hasRated()) {
                    p_addCoins(100, true);
                }
                c_DataWordAcross.m_setRated(true);
                c_DataWordAcross.m_saveData();
                if (bb_WordAcross.g_marketUriBase[1].length() > 0 && bb_WordAcross.g_packageId[1].length() > 0) {
                    bb_utilitiesWordAcross.g_launchBrowser(bb_WordAcross.g_marketUriBase[1] + bb_WordAcross.g_packageId[1]);
                }
            }
        }
    }

    public final void p_showDialogShade(boolean t_show) {
        this.m_dlgShade.p_show(t_show);
    }

    /**
     * Created on first use at layer 13. Hiding does nothing if the dialog has never been created.
     */
    public final void p_showSettingsDialog(boolean t_show) {
        if (t_show) {
            if (this.m_settingsDialog == null) {
                this.m_settingsDialog = new c_SettingsWordAcrossDialog().m_SettingsDialog_new(p_height() * 0.4f, p_height() * 0.55f, this, false);
                this.m_settingsDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
                p_addChild2(this.m_settingsDialog, 13);
                this.m_settingsDialog.p_visible2(false);
            }
            this.m_settingsDialog.p_show(true);
        } else if (this.m_settingsDialog != null) {
            this.m_settingsDialog.p_show(false);
        }
    }

    private SharedPreferences sp;

    @Override
    public void appInstall(String key, String packageName) {

        // Grant 25 coins once per installed promoted app; take them back when it is uninstalled.
        String appName = sp.getString(key, "");
        // An empty stored value means this key has not been paid yet, so a repeated check for an
        // installed app grants nothing. Coins are changed in the data store without a header
        // refresh.
        if (appInstalledOrNot(packageName)) {
                    if (appName.equals("")) {
                        SharedPreferences.Editor Ed = sp.edit();
                        Ed.putString(key, packageName);
                        Ed.apply();
                        c_DataWordAcross.m_addCoins(25);
                    }

        } else {
            if (sp.contains(key)) {
                SharedPreferences.Editor Ed = sp.edit();
                Ed.remove(key);
                Ed.apply();
                c_DataWordAcross.m_addCoins(-25);
            }
        }
    }

    /**
     * Treats a package as installed when the package manager resolves its info;
     * NameNotFoundException yields false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = BBWordAcrossAndroidGame.AndroidGame().GetActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requests the next ad, then after 15000 ms, via a Handler on the calling thread, shows
        // the free-ad button and re-enables taps.
        NetworkAdManagerWordAcross.loadRewardedVideoAd();
        new Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
                m_freeAdButton.p_visible2(true);
                visibleClickAd = true;
           }
        }, 15000);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load restores the button after the same 15000 ms but requests no new ad.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                m_freeAdButton.p_visible2(true);
                visibleClickAd = true;
            }
        }, 15000);
    }

    @Override
    public void onRewardedVideoCompleted() {
        p_addCoins(c_DataWordAcross.m_PERIODIC_BONUS, true);
        c_DataWordAcross.m_saveData();
    }
}
