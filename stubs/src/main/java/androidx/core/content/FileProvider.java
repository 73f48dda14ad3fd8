// Stand-in for androidx.core's FileProvider (written from the app's caller coding._createfileprovideruri
// and the manifest): content://<authority>/<root name>/<relative path> URIs for files under the roots of
// the provider's android.support.FILE_PROVIDER_PATHS xml, and the provider that opens them.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
	private static final String META_DATA = "android.support.FILE_PROVIDER_PATHS";
	private String authority;

	public static Uri getUriForFile(Context context, String authority, File file) {
		String path = canonical(file);
		String name = null, root = null;
		for (Map.Entry<String, String> e : roots(context, authority).entrySet()) {
			String r = e.getValue();
			if ((path.equals(r) || path.startsWith(r.endsWith("/") ? r : r + "/")) && (root == null || r.length() > root.length())) {
				name = e.getKey();
				root = r;
			}
		}
		if (root == null)
			throw new IllegalArgumentException("Failed to find configured root that contains " + path);
		String rel = path.substring(root.length());
		if (rel.startsWith("/"))
			rel = rel.substring(1);
		return new Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(name) + "/" + Uri.encode(rel, "/")).build();
	}

	/** Root name -> canonical folder, from the provider's paths xml. */
	private static Map<String, String> roots(Context context, String authority) {
		// This re-reads and parses the paths xml on every call, including every URI lookup by the
		// provider; androidx's FileProvider parses it once per authority and caches the result.
		PackageManager pm = context.getPackageManager();
		ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
		XmlResourceParser in = info == null ? null : info.loadXmlMetaData(pm, META_DATA);
		if (in == null)
			throw new IllegalArgumentException("Missing " + META_DATA + " meta-data for " + authority);
		Map<String, String> roots = new HashMap<String, String>();
		try {
			for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
				if (type != XmlPullParser.START_TAG)
					continue;
				// the app's paths xml names external-files-path roots only
				File base = in.getName().equals("external-files-path") ? context.getExternalFilesDir(null) : null;
				String path = in.getAttributeValue(null, "path");
				// Only external-files-path tags yield a root here, and every other tag is skipped.
				// androidx also maps files-path, cache-path, external-path, external-cache-path
				// and external-media-path.
				if (base != null)
					roots.put(in.getAttributeValue(null, "name"), canonical(new File(base, path == null ? "" : path)));
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Failed to parse " + META_DATA, e);
		} finally {
			in.close();
		}
		return roots;
	}

	private static String canonical(File f) {
		try {
			return f.getCanonicalPath();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to resolve canonical path for " + f, e);
		}
	}

	@Override
	public void attachInfo(Context context, ProviderInfo info) {
		// Unlike androidx, which throws a SecurityException when the provider is exported or does
		// not grant URI permissions, this stub accepts any ProviderInfo without checking either
		// flag.
		super.attachInfo(context, info);
		authority = info.authority.split(";")[0];
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	/** The file a URI of getUriForFile names. */
	private File getFileForUri(Uri uri) {
		String path = uri.getEncodedPath();
		int slash = path.indexOf('/', 1);
		if (slash < 0)
			throw new IllegalArgumentException("Unable to find configured root for " + uri);
		String root = roots(getContext(), authority).get(Uri.decode(path.substring(1, slash)));
		if (root == null)
			throw new IllegalArgumentException("Unable to find configured root for " + uri);
		String file = canonical(new File(root, Uri.decode(path.substring(slash + 1))));
		if (!file.equals(root) && !file.startsWith(root + "/"))
			throw new SecurityException("Resolved path jumped beyond configured root");
		return new File(file);
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public String getType(Uri uri) {
		String name = getFileForUri(uri).getName();
		int dot = name.lastIndexOf('.');
		String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
		return mime != null ? mime : "application/octet-stream";
	}

	/** Display name and size of the file. */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		File file = getFileForUri(uri);
		if (projection == null)
			projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
		ArrayList<String> cols = new ArrayList<String>();
		ArrayList<Object> values = new ArrayList<Object>();
		for (String col : projection) {
			if (OpenableColumns.DISPLAY_NAME.equals(col)) {
				cols.add(col);
				values.add(file.getName());
			} else if (OpenableColumns.SIZE.equals(col)) {
				cols.add(col);
				values.add(file.length());
			}
		}
		MatrixCursor cursor = new MatrixCursor(cols.toArray(new String[0]), 1);
		cursor.addRow(values.toArray());
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("No external inserts");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("No external updates");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return getFileForUri(uri).delete() ? 1 : 0;
	}
}
