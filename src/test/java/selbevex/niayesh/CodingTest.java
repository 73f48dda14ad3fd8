/*
 * Robolectric tests that launch the real app through Host, then call coding's static subs with
 * main's or home's BA and check the results through Android shadows. Each test first serves an
 * empty folder. The tests then inspect returned strings, started intents, posted notifications,
 * files written to starter._shared and view properties. Behaviour that depends on the market is
 * driven by setting main._markti before each call.
 */
package selbevex.niayesh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/** coding's text helpers, store and share intents, and view helpers, called with the running app's BA. */
@RunWith(RobolectricTestRunner.class)
public class CodingTest {
	static final String PKG = "selbevex.niayesh";
	/**
	 * VIEW and PLAY are pieces of the "action data package|" strings built by started(); PLAY is
	 * the store package that some intents are pinned to.
	 */
	static final String VIEW = Intent.ACTION_VIEW + " ";
	static final String PLAY = " com.android.vending|";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void noServer() throws Exception {
		Host.serve(tmp.newFolder()); // the starter's data download gets a 404
	}

	@Test
	public void textHelpersTurnDigitsAndPickFields() throws Exception {
		Host.launch();
		BA ba = main.processBA;
		// The ten escaped extended digits come back as 0 to 9, and other characters pass through
		// unchanged.
		assertEquals("0123456789 x", coding._fa3en(ba, "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9 x"));
		// _name converts the digits and turns each slash into a dash.
		assertEquals("1402-05-09", coding._name(ba, "\u06f1\u06f4\u06f0\u06f2/\u06f0\u06f5/\u06f0\u06f9"));
		// _tb takes the 1-based field of a '#'-split string, but only a field closed by '#'
		// counts. "a#bb#c" gives "a" and "bb", then "" for the unclosed "c". Index 0, index -1 and
		// an index past the end also give "".
		String[] tb = {coding._tb(ba, "a#bb#c", 1), coding._tb(ba, "a#bb#c", 2), coding._tb(ba, "a#bb#c", 3),
				coding._tb(ba, "a#bb#", 3), coding._tb(ba, "a#bb#", 0), coding._tb(ba, "a#bb#", -1)};
		assertArrayEquals(new String[] {"a", "bb", "", "", "", ""}, tb);
		// _tb2 does the same with '-', so '#' is ordinary text there: field 1 of "x#yy-" is
		// "x#yy".
		String[] tb2 = {coding._tb2(ba, "x-yy-z", 1), coding._tb2(ba, "x-yy-z", 2), coding._tb2(ba, "x-yy-z", 3),
				coding._tb2(ba, "x#yy-", 1), coding._tb2(ba, "x-yy-", 0)};
		assertArrayEquals(new String[] {"x", "yy", "", "x#yy", ""}, tb2);
	}

	/** The activities started so far, as "action data package|" each. */
	static String started() {
		// Draining the queue also empties it, so each call sees only the starts made since the
		// previous call.
		StringBuilder s = new StringBuilder();
		for (Intent i; (i = shadowOf(Host.app()).getNextStartedActivity()) != null;) // the latest first
			s.insert(0, i.getAction() + " " + i.getData() + " " + i.getPackage() + "|");
		return s.toString();
	}

	@Test
	public void storeIntentsAndReviewNotificationFollowTheMarket() throws Exception {
		Host.launchHome();
		BA ba = home.processBA;
		NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
		// The part every market produces: _updet's store link pinned to PLAY, followed by
		// _open_web's plain view.
		String always = VIEW + "market://details?id=" + PKG + PLAY + VIEW + "http://web.example/ null|";
		for (String m : new String[] {"bazar", "myket", "cando", "parshub", "iranapps", "googel", "other"}) {
			main._markti = m;
			// Drained and cancelled first, so the checks see only this round's intents and
			// notification.
			started();
			nm.cancelAll();
			String link = coding._link(ba);
			coding._getopenapp(ba, "com.selbevex.nerkh");
			coding._mahsol(ba);
			coding._nazar(ba);
			coding._updet(ba, PKG);
			coding._open_web(ba, "http://web.example/");
			coding._not_nazr(ba);
			// _not_nazr posts its review prompt with id 10. The saved content intent is formatted
			// like a started() row, or is null when nothing was posted.
			Notification n = shadowOf(nm).getNotification(10);
			Intent review = n == null ? null : shadowOf(n.contentIntent).getSavedIntent();
			String r = review == null ? null : review.getAction() + " " + review.getData() + " " + review.getPackage() + "|";
			switch (m) {
			// For bazar only _updet and _open_web start activities, and the review prompt uses
			// ACTION_EDIT instead of VIEW.
			case "bazar":
				assertEquals("http://cafebazaar.ir/app/" + PKG + "/?l=fa", link);
				assertEquals(always, started());
				assertEquals(Intent.ACTION_EDIT + " bazaar://details?id=" + PKG + " null|", r);
				break;
			case "myket":
				assertEquals("https://myket.ir/app/" + PKG, link);
				// myket adds one developer-page intent, built from _getopenapp's argument, before
				// the common two.
				assertEquals(VIEW + "myket://developer/com.selbevex.nerkh null|" + always, started());
				assertEquals(VIEW + "myket://comment?id=" + PKG + " null|", r);
				break;
			case "googel":
				assertEquals("https://play.google.com/store/apps/details?id=" + PKG, link);
				// googel starts three more intents, one each from _getopenapp, _mahsol and _nazar
				// in call order, each pinned to PLAY.
				assertEquals(VIEW + "market://details?id=com.selbevex.nerkh" + PLAY
						+ VIEW + "https://play.google.com/store/apps/developer?id=SampleDev" + PLAY
						+ VIEW + "market://details?id=" + PKG + PLAY + always, started());
				assertEquals(VIEW + "market://details?id=" + PKG + PLAY, r);
				break;
			// cando, parshub, iranapps and unknown values alike give an empty link, no review
			// prompt and only the common intents.
			default:
				assertEquals(m, "", link);
				assertEquals(m, always, started());
				assertNull(m, r);
			}
		}
	}

	@Test
	public void shareSendsTheBazarLinkOrTheAppFile() throws Exception {
		Host.launchHome();
		BA ba = home.processBA;
		String label = Host.app().getString(R.string.app_name);
		main._markti = "bazar";
		// With bazar the share is plain text: the app label on the first line and the store link
		// on the last.
		coding._sheir(ba);
		Intent chooser = shadowOf(Host.app()).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith(label + "\n") && text.endsWith("\nhttp://cafebazaar.ir/app/" + PKG + "/?l=fa"));

		// the host installs the app's file where the package manager says it is
		File apk = tmp.newFile("base.apk");
		Files.write(apk.toPath(), "APK".getBytes());
		// Points the package manager's record of the app's source file at the temp file, so _sheir
		// copies known bytes.
		shadowOf(Host.app().getPackageManager()).getInternalMutablePackageInfo(PKG).applicationInfo.publicSourceDir = apk.getPath();
		// A leftover file in the shared folder checks that sharing the app file empties the folder
		// first.
		File stale = new File(starter._shared, "old.mp3");
		Files.write(stale.toPath(), "old".getBytes());
		main._markti = "myket";
		coding._sheir(ba);
		// Any other market shares the app file instead, copied under the label plus .apk as the
		// only file in the folder.
		assertArrayEquals(new String[] {label + ".apk"}, new File(starter._shared).list());
		assertEquals("APK", new String(Files.readAllBytes(new File(starter._shared, label + ".apk").toPath())));
		chooser = shadowOf(Host.app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser grants read access, because the file is offered through the app provider's
		// content URI.
		assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND + " application/*", send.getAction() + " " + send.getType());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
		assertEquals("content://" + PKG + ".provider/shared/" + Uri.encode(label + ".apk"), uri.toString());
	}

	@Test
	public void tabletSizeScalesTextInDip() throws Exception {
		Host.launch();
		BA ba = main.processBA;
		TextView label = main.mostCurrent._label1.getObject();
		ConcreteViewWrapper view = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label);
		// Smallest-width qualifiers on both sides of the 600 and 720 dp limits. Below 600 gives
		// -1, 600 to 719 gives 7 and 720 or more gives 10, with text factors 1, 1.5 and 2.
		String[] qualifiers = {"sw599dp-hdpi", "sw600dp-hdpi", "sw719dp-hdpi", "sw720dp-hdpi"};
		int[] inch = {-1, 7, 7, 10};
		float[] factor = {1, 1.5f, 1.5f, 2};
		for (int k = 0; k < qualifiers.length; k++) {
			RuntimeEnvironment.setQualifiers(qualifiers[k]);
			// Font scale 1.3 is set, but the expected pixel size ignores it because _gettextsize
			// sets the size in dip. At sw600dp-hdpi, for example, 14 × 1.5 = 21 dip, and × density
			// 1.5 = 31.5 px.
			RuntimeEnvironment.setFontScale(1.3f);
			assertEquals(qualifiers[k], inch[k], coding._gettabletinch(ba));
			coding._gettextsize(ba, view, 14);
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14 * factor[k], label.getResources().getDisplayMetrics());
			assertEquals(qualifiers[k], 14 * factor[k] * 1.5f, px, 0.01f);
			assertEquals(qualifiers[k], px, label.getTextSize(), 0.01f);
		}
	}

	@Test
	public void viewHelpersAnimateTintAndHideTheScrollBar() throws Exception {
		home h = Host.launchHome();
		BA ba = home.processBA;
		// home's create turned the scroll bar of its tab lists off
		assertFalse(((ScrollView) h._panel_taghib.getObject().getChildAt(0)).isVerticalScrollBarEnabled());

		ShadowChoreographer.setPaused(true); // frames follow the looper's clock
		TextView label = h._label1.getObject();
		coding._animscale(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label));
		// _animscale jumps straight to 1.2 and then eases back: about 1.1 after 160 ms of ticks,
		// and exactly 1 after 320 ms.
		assertEquals(1.2f, label.getScaleX(), 0f);
		assertEquals(1.2f, label.getScaleY(), 0f);
		for (int t = 0; t < 16; t++)
			Host.run(10);
		assertEquals(1.1f, label.getScaleX(), 0.02f);
		assertEquals(label.getScaleX(), label.getScaleY(), 0f);
		for (int t = 0; t < 16; t++)
			Host.run(10);
		assertEquals(1f, label.getScaleX(), 0f);
		assertEquals(1f, label.getScaleY(), 0f);

		LabelWrapper lu = h._label_rooz;
		// _getseticon sets the asset as the background at its own pixel size, tinted with the
		// given color.
		coding._getseticon(ba, lu, "sh.png", Color.RED);
		BitmapDrawable bg = (BitmapDrawable) lu.getObject().getBackground();
		Bitmap icon = BitmapFactory.decodeStream(Host.app().getAssets().open("sh.png"));
		assertEquals(icon.getWidth() + "x" + icon.getHeight(), bg.getBitmap().getWidth() + "x" + bg.getBitmap().getHeight());
		Drawable.ConstantState state = bg.getConstantState(); // the tint has no public getter
		Field tint = state.getClass().getDeclaredField("mTint");
		tint.setAccessible(true);
		assertEquals(Color.RED, ((ColorStateList) tint.get(state)).getDefaultColor());
	}
}
