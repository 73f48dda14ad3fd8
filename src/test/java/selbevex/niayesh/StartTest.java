/*
 * Follows one full start and checks each stage in turn: main is the current activity, the starter
 * has prepared the database, fonts and shared folder and has started firebasemessaging, and the
 * served data file replaces the internal one. After the splash, home is checked for its day label,
 * three tabs and one card per taghib row. readOr and count are helpers that HomeTest also uses.
 */
package selbevex.niayesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The start: main's splash, the starter service's start, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void startsFromSplashThroughStarterToHome() throws Exception {
		File root = tmp.newFolder();
		new File(root, "app/update").mkdirs();
		String served = new String(Files.readAllBytes(new File("src/main/assets/data.txt").toPath()), StandardCharsets.UTF_8)
				.replace("YOUR_ADMOB_BANNER_UNIT_ID", "served-banner");
		Files.write(new File(root, "app/update/data.php").toPath(), served.getBytes(StandardCharsets.UTF_8));
		Host.serve(root);

		main m = Host.launch();
		assertSame(m, main.mostCurrent);
		assertTrue(m._imageview1.IsInitialized());
		// the starter's start: database copied, fonts loaded, shared folder made, firebasemessaging started
		File internal = Host.app().getFilesDir();
		assertTrue(new File(internal, "data.db").exists());
		assertTrue(starter._sql_data.IsInitialized()); // and opened in the same start
		assertNotNull(starter._font_iran.getObject());
		assertNotNull(starter._font_iranbold.getObject());
		assertTrue(new File(starter._shared).isDirectory());
		assertNotNull(firebasemessaging.mostCurrent);
		// the data update arrives from the server and replaces the internal data.txt
		File dataTxt = new File(internal, "data.txt");
		// The download runs on a thread, so this polls in real time and passes only once the
		// internal data.txt holds the served text.
		assertTrue(Host.runUntil(() -> readOr(dataTxt).contains("served-banner")));

		Host.run(2100);
		// Once the splash is over, main has started home and is finishing.
		assertTrue(m.isFinishing());
		home h = Host.follow(m);
		assertSame(h, home.mostCurrent);
		assertTrue(h._label_rooz.getText().startsWith("\u0630\u06a9\u0631 \u0631\u0648\u0632 "));
		ViewGroup tabs = (ViewGroup) h._tablayout.getObject();
		assertEquals(3, tabs.getChildCount());
		// the selected tab (2, taghib) shows one card per taghib row
		ViewGroup cards = (ViewGroup) ((ViewGroup) h._panel_taghib.getObject().getChildAt(0)).getChildAt(0);
		// count queries home's database, so it can only run after home has started.
		assertEquals(count("taghib"), cards.getChildCount());
		assertTrue(h._panel_taghib.getObject().isShown());
	}

	/**
	 * Any failure, a missing file included, yields an empty string, so a poll made before the file
	 * exists simply reads as not yet.
	 */
	static String readOr(File f) {
		try {
			return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return "";
		}
	}

	static int count(String moz) {
		// Needs the database that a started home opened in home._sql1.
		android.database.Cursor c = home._sql1.ExecQuery2("SELECT id FROM listdoa WHERE moz=?", new String[] {moz});
		int n = c.getCount();
		c.close();
		return n;
	}
}
