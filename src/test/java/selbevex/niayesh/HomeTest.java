/*
 * Robolectric tests of the home screen, each reaching home through Host the way a real launch
 * does: main's splash, then the starter service, then home. A @Before serves the asset data.txt
 * over the local file server so that the starter's download succeeds; one test swaps in another
 * version line before it launches. Tests press views, menu items and the back key through small
 * helpers that also run the main looper, then read the intents the activity asked for through
 * nextStarted. Statics on home, main and tabighat are read directly, so every test depends on
 * Host.freshProcess having reset them at launch.
 */
package selbevex.niayesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

/** The home screen's jobs, each run from the program's start (main → starter → home). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Toast text that home shows on a back press that does not exit, compared verbatim here and in
	 * TabighatTest.
	 */
	static final String BACK_TOAST = "\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f";
	/**
	 * The app's package; the store URI, the file provider authority and the fake apk's package
	 * info all derive from it.
	 */
	static final String PKG = "selbevex.niayesh";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Runs before each test, so home always finds a served data file; a test that needs another
	 * version calls serveData again, and Host.serve stops the earlier server.
	 */
	@Before
	public void serve() throws Exception {
		// Replacing the marker with itself serves the asset unchanged.
		serveData("12#version#");
	}

	/** Serves the shipped data.txt for the starter's download, with line 4 (the latest version) replaced. */
	void serveData(String versionLine) throws Exception {
		File root = tmp.newFolder();
		new File(root, "app/update").mkdirs();
		// If the asset lacks the marker, replace changes nothing and the served text equals the
		// asset.
		String data = new String(Files.readAllBytes(new File("src/main/assets/data.txt").toPath()), StandardCharsets.UTF_8)
				.replace("12#version#", versionLine);
		// The starter asks for app/update/data.php at its fixed URL; the proxy that Host.serve
		// sets routes that request into this folder.
		Files.write(new File(root, "app/update/data.php").toPath(), data.getBytes(StandardCharsets.UTF_8));
		Host.serve(root);
	}

	// ---- 1. day's zekr ----

	@Test
	public void showsTheDaysZekrAtItsSize() throws Exception {
		RuntimeEnvironment.setFontScale(1.3f);
		home h = Host.launchHome();
		// Calendar numbers days 1 to 7 starting on Sunday, so day - 1 indexes the seven-entry
		// arrays here and in home.
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] names = {"\u06cc\u06a9\u0634\u0646\u0628\u0647", "\u062f\u0648\u0634\u0646\u0628\u0647", "\u0633\u0647 \u0634\u0646\u0628\u0647",
				"\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", "\u067e\u0646\u062c\u0634\u0646\u0628\u0647", "\u062c\u0645\u0639\u0647", "\u0634\u0646\u0628\u0647"};
		assertEquals("\u0630\u06a9\u0631 \u0631\u0648\u0632 " + names[day - 1], h._label_rooz.getText());
		TextView zekr = h._label1.getObject();
		assertEquals(home._zekr[day - 1], zekr.getText().toString());
		// An sp size is multiplied by density times font scale, so dividing by 1.3 cancels the
		// scale: the assertion holds only if the zekr's pixel size is home._sf[day-1] times
		// density. For a size of 26 at density 1, 26 / 1.3 = 20 sp, and 20 x 1.3 = 26 px.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, home._sf[day - 1] / 1.3f, h.getResources().getDisplayMetrics());
		// The 0.05 tolerance absorbs float rounding in the two conversions.
		assertEquals(px, zekr.getTextSize(), 0.05f);
	}

	// ---- 2. tabs ----

	@Test
	public void showsThreeTabsOfCardsWithTabTwoSelected() throws Exception {
		home h = Host.launchHome();
		// One strip child per tab; each child is a group whose label and icon are found by a
		// depth-first search.
		ViewGroup strip = (ViewGroup) h._tablayout.getObject();
		String[] texts = {"\u0632\u06cc\u0627\u0631\u062a", "\u0627\u062f\u0639\u06cc\u0647", "\u062a\u0639\u0642\u06cc\u0628\u0627\u062a"};
		int[] icons = {R.drawable.ic_alarm_white_24dp, R.drawable.ic_favorite_white_24dp, R.drawable.ic_doa_white_24dp};
		// Pages and moz values line up by index with the tabs: tab t shows the listdoa rows whose
		// moz is moz[t].
		ViewGroup[] pages = {h._panel_ziart.getObject(), h._panel_doa.getObject(), h._panel_taghib.getObject()};
		String[] moz = {"ziart", "doa", "taghib"};
		assertEquals(3, strip.getChildCount());
		for (int t = 0; t < 3; t++) {
			ViewGroup tab = (ViewGroup) strip.getChildAt(t);
			assertEquals(texts[t], find(tab, TextView.class).getText().toString());
			assertEquals(icons[t], shadowOf(find(tab, ImageView.class).getDrawable()).getCreatedFromResId());
			// At start only tab 2 is selected, and only its page is on screen.
			assertEquals(t == 2, tab.isSelected());
			assertEquals(t == 2, pages[t].isShown());
			// Each page holds its cards two levels down, in listdoa rowid order, with name as
			// child 1 and titr as child 2.
			ViewGroup cards = (ViewGroup) ((ViewGroup) pages[t].getChildAt(0)).getChildAt(0);
			// Queries through home's own database handle, so it sees the same rows the screen was
			// built from.
			Cursor c = home._sql1.ExecQuery2("SELECT name, titr FROM listdoa WHERE moz=? ORDER BY rowid", new String[] {moz[t]});
			assertEquals(c.getCount(), cards.getChildCount());
			for (int i = 0; c.moveToNext(); i++) {
				ViewGroup card = (ViewGroup) cards.getChildAt(i);
				assertEquals(c.getString(0), ((TextView) card.getChildAt(1)).getText().toString());
				assertEquals(c.getString(1), ((TextView) card.getChildAt(2)).getText().toString());
			}
			c.close();
		}
	}

	// ---- 3. opening a prayer ----

	@Test
	public void clickingACardOfEachKindOpensThatPrayer() throws Exception {
		home h = Host.launchHome();
		ViewGroup[] pages = {h._panel_ziart.getObject(), h._panel_doa.getObject(), h._panel_taghib.getObject()};
		for (int t = 0; t < 3; t++) {
			// Tab t clicks its card number t, so the pages must hold at least one, two and three
			// cards; pages that are hidden still take clicks.
			ViewGroup card = (ViewGroup) ((ViewGroup) ((ViewGroup) pages[t].getChildAt(0)).getChildAt(0)).getChildAt(t);
			card.performClick();
			Host.run(10);
			// The card's tag is its listdoa id; home must have copied that row's tyep, name and
			// namesot into its statics before starting doa.
			Cursor c = home._sql1.ExecQuery2("SELECT tyep, name, namesot FROM listdoa WHERE id=?", new String[] {String.valueOf(card.getTag())});
			assertTrue(c.moveToFirst());
			assertEquals(c.getString(0), home._tepy);
			assertEquals(c.getString(1), home._name);
			assertEquals(c.getString(2), home._namesot);
			// Builds doa from the intent home started; its title must show the row's name.
			doa d = Host.follow(h);
			assertSame(d, doa.mostCurrent);
			assertEquals(c.getString(1), d._label_titr.getText());
			c.close();
		}
	}

	// ---- 4. drawer ----

	@Test
	public void drawerOpensFromTheToolbarAndEachRowStartsItsPage() throws Exception {
		// The share row copies the installed apk, so a file must exist at the path the package
		// manager reports before home starts.
		installApk();
		home h = Host.launchHome();
		View drawer = h._drawer.getObject();
		assertEquals(View.GONE, drawer.getVisibility());
		// Inside the drawer the panel lists the accounts header, a divider, then the rows.
		ViewGroup panel = (ViewGroup) ((ViewGroup) ((ViewGroup) drawer).getChildAt(0)).getChildAt(0);
		assertSame(h._accounts.getObject(), panel.getChildAt(0));
		// null marks a divider: a plain view, not a group, with no click to test.
		String[] rows = {"\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646",
				"\u0633\u0627\u06cc\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a (AD)", "\u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631", null,
				"\u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc"};
		int first = 2; // the header and its divider
		assertEquals(first + rows.length, panel.getChildCount());
		for (int r = 0; r < rows.length; r++) {
			View row = panel.getChildAt(first + r);
			if (rows[r] == null) {
				assertFalse(row instanceof ViewGroup);
				continue;
			}
			assertEquals(rows[r], find((ViewGroup) row, TextView.class).getText().toString());
			// Each row is tapped with the drawer opened again from the toolbar's navigation
			// button.
			navigationButton(h._actoolbarlight1.getObject()).performClick();
			Host.run(10);
			assertEquals(View.VISIBLE, drawer.getVisibility());
			row.performClick();
			Host.run(10);
			// Row 3 never gets here because of the continue, so the final branch only covers row
			// 4.
			Intent i = nextStarted(h);
			if (r == 0)
				assertShare(i);
			else if (r == 1)
				assertStore(i, "https://play.google.com/store/apps/developer?id=SampleDev");
			else if (r == 2)
				assertStore(i, "market://details?id=" + PKG);
			else
				assertEquals("http://www.vendor.example/privacy", i.getDataString());
		}
	}

	// ---- 5. options menu ----

	@Test
	public void optionsMenuSharesOpensTheStoreAndAsksForAnAd() throws Exception {
		installApk();
		home h = Host.launchHome();
		RoboMenu menu = new RoboMenu(h);
		// home fills the RoboMenu in its own onCreateOptionsMenu, and true means the menu is
		// shown.
		assertTrue(h.onCreateOptionsMenu(menu));
		assertEquals(3, menu.size());
		assertEquals("\u062a\u0628\u0644\u06cc\u063a\u0627\u062a(AD)", menu.getItem(0).getTitle().toString());
		assertEquals("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u06cc\u0698\u0647(AD)", menu.getItem(1).getTitle().toString());
		assertEquals("\u0627\u0631\u0633\u0627\u0644 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646", menu.getItem(2).getTitle().toString());
		// Items are clicked in the order 2, 1, 0; nextStarted consumes each intent, so every later
		// check sees only the intent of its own click.
		click(menu, 2);
		assertShare(nextStarted(h));
		click(menu, 1);
		assertStore(nextStarted(h), "market://details?id=com.selbevex.nerkh");
		// no interstitial is loaded: tabighat moves on to its next source; nothing shows
		assertEquals(2, h._cod_tabligh._tartib_full);
		// Asking for the ad with nothing loaded sets main._show_full and moves the counter from 2
		// to 3, but starts no activity and opens no dialog.
		click(menu, 0);
		assertTrue(main._show_full);
		assertEquals(3, h._cod_tabligh._tartib_full);
		assertNull(nextStarted(h));
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(h.isFinishing());
	}

	// ---- 6. exit ----

	@Test
	public void backTwiceWithinTheWindowEndsTheApp() throws Exception {
		home h = Host.launchHome();
		// First press: one toast, and home keeps running.
		back(h);
		assertEquals(BACK_TOAST, ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		assertFalse(h.isFinishing());
		Host.run(4000); // the counter decays
		// After the 4000 ms the earlier press no longer counts, so this is a first press again
		// with a second toast; the press right after it finishes home.
		back(h);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(h.isFinishing());
		back(h);
		assertTrue(h.isFinishing());
		// No exit ad is ready, so the exit path never opens a dialog.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void withAnExitAdLoadedBackShowsTheExitDialog() throws Exception {
		home h = Host.launchHome();
		// the exit banner (data.txt line 2: admob_baner) reports loaded, as the ad SDK would
		h._cod_tabligh.getBA().raiseEvent(null, "admob_baner250_exit_onadloaded");
		// With the exit ad marked ready, back opens the dialog instead of showing the toast, and
		// home keeps running until the positive button is pressed.
		back(h);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(0, ShadowToast.shownToastCount());
		assertFalse(h.isFinishing());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.run(10);
		assertTrue(h.isFinishing());
	}

	// ---- 7. update offer ----

	@Test
	public void newerVersionOffersTheUpdateAndOpensTheStore() throws Exception {
		// Serves version 13 in place of the asset's 12.
		serveData("13#version#");
		main m = Host.launch();
		File data = new File(Host.app().getFilesDir(), "data.txt");
		// The download runs on a thread, so this polls in real time; readOr gives an empty string
		// until the file exists.
		assertTrue(Host.runUntil(() -> StartTest.readOr(data).contains("13#version#")));
		Host.run(2100);
		home h = Host.follow(m);
		// After the splash, home finds the newer version and offers it in a dialog whose positive
		// button opens the store page.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("\u062f\u0627\u0646\u0644\u0648\u062f", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.run(10);
		assertStore(nextStarted(h), "market://details?id=" + PKG);
	}

	// ---- 8. return from a prayer ----

	@Test
	public void returnFromAPrayerAsksForTheFullAdEveryFourthTime() throws Exception {
		// Launches without launchHome because home's controller is needed to drive pause and
		// resume.
		main m = Host.launch();
		Host.run(2100);
		ActivityController<home> hc = followController(m);
		home h = hc.get();
		tabighat ads = h._cod_tabligh;
		// no interstitial is loaded: tabighat's _show_full moves on to the next source
		readPrayer(hc, 0);
		// First return from a prayer: the ad counter goes from 2 to 3 and _nb_full stays 0.
		assertEquals(3, ads._tartib_full);
		assertEquals(0, home._nb_full);
		// an interstitial was shown and dismissed (the SDK's event): _nb_full is 1, the order restarts at 2
		ads.getBA().raiseEvent(null, "admob_full_onaddismissedfullscreencontent");
		assertEquals(1, home._nb_full);
		// Second return: _nb_full rises to 2 while the counter stays at 2, so no full-screen ad is
		// asked for this time.
		readPrayer(hc, 1);
		assertEquals(2, home._nb_full);
		assertEquals(2, ads._tartib_full);
	}

	/** Opens a taghib prayer from home and goes back: home pauses, doa runs and pauses, home resumes. */
	void readPrayer(ActivityController<home> hc, int card) throws Exception {
		home h = hc.get();
		((ViewGroup) ((ViewGroup) h._panel_taghib.getObject().getChildAt(0)).getChildAt(0)).getChildAt(card).performClick();
		Host.run(10);
		// Robolectric does not pause an activity when another is started, so home is paused here
		// by hand.
		hc.pause();
		ActivityController<doa> dc = followController(h);
		back(dc.get());
		assertTrue(dc.get().isFinishing());
		dc.pause();
		// By the time doa has finished and paused, main._show_full is already set, before home
		// resumes.
		assertTrue(main._show_full);
		hc.resume();
		// Resuming home runs its return handling; the 100 ms lets the work it posts complete.
		Host.run(100);
		// Tears doa down so it does not linger into the next readPrayer.
		dc.stop().destroy();
	}

	// ---- the host's and the user's part ----

	/** Like Host.follow, keeping the controller so the host can move the activity through its lifecycle. */
	static <T extends Activity> ActivityController<T> followController(Activity from) throws Exception {
		// nextStarted looks at the activity's queue and then the application's; a null intent here
		// fails with a NullPointerException.
		Intent i = nextStarted(from);
		@SuppressWarnings("unchecked")
		Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
		// setup runs create, start and resume, as a real launch would.
		ActivityController<T> ac = Robolectric.buildActivity(c, i).setup();
		Host.run(100);
		return ac;
	}

	/** The installed app's apk, which the share job copies (the host's package manager names it). */
	void installApk() throws Exception {
		File apk = tmp.newFile("base.apk");
		// The four bytes that open a zip file, enough to stand in as an apk to copy.
		Files.write(apk.toPath(), new byte[] {'P', 'K', 3, 4});
		// publicSourceDir is where the app finds its own apk; pointing it at this file gives the
		// share job something to copy.
		shadowOf(Host.app().getPackageManager()).getInternalMutablePackageInfo(PKG).applicationInfo.publicSourceDir = apk.getPath();
	}

	static void back(Activity a) {
		// Delivers the key-down straight to onKeyDown, skipping the window's dispatch, then lets
		// the work it posts run.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.run(10);
	}

	static void click(RoboMenu menu, int index) {
		((org.robolectric.fakes.RoboMenuItem) menu.getItem(index)).click();
		Host.run(10);
	}

	static Intent nextStarted(Activity a) {
		// An intent started from the application context is queued on the application rather than
		// the activity, so both queues are checked; the result is null when neither holds one.
		Intent i = shadowOf(a).getNextStartedActivity();
		return i != null ? i : shadowOf(Host.app()).getNextStartedActivity();
	}

	static void assertStore(Intent i, String uri) {
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(uri, i.getDataString());
		// The package pins the view intent to the store app.
		assertEquals("com.android.vending", i.getPackage());
	}

	/** A chooser around a SEND of the app's apk, as a content URI of the app's file provider. */
	static void assertShare(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		android.net.Uri apk = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(PKG + ".provider", apk.getAuthority());
		// The share copy lands in starter._shared, named after the app's label plus .apk.
		assertTrue(new File(starter._shared, Host.app().getApplicationInfo().loadLabel(Host.app().getPackageManager()) + ".apk").isFile());
	}

	static ImageButton navigationButton(Toolbar t) {
		// The toolbar's navigation icon is its first ImageButton.
		return find(t, ImageButton.class);
	}

	/**
	 * Depth-first, pre-order search of g's descendants, not counting g itself; returns the first
	 * match, or null when there is none.
	 */
	static <V extends View> V find(ViewGroup g, Class<V> type) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			if (type.isInstance(v))
				return type.cast(v);
			if (v instanceof ViewGroup) {
				V f = find((ViewGroup) v, type);
				if (f != null)
					return f;
			}
		}
		return null;
	}
}
