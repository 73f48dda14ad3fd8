/*
 * Tests tabighat's ad order on the instance home created, over a data.txt the test writes itself;
 * a 404 from the server stops the starter from replacing it. Each kind of ad keeps a counter that
 * picks a source from its line, and the test calls the failure and load handlers directly, as the
 * ad SDK would. Which ad views appeared is read through added, which marks each view with a letter
 * and reports it only once, and the full-screen state through full and a fake interstitial.
 */
package selbevex.niayesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * tabighat's ad order, on the instance home made: each kind of ad takes its source from its line of
 * data.txt by its counter, and the test reports the SDK's failures to the handlers as the SDK would.
 */
@RunWith(RobolectricTestRunner.class)
public class TabighatTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	home h;
	tabighat tab;
	/**
	 * Identity-based, so every view is reported once, whatever its equals does.
	 */
	final Set<View> seen = Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());

	static void writeData(String version) throws Exception {
		String lines = "baner#yektanet#tapsel#admob_yektanet#\n" + "full#yektanet#admob_baner#tapsel#\n"
				+ "exit#yektanet#admob_baner#admob_yektanet#admob_tapsel#\n" + "baner2#yektanet#admob_baner#admob_yektanet#\n"
				+ version + "#version#\n" + "tk_baner#TB#\n" + "tk_full#TF#\n" + "tk_native#TN#\n" + "tk_appopen#TA#\n";
		// Written to the files dir, the copy the app reads.
		Files.write(new File(Host.app().getFilesDir(), "data.txt").toPath(), lines.getBytes(StandardCharsets.UTF_8));
	}

	@Before
	public void startHome() throws Exception {
		writeData("12");
		Host.serve(tmp.newFolder()); // the starter's data download gets a 404 and leaves this data.txt
		h = Host.launchHome();
		tab = h._cod_tabligh;
	}

	/** The ad views g got since the last look: Y, B, E Adivery banner, large banner, exit banner; T tapsel panel; M AdMob main banner; A other AdMob view. */
	String added(ViewGroup g) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			// add returns false for a view seen before, so only new views are reported, in child
			// order.
			if (seen.add(v))
				s.append(v == tab._banner.getObjectOrNull() ? "Y" : v == tab._banner_big.getObjectOrNull() ? "B"
						: v == tab._banner_exit.getObjectOrNull() ? "E" : v == tab._adpanel1.getObjectOrNull() ? "T"
						: v == tab._adview_main.getObjectOrNull() ? "M" : v.getClass() == FrameLayout.class ? "A" : "?");
		}
		return s.toString();
	}

	PanelWrapper panel() {
		PanelWrapper p = new PanelWrapper();
		// Uses home's activityBA with an empty event name; the panel is added to the activity at
		// 300 x 200 so ads have a parent in the window.
		p.Initialize(h.activityBA, "");
		h._activity.AddView(p.getObject(), 0, 0, 300, 200);
		return p;
	}

	@Test
	public void bannersAndNativeFollowTheirOrderAndMoveOnWhenTheSdkFails() throws Exception {
		ViewGroup act = h._activity.getObject();
		// bottom banner, line 3: home started it at 2 (yektanet)
		assertSame(act, tab._banner.getObject().getParent());
		// Marks the current children as seen, so later calls report only ad views.
		added(act);
		tab._normalbanner2_ad_error("no fill");
		// A failure at counter 2 moves to 3, admob_baner, which adds an AdMob frame (A).
		assertEquals("3A", tab._tartib_baner2 + added(act));
		tab._admob_baner_onadfailedtoload(3);
		// At 4, admob_yektanet adds a first-source banner and an AdMob view together.
		assertEquals("4YA", tab._tartib_baner2 + added(act));
		tab._admob_baner_onadfailedtoload(3);
		// A failure at the last source wraps to 2, and a new first-source banner is added.
		assertEquals("2Y", tab._tartib_baner2 + added(act));

		// banner, line 0, into a panel
		PanelWrapper p = panel();
		ViewGroup pan = p.getObject();
		// Marks the activity's children as seen now, so the later M can only be the AdMob main
		// banner.
		added(act);
		tab._show_baner(p);
		assertEquals("2Y", tab._tartib_baner + added(pan));
		tab._normalbanner_ad_error("no fill");
		assertEquals("3T", tab._tartib_baner + added(pan));
		tab._native_main_onerror("no fill");
		assertEquals("4Y", tab._tartib_baner + added(pan));
		assertEquals("M", added(act));
		tab._admob_baner_main_onadfailedtoload(3);
		assertEquals("2Y", tab._tartib_baner + added(pan));

		// native, line 0 too, with its own counter
		p = panel();
		ViewGroup nat = p.getObject();
		tab._show_native(p, tab._tk_navite);
		assertEquals("2B", tab._tartib_native + added(nat));
		tab._banner_big_ad_error("no fill");
		assertEquals("3T", tab._tartib_native + added(nat));
		tab._native_list_onerror("no fill");
		assertEquals("4B", tab._tartib_native + added(nat));
		tab._nativead_failedtoreceivead("no fill");
		assertEquals("2B", tab._tartib_native + added(nat));
	}

	/** The SDK's interstitial, as the test plays it. */
	static class Interstitial extends com.khaan.googleadssdk.InterstitialAdWrapper {
		/**
		 * Ad unit ids passed to LoadAd, in call order.
		 */
		final List<String> loads = new ArrayList<String>();
		boolean loaded;
		int shown;

		@Override
		public void LoadAd(String adUnitId) {
			loads.add(adUnitId);
		}

		@Override
		public boolean IsLoaded() {
			return loaded;
		}

		@Override
		public void Show() {
			shown++;
		}
	}

	/** The full-screen counter, the AdMob loads so far and main's show_full flag. */
	String full(Interstitial iad) {
		// For example, "3 [TF] false" means counter 3, one AdMob load with the tk_full key TF, and
		// main._show_full not set.
		return tab._tartib_full + " " + iad.loads + " " + main._show_full;
	}

	@Test
	public void fullScreenFollowsItsOrderAndShowsOnlyALoadedAd() throws Exception {
		Interstitial iad = new Interstitial();
		// Put in place after home has started, so only loads from here on are recorded.
		tab._iad = iad; // home started the order at 2 (yektanet)
		// Moving from 2 to 3 enters the AdMob source, which loads TF.
		tab._on_error("", "no fill");
		assertEquals("3 [TF] false", full(iad));
		tab._admob_full_onadfailedtoload(3);
		assertEquals("4 [TF] false", full(iad));
		tab._tapsell_full_onerror("no fill");
		assertEquals("2 [TF] false", full(iad));

		// nothing loaded: yektanet and admob move on and reload, tapsel gives up
		tab._show_full();
		// With nothing loaded, asking at 2 moves to 3 and reloads AdMob; at 3 it moves to 4; at 4
		// it stays and clears the flag.
		assertEquals("3 [TF, TF] true", full(iad));
		tab._show_full();
		assertEquals("4 [TF, TF] true", full(iad));
		tab._show_full();
		assertEquals("4 [TF, TF] false", full(iad));

		// loaded at admob: shown and the flag cleared; dismissed: back to 2 and counted
		tab._tapsell_full_onerror("no fill");
		// Goes 4 to 2 to 3, which loads TF a third time; the ad is then marked loaded.
		tab._on_error("", "no fill");
		iad.loaded = true;
		tab._admob_full_onadloaded();
		tab._show_full();
		assertEquals(1, iad.shown);
		// A loaded ad is shown, the counter stays at 3 and the flag is cleared.
		assertEquals("3 [TF, TF, TF] false", full(iad));
		int nb = home._nb_full;
		// Dismissal resets the counter to 2 and adds one to home._nb_full.
		tab._admob_full_onaddismissedfullscreencontent();
		assertEquals(2, tab._tartib_full);
		assertEquals(nb + 1, home._nb_full);
		// the shown ad is used up: after a failed reload the next ask moves on and does not show it again
		iad.loaded = false;
		tab._on_error("", "no fill");
		// An error moves from 2 to 3, and with nothing loaded the ask moves on to 4 without
		// showing again.
		tab._show_full();
		assertEquals(1, iad.shown);
		assertEquals(4, tab._tartib_full);
	}

	/** A delivered AdMob native ad without an icon. */
	public static class NoIconAd extends NativeAd {
		public String getHeadline() {
			return "Headline";
		}

		public String getCallToAction() {
			return "Open";
		}

		public Image getIcon() {
			return null;
		}

		public List<Image> getImages() {
			return null;
		}

		public MediaContent getMediaContent() {
			return null;
		}
	}

	/** The texts of the labels under v, in order. */
	static String texts(View v) {
		// A TextView contributes its text plus a space; groups join their children depth first,
		// and any other view gives an empty string.
		if (v instanceof TextView)
			return ((TextView) v).getText() + " ";
		String s = "";
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				s += texts(((ViewGroup) v).getChildAt(i));
		return s;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void adMobNativeAdsWithoutAnIconAreShownInTheListAndTheMainSlot() throws Exception {
		File data = new File(Host.app().getFilesDir(), "data.txt");
		Files.write(data.toPath(), new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)
				.replaceFirst("^baner#yektanet#", "baner#admob_Native#").getBytes(StandardCharsets.UTF_8));
		PanelWrapper list = panel(), slot = panel();
		tab._show_native(list, "TN");
		tab._show_baner(slot);
		// the SDK's loaded listener gets the ad, for each load that waits for one
		Field f = BA.class.getDeclaredField("waiting");
		f.setAccessible(true);
		List<Object[]> waiting = ((Map<String, List<Object[]>>) f.get(null)).get("unifiedadloaded_event");
		assertEquals(2, waiting.size());
		// Iterates over a copy because delivering an ad may remove its waiter; each waiter's
		// listener is read by reflection.
		for (Object[] w : new ArrayList<Object[]>(waiting))
			((NativeAd.OnNativeAdLoadedListener) w[0].getClass().getDeclaredField("_onunifiedadloadedlistener").get(w[0])).onNativeAdLoaded(new NoIconAd());
		Host.run(10);
		// The AD label plus headline and call to action; an ad with no icon or image still fills
		// both panels.
		assertEquals("AD Headline Open ", texts(list.getObject()));
		assertEquals("AD Headline Open ", texts(slot.getObject()));
	}

	@Test
	public void exitAdFollowsItsOrderAndTheDialogWaitsForALoadedAd() throws Exception {
		ViewGroup exit = tab._panel_lod_native_exit.getObject();
		assertEquals("2E", tab._tartib_exit + added(exit)); // home started it at 2 (yektanet)
		tab._exitbanner_ad_error("no fill");
		// Exit line: 3 gives AdMob (A), 4 gives AdMob plus the exit banner (AE), 5 gives AdMob
		// again, and a failure at 5 wraps to 2.
		assertEquals("3A", tab._tartib_exit + added(exit));
		tab._admob_baner250_exit_onadfailedtoload(3);
		assertEquals("4AE", tab._tartib_exit + added(exit));
		tab._exitbanner_ad_error("no fill");
		assertEquals("5A", tab._tartib_exit + added(exit));
		tab._admob_baner250_exit_onadfailedtoload(3);
		assertEquals("2E", tab._tartib_exit + added(exit));

		// no exit ad yet: home's exit_app asks for a second press
		tab._show_exit2();
		Host.run(10);
		assertNull(ShadowDialog.getLatestDialog());
		// The same text as HomeTest.BACK_TOAST.
		assertEquals("\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f",
				ShadowToast.getTextOfLatestToast());
		// Once the exit banner reports loaded, show_exit2 opens a dialog.
		tab._exitbanner_ad_loaded();
		tab._show_exit2();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		// The exit panel's root view is the dialog's decor view, so the ad sits inside the dialog.
		assertSame(d.getWindow().getDecorView(), exit.getRootView());
	}

	@Test
	public void updateIsOfferedOnlyForAHigherVersion() throws Exception {
		writeData("\u06f1\u06f2"); // 12, this build's version
		// _chk_updet reads the version line from the data.txt just written; the equal version
		// opens no dialog, and the higher one does.
		tab._chk_updet();
		Host.run(10);
		assertNull(ShadowDialog.getLatestDialog());
		writeData("\u06f1\u06f3");
		tab._chk_updet();
		Host.run(10);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
