/*
 * Drives the game through GameHost to check three ways of earning coins: the rate dialog, the
 * rewarded video button and closing the coin store. Each game test starts a fresh first-puzzle run
 * and reads the coin count from the host first. It then taps a node's hit area and compares the
 * result with savedCoins, so only coins that come back through the game's data load pass. The last
 * test builds the store's list adapter directly on a bare dialog, without starting the game.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Coins from rating, from the rewarded video and from the coin store's promoted apps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinsTest {
    /**
     * JUnit makes a new instance for each test, so each test drives its own host and activity.
     */
    GameHost host = new GameHost();

    /**
     * Runs the game's data load before reading the count, so the assertions see the count as
     * loaded rather than only the one a scene last showed.
     */
    static int savedCoins() {
        c_DataWordAcross.m_loadData();
        return c_DataWordAcross.m_getCoinCount();
    }

    @Test
    public void ratingSetsTheFlagPaysOnceAndOpensTheStorePage() {
        host.startLevelOne();
        int coins = host.coins();
        host.tap(host.puzzle().m_rateButton.m_hitTestArea);
        // The half-second wait lets the game's clock run so the rate dialog is up before its first
        // content button is tapped.
        host.waitMs(500);
        host.tap(host.puzzle().m_rateUsDialog.m_contentButtons[0]);
        // The first rating pays exactly 100 coins, for example 40 before and 140 after.
        assertEquals(coins + 100, savedCoins());
        assertTrue(c_DataWordAcross.m_hasRated());
        // getNextStartedActivity takes the intent that the rating started off the activity's
        // queue, so the later call sees only intents started after this one.
        Intent intent = shadowOf(host.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=velvevel.wordgames", intent.getDataString());
        host.waitMs(500);
        // A second rating must still open the store page (checked below) but pay nothing more.
        host.tap(host.puzzle().m_rateButton.m_hitTestArea);
        host.waitMs(500);
        host.tap(host.puzzle().m_rateUsDialog.m_contentButtons[0]);
        assertEquals("rating again pays nothing", coins + 100, savedCoins());
        assertNotNull(shadowOf(host.activity()).getNextStartedActivity());
    }

    @Test
    public void theRewardedVideoPaysItsCoinsAtOnce() {
        host.startLevelOne();
        int coins = host.coins();
        host.tap(host.puzzle().m_freeAdButton.m_hitTestArea);
        // The bonus must be saved as soon as the button is tapped, with no wait in between, and
        // the button must then hide.
        assertEquals(coins + c_DataWordAcross.m_PERIODIC_BONUS, savedCoins());
        assertFalse(host.puzzle().m_freeAdButton.p_visible());
    }

    @Test
    public void theCoinStoreListsTheAppsAndItsCloseIconSavesTheirCoins() {
        // Marks one promoted app as installed in the shadow package manager before the game
        // starts, so the store sees it when it builds its list.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "colors.recolor.coloring.book";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        host.startLevelOne();
        int coins = host.coins();
        host.tap(host.puzzle().m_headerArea.m_coinCounter);
        Dialog store = ShadowDialog.getLatestDialog();
        ViewGroup list = store.findViewById(R.id.recycler_view);
        // The store lists six rows, and its first row offers 25 coins.
        assertEquals(6, list.getChildCount());
        assertEquals("Get 25 Coins", ((TextView) list.getChildAt(0).findViewById(R.id.Apk_Package_Name)).getText().toString());
        store.findViewById(R.id.ivclose).performClick();
        assertFalse(store.isShowing());
        assertEquals(coins + 25, savedCoins());
        // Closing must update the header's counter as well as the saved count.
        assertEquals(coins + 25, host.puzzle().m_headerArea.m_coinCounter.m__value);
    }

    @Test
    public void theAppListShowsTheInstallLabelForAppsNotInstalled() {
        // Only app.one is installed, so the install label must be hidden on its row and shown on
        // the row of app.two.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "app.one";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        dialog.setContentView(R.layout.dialog_coinstore);
        List<AppInfoWordAcrossModel> apps = new ArrayList<>();
        apps.add(new AppInfoWordAcrossModel(R.drawable.ic_loveball, "One", "", "app.one"));
        apps.add(new AppInfoWordAcrossModel(R.drawable.ic_4pic1word, "Two", "", "app.two"));
        List<String> bound = new ArrayList<>();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // The callback records each row's name as it is bound; the expected list shows both rows
        // are bound in list order.
        list.setAdapter(new AppsWordAcrossAdapter(dialog.getContext(), apps, (name, pkg) -> bound.add(name)));
        assertEquals(2, list.getChildCount());
        assertEquals("One", ((TextView) list.getChildAt(0).findViewById(R.id.Apk_Name)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.txtinstallBtn).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.txtinstallBtn).getVisibility());
        assertEquals(List.of("One", "Two"), bound);
    }
}
