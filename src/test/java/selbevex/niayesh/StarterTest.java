/*
 * Tests what the starter keeps and passes on across a start. One test serves changed data and
 * checks that the home launched after the download reads the changed banner key. The other places
 * a database and a data file in the files dir before launch, serves an empty folder so the
 * download fails, and checks that both survive unchanged. Both wait for download threads through
 * Host.awaitDownloads before checking.
 */
package selbevex.niayesh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The starter service's jobs beyond the plain start (StartTest): what it keeps, and what the next home start reads. */
@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static String assetDataTxt() throws Exception {
		return new String(Files.readAllBytes(new File("src/main/assets/data.txt").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void downloadedUpdateIsReadByTheNextHomeStart() throws Exception {
		File root = tmp.newFolder();
		new File(root, "app/update").mkdirs();
		Files.write(new File(root, "app/update/data.php").toPath(),
				assetDataTxt().replace("YOUR_ADMOB_BANNER_UNIT_ID", "served-banner").getBytes(StandardCharsets.UTF_8));
		Host.serve(root);

		main m = Host.launch();
		// Waits for the download thread, so the internal data.txt is replaced before home reads
		// it.
		Host.awaitDownloads();
		Host.run(2100);
		home h = Host.follow(m);
		// tabighat took its banner key from the served file, which shows that home reads the
		// downloaded data.
		assertEquals("served-banner", h._cod_tabligh._tk_baner);
	}

	@Test
	public void existingDatabaseAndDataSurviveAFailedDownload() throws Exception {
		File internal = Host.app().getFilesDir();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(internal, "data.db"), null);
		// The database holds only marker and no listdoa; if the starter had copied its own
		// database over it, listdoa would appear and marker would be gone.
		db.execSQL("CREATE TABLE marker (x TEXT)");
		db.close();
		byte[] kept = assetDataTxt().replace("YOUR_ADMOB_BANNER_UNIT_ID", "kept-banner").getBytes(StandardCharsets.UTF_8);
		// Written before launch; after the failed download it must still match byte for byte.
		Files.write(new File(internal, "data.txt").toPath(), kept);
		Host.serve(tmp.newFolder()); // nothing to serve: the download gets a 404

		Host.launch();
		Host.awaitDownloads();
		db = SQLiteDatabase.openDatabase(new File(internal, "data.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// Lists which of the two tables exist; a single row, marker, means the existing file was
		// kept.
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE name IN ('marker', 'listdoa')", null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("marker", c.getString(0));
		c.close();
		db.close();
		assertArrayEquals(kept, Files.readAllBytes(new File(internal, "data.txt").toPath()));
	}
}
