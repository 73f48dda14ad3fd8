/*
 * Robolectric tests that drive the doa prayer screen as a user would: launch home, tap a card in
 * one of its tab panels, then click labels, the play image, dialog buttons and the back key.
 * Expected text and timings are read from the app's data.db: listdoa cards, dua rows and the tnz
 * style row. Audio files in starter._shared get a duration registered with ShadowMediaPlayer. Each
 * click or key press is followed by Host.run(100), and longer Host.run calls advance playback by
 * the given milliseconds.
 */
package selbevex.niayesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The prayer screen (doa), opened as the user does: a card on home. */
@RunWith(RobolectricTestRunner.class)
public class DoaTest {
	/**
	 * The text colors expected for Arabic rows in day and in night style, for the row being
	 * played, and for two of the translation color choices.
	 */
	static final int ARABIC = 0xff151b41, ARABIC_DARK = 0xffdedede, ACTIVE = 0xffbb271b;
	static final int COLOR1 = 0xff1a71c8, COLOR3 = 0xff005762;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsThePrayerRowsInTheStoredStyle() throws Exception {
		home h = Host.launchHome();
		String[] c = card("taghib", 2);
		// The title font follows its length: this 15-character title gets 26, and the longer first
		// ziart title gets 20.
		assertEquals(15, c[0].length());
		doa d = open(h._panel_taghib, 2);
		TextView titr = (TextView) d._label_titr.getObject();
		assertEquals(c[0], titr.getText().toString());
		assertEquals(26f, titr.getTextSize(), 0.01);
		// LS_homee placed the title: 21% of the width tall
		assertEquals((int) (d._activity.getObject().getWidth() * 0.21), titr.getHeight());
		List<String[]> dua = dua(c[1]);
		// The row list holds one row per dua row plus one extra child after them, which is why the
		// loops stop at n - 1.
		assertEquals(dua.size() + 1, rows(d).getChildCount());
		for (int i = 0; i < dua.size(); i++) {
			assertEquals(dua.get(i)[0], arb(d, i).getText().toString());
			assertEquals(dua.get(i)[1], far(d, i).getText().toString());
			assertEquals(ARABIC, arb(d, i).getCurrentTextColor());
			assertEquals(COLOR1, far(d, i).getCurrentTextColor());
			// Fonts are read back as asset file names through the typeface shadow.
			assertEquals("tah.ttf", font(arb(d, i)));
			assertEquals("BNaznnBd.ttf", font(far(d, i)));
		}
		// The default style (font 1, color 1, day) shows a white background and patrn2.png.
		assertEquals(0xffffffff, ((ColorDrawable) d._activity.getObject().getBackground()).getColor());
		assertTrue(shows(d._imageview1.getObject(), "patrn2.png"));

		back(d);
		assertTrue(card("ziart", 2)[0].length() > 15);
		doa d2 = open(h._panel_ziart, 2);
		assertEquals(20f, ((TextView) d2._label_titr.getObject()).getTextSize(), 0.01);
	}

	@Test
	public void translationTogglesOffAndOn() throws Exception {
		home h = Host.launchHome();
		doa d = open(h._panel_doa, 0);
		int n = rows(d).getChildCount();
		// Turning the translation off keeps every row but swaps its second child for an ImageView.
		// Turning it on again restores the fa text from dua.
		click(d._label_tarjomeh.getObject());
		assertEquals(n, rows(d).getChildCount());
		for (int i = 0; i < n - 1; i++) {
			assertEquals(2, row(d, i).getChildCount());
			assertTrue(row(d, i).getChildAt(1) instanceof ImageView);
		}
		click(d._label_tarjomeh.getObject());
		assertEquals(n, rows(d).getChildCount());
		List<String[]> dua = dua(card("doa", 0)[1]);
		for (int i = 0; i < n - 1; i++)
			assertEquals(dua.get(i)[1], far(d, i).getText().toString());
	}

	@Test
	public void textSizeStepsUpAndDownToAFloor() throws Exception {
		home h = Host.launchHome();
		doa d = open(h._panel_ziart, 0);
		int n = rows(d).getChildCount();
		// One plus click sets 25 for Arabic and 21 for the translation, and the 4-unit gap between
		// them holds as the sizes change.
		click(d._label_mosbat.getObject());
		assertEquals(n, rows(d).getChildCount());
		for (int i = 0; i < n - 1; i++) {
			assertEquals(25f, arb(d, i).getTextSize(), 0.01);
			assertEquals(21f, far(d, i).getTextSize(), 0.01);
		}
		// Thirteen minus clicks end at 13 and 9 rather than lower, so shrinking stops at a floor.
		for (int k = 0; k < 13; k++)
			click(d._label_manfi.getObject());
		assertEquals(n, rows(d).getChildCount());
		for (int i = 0; i < n - 1; i++) {
			assertEquals(13f, arb(d, i).getTextSize(), 0.01);
			assertEquals(9f, far(d, i).getTextSize(), 0.01);
		}
	}

	@Test
	public void settingsDialogShowsPicksAndStoresTheStyle() throws Exception {
		home h = Host.launchHome();
		doa d = open(h._panel_taghib, 0);
		// label_stop opens the style dialog, with label_matn attached as a live preview.
		click(d._label_stop.getObject());
		AlertDialog dlg = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dlg.isShowing());
		assertTrue(d._label_matn.getObject().isAttachedToWindow());
		assertChecks(d, 1, 1, false);
		// Picking a box or a color updates the checks and the preview at once, before anything is
		// stored.
		click(d._accheckbox3.getObject());
		assertChecks(d, 3, 1, false);
		assertEquals("iran.ttf", font(d._label_matn.getObject()));
		click(d._label_color3.getObject());
		assertChecks(d, 3, 3, false);
		assertEquals(COLOR3, d._label_matn.getObject().getCurrentTextColor());
		click(d._acswitch1.getObject());
		// Confirming writes the tnz row, read back as font, rooz, color "3,1,3", and restyles the
		// open rows at once.
		dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.run(100);
		assertFalse(dlg.isShowing());
		assertEquals("3,1,3", tnz());
		for (int i = 0; i < rows(d).getChildCount() - 1; i++) {
			assertEquals("iran.ttf", font(arb(d, i)));
			assertEquals(ARABIC_DARK, arb(d, i).getCurrentTextColor());
			assertEquals(COLOR3, far(d, i).getCurrentTextColor());
		}
		// Night style changes the background and the pattern as well as the Arabic text color.
		assertEquals(0xff1b1b41, ((ColorDrawable) d._activity.getObject().getBackground()).getColor());
		assertTrue(shows(d._imageview1.getObject(), "patrn3.png"));

		click(d._label_stop.getObject());
		// Reopening the dialog shows the stored picks, night included.
		assertChecks(d, 3, 3, true);
		// the negative button stores nothing
		click(d._accheckbox1.getObject());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.run(100);
		assertEquals("3,1,3", tnz());
		// a box ticked in the cancelled dialog is picked again in the next one
		click(d._label_stop.getObject());
		click(d._accheckbox1.getObject());
		assertChecks(d, 1, 3, true);
		assertEquals("tah.ttf", font(d._label_matn.getObject()));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.run(100);
		assertEquals("1,1,3", tnz());
	}

	@Test
	public void playsHighlightsFollowsSeeksAndEnds() throws Exception {
		home h = Host.launchHome();
		String[] c = card("taghib", 0);
		List<String[]> dua = dua(c[1]);
		// Writes a file for the card's namesot and gives it 14 s, so playback can reach its end.
		audio(c[2], 14000);
		doa d = open(h._panel_taghib, 0);
		ImageView play = d._imageview_play.getObject();
		click(play);
		assertTrue(player().isPlaying());
		assertTrue(shows(play, "puss.png"));
		// Starting play marks row 0 active and swaps the play image for puss.png.
		assertEquals(ACTIVE, arb(d, 0).getCurrentTextColor());
		// the player passes row 1's pos: the highlight moves and the view scrolls to it
		Host.run(Integer.parseInt(dua.get(1)[2]) + 1000);
		assertEquals(ARABIC, arb(d, 0).getCurrentTextColor());
		assertEquals(ACTIVE, arb(d, 1).getCurrentTextColor());
		// The scroll target is the row's top less the title height (21% of the screen width), so
		// the active row sits just under the title.
		assertEquals(row(d, 1).getTop() - (int) (d._activity.getObject().getWidth() * 0.21), d._scrollview1.getObject().getScrollY());
		click(play);
		assertFalse(player().isPlaying());
		assertTrue(shows(play, "play.png"));
		// a row's text seeks to its pos and plays
		click(arb(d, 2));
		assertTrue(player().isPlaying());
		// Tapping a row seeks to its pos: the position is at least row 2's pos, and row 1 loses
		// its highlight.
		assertTrue(player().getCurrentPosition() >= Integer.parseInt(dua.get(2)[2]));
		assertEquals(ACTIVE, arb(d, 2).getCurrentTextColor());
		assertEquals(ARABIC, arb(d, 1).getCurrentTextColor());
		assertTrue(shows(play, "puss.png"));
		// the end: play image back, the next play starts at row 0
		Host.run(14000);
		assertFalse(player().isPlaying());
		assertTrue(shows(play, "play.png"));
		click(play);
		assertTrue(player().isPlaying());
		// After the end, a new play restarts before row 1's pos, and only row 0 is active.
		assertTrue(player().getCurrentPosition() < Integer.parseInt(dua.get(1)[2]));
		for (int i = 0; i < rows(d).getChildCount() - 1; i++)
			assertEquals("row " + i, i == 0 ? ACTIVE : ARABIC, arb(d, i).getCurrentTextColor());
	}

	@Test
	public void rebuildingTheListWhilePlayingKeepsTheHighlight() throws Exception {
		home h = Host.launchHome();
		String[] c = card("ziart", 1);
		audio(c[2], 16000);
		doa d = open(h._panel_ziart, 1);
		click(d._imageview_play.getObject());
		// Half a second past row 1's pos makes row 1 active. Rebuilding the rows for size or
		// translation keeps the highlight on row 1.
		Host.run(Integer.parseInt(dua(c[1]).get(1)[2]) + 500);
		click(d._label_mosbat.getObject());
		assertEquals(ACTIVE, arb(d, 1).getCurrentTextColor());
		click(d._label_manfi.getObject());
		assertEquals(ACTIVE, arb(d, 1).getCurrentTextColor());
		click(d._label_tarjomeh.getObject());
		assertEquals(ACTIVE, arb(d, 1).getCurrentTextColor());
		assertEquals(ARABIC, arb(d, 0).getCurrentTextColor());
	}

	@Test
	public void downloadsTheMissingAudioThenPlaysFromTheTappedRow() throws Exception {
		home h = Host.launchHome();
		String[] c = card("doa", 1);
		File root = tmp.newFolder();
		new File(root, "files").mkdirs();
		// 1572864 bytes is 1.5 × 1048576, matching the 1.5MB size that the dialog's label is
		// checked to show.
		byte[] mp3 = new byte[1572864];
		// The served file is named by the card's tyep, while the app stores it under namesot in
		// starter._shared.
		Files.write(new File(root, "files/" + c[1] + ".mp3").toPath(), mp3);
		Host.serve(root);
		// media registers the duration without writing the file, so the tap has to download it
		// first.
		File stored = media(c[2], 12000);
		doa d = open(h._panel_doa, 1);
		click(arb(d, 1));
		AlertDialog dlg = d._progressdialog.getObject();
		assertTrue(ShadowDialog.getShownDialogs().contains(dlg));
		// The dialog is gone once playback starts, with the bar at 100 and the stored file at the
		// full served size.
		assertTrue(Host.runUntil(() -> player().isPlaying()));
		assertFalse(dlg.isShowing());
		assertEquals(mp3.length, stored.length());
		assertNotNull(find(dlg.getWindow().getDecorView(), "\u062d\u062c\u0645 \u0635\u0648\u062a : 1.5MB"));
		assertEquals(100, find(dlg.getWindow().getDecorView(), ProgressBar.class).getProgress());
		// Playback starts from the tapped row's pos, not from the beginning.
		assertTrue(player().getCurrentPosition() >= Integer.parseInt(dua(c[1]).get(1)[2]));
		assertEquals(ACTIVE, arb(d, 1).getCurrentTextColor());
		assertTrue(shows(d._imageview_play.getObject(), "puss.png"));
	}

	@Test
	public void failedDownloadClosesTheDialogAndAsksToRetry() throws Exception {
		// An empty served folder makes the audio download fail.
		Host.serve(tmp.newFolder());
		home h = Host.launchHome();
		doa d = open(h._panel_ziart, 0);
		click(d._imageview_play.getObject());
		AlertDialog dlg = d._progressdialog.getObject();
		assertTrue(ShadowDialog.getShownDialogs().contains(dlg));
		assertTrue(Host.runUntil(() -> !dlg.isShowing()));
		// On failure the dialog closes and a toast with the retry text is shown. No partial mp3 is
		// left, and the play image returns.
		assertEquals("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(starter._shared, card("ziart", 0)[2] + ".mp3").exists());
		assertTrue(shows(d._imageview_play.getObject(), "play.png"));
	}

	@Test
	public void backStopsPlaybackAndClosesTheScreen() throws Exception {
		home h = Host.launchHome();
		audio(card("doa", 2)[2], 16000);
		doa d = open(h._panel_doa, 2);
		click(d._imageview_play.getObject());
		assertTrue(player().isPlaying());
		back(d);
		// Back finishes only doa: home stays open, the shared player stops and timer_sot is
		// disabled.
		assertTrue(d.isFinishing());
		assertFalse(player().isPlaying());
		assertFalse(doa._timer_sot.getEnabled());
		assertFalse(h.isFinishing());
	}

	// ---- the user's and the host's part, and what the test reads

	static doa open(anywheresoftware.b4a.objects.PanelWrapper panel, int card) throws Exception {
		// Each tab panel holds a scroll view whose single content child holds the cards in order.
		ViewGroup cards = (ViewGroup) ((ViewGroup) panel.getObject().getChildAt(0)).getChildAt(0);
		click(cards.getChildAt(card));
		return Host.follow(home.mostCurrent);
	}

	static void click(View v) {
		v.performClick();
		// 100 ms of host time lets work posted by the action run before the test checks anything.
		Host.run(100);
	}

	static void back(android.app.Activity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.run(100);
	}

	/** The audio file of a prayer in the shared folder, made known to the host's media player. */
	static File media(String namesot, int durationMs) {
		File f = new File(starter._shared, namesot + ".mp3");
		// The player is given the file's duration and no preparation delay, keyed by the file's
		// path.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
		return f;
	}

	/** The same, with the file present. */
	static File audio(String namesot, int durationMs) throws Exception {
		File f = media(namesot, durationMs);
		// Only the file's presence matters here, so sixteen bytes are enough.
		Files.write(f.toPath(), new byte[16]);
		return f;
	}

	static MediaPlayer player() {
		// Playback goes through the player that starter holds, so the tests read it there rather
		// than from doa.
		return starter._mediaplayer.getObject();
	}

	static ViewGroup rows(doa d) {
		return (ViewGroup) ((ViewGroup) d._scrollview1.getObject()).getChildAt(0);
	}

	static ViewGroup row(doa d, int i) {
		return (ViewGroup) rows(d).getChildAt(i);
	}

	static TextView arb(doa d, int i) {
		return (TextView) row(d, i).getChildAt(0);
	}

	static TextView far(doa d, int i) {
		return (TextView) row(d, i).getChildAt(1);
	}

	static String font(TextView t) {
		// The typeface shadow keeps the family name it was created from, which here is the font
		// asset's file name.
		return ((ShadowLegacyTypeface) Shadow.extract(t.getTypeface())).getFontDescription().getFamilyName();
	}

	static boolean shows(ImageView v, String asset) throws Exception {
		// Compares pixels with the decoded asset, so the check holds whichever drawable instance
		// the view got.
		return ((BitmapDrawable) v.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeStream(Host.app().getAssets().open(asset)));
	}

	static void assertChecks(doa d, int font, int color, boolean night) {
		CompoundButton[] boxes = {d._accheckbox1.getObject(), d._accheckbox2.getObject(), d._accheckbox3.getObject(), d._accheckbox4.getObject()};
		TextView[] colors = {d._label_color1.getObject(), d._label_color2.getObject(), d._label_color3.getObject(), d._label_color4.getObject()};
		for (int i = 0; i < 4; i++) {
			// Exactly one font box is checked, and exactly one color label shows the check mark.
			assertEquals("font " + (i + 1), i + 1 == font, boxes[i].isChecked());
			assertEquals("color " + (i + 1), i + 1 == color ? "\u2714" : "", colors[i].getText().toString());
		}
		assertEquals(night, ((CompoundButton) d._acswitch1.getObject()).isChecked());
	}

	/**
	 * A depth-first search that returns the first view of the given type, or null.
	 */
	static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null)
					return t;
			}
		return null;
	}

	/**
	 * The same search, matching a TextView's whole text.
	 */
	static TextView find(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return (TextView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = find(((ViewGroup) v).getChildAt(i), text);
				if (t != null)
					return t;
			}
		return null;
	}

	static SQLiteDatabase db() {
		// Opens the app's data.db read-only, so the test reads the same rows doa shows without
		// changing them.
		return SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), "data.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	/** name, tyep, namesot of the i-th card of a tab, in home's order. */
	static String[] card(String moz, int i) {
		try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT name, tyep, namesot FROM listdoa WHERE moz=?", new String[] {moz})) {
			// An index past the last row leaves the cursor off the result, and getString then
			// throws.
			c.moveToPosition(i);
			return new String[] {c.getString(0), c.getString(1), c.getString(2)};
		}
	}

	/** ar, fa, pos of the dua rows of a tyep. */
	static List<String[]> dua(String tyep) {
		List<String[]> l = new ArrayList<>();
		try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT ar, fa, pos FROM dua WHERE tyep=?", new String[] {tyep})) {
			while (c.moveToNext())
				l.add(new String[] {c.getString(0), c.getString(1), c.getString(2)});
		}
		return l;
	}

	static String tnz() {
		// The single style row with id 1, read back as "font,rooz,color".
		try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT font, rooz, color FROM tnz WHERE id=1", null)) {
			c.moveToFirst();
			return c.getString(0) + "," + c.getString(1) + "," + c.getString(2);
		}
	}
}
