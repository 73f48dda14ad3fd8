// Stand-in for the aghajari Retrofit add-on (written from the app's callers): Download(tag, url) fetches
// the URL with HttpURLConnection on a worker thread into the app's cache folder and raises
// <tag>_onprogress(url, percent, bytesRead, total), <tag>_onsucess(url, dir, fileName, length) or
// <tag>_onerror(url, httpCode or -1) on the main thread.
package aghajari.retrofit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class Retrofit {
	private BA ba;
	private URL baseUrl;
	private boolean streaming;

	/** Events go to ba's module; relative download URLs are resolved against baseUrl. */
	public void Initialize2(BA ba, String baseUrl) throws MalformedURLException {
		this.ba = ba;
		this.baseUrl = new URL(baseUrl);
	}

	public DownloadOptions SetDownloadOptions() {
		return new DownloadOptions();
	}

	/** Options for the following downloads; Build() applies them. */
	public class DownloadOptions {
		private boolean streaming;

		/** True: the body is written to the file as it arrives; false: it is read whole first. */
		public DownloadOptions Streaming(boolean streaming) {
			this.streaming = streaming;
			return this;
		}

		public void Build() {
			Retrofit.this.streaming = streaming;
		}
	}

	/** The tag is the event prefix ("data" raises data_onsucess / data_onerror). */
	public void Download(String tag, final String url) {
		final String event = tag.toLowerCase(BA.cul);
		final boolean stream = streaming;
		Thread t = new Thread(new Runnable() {
			public void run() {
				download(event, url, stream);
			}
		}, "Retrofit download " + tag);
		t.setDaemon(true);
		t.start();
	}

	private void download(String event, String url, boolean stream) {
		HttpURLConnection con = null;
		File part = null;
		try {
			URL u = new URL(baseUrl, url);
			con = (HttpURLConnection) u.openConnection();
			con.setConnectTimeout(30000);
			con.setReadTimeout(30000);
			int code = con.getResponseCode();
			if (code < 200 || code > 299) {
				raise(event + "_onerror", url, code);
				return;
			}
			long total = con.getContentLengthLong();
			String name = u.getPath().substring(u.getPath().lastIndexOf('/') + 1);
			if (name.length() == 0)
				name = "download";
			File dir = ba.context.getCacheDir();
			part = File.createTempFile(name, ".part", dir);
			long read = 0;
			int lastPercent = -1;
			byte[] buf = new byte[8192];
			InputStream in = con.getInputStream();
			ByteArrayOutputStream whole = stream ? null : new ByteArrayOutputStream();
			OutputStream out = new FileOutputStream(part);
			try {
				int n;
				while ((n = in.read(buf)) != -1) {
					(stream ? out : whole).write(buf, 0, n);
					read += n;
					int percent = total > 0 ? (int) (read * 100 / total) : 0;
					if (percent != lastPercent) {
						lastPercent = percent;
						raise(event + "_onprogress", url, percent, read, total);
					}
				}
				if (!stream)
					whole.writeTo(out);
			} finally {
				out.close();
				in.close();
			}
			File target = new File(dir, name);
			target.delete();
			if (!part.renameTo(target))
				throw new IOException("cannot rename " + part + " to " + target);
			raise(event + "_onsucess", url, dir.getPath(), name, target.length());
		} catch (IOException e) {
			BA.Log("Download failed: " + url + ": " + e);
			if (part != null)
				part.delete();
			raise(event + "_onerror", url, -1);
		} finally {
			if (con != null)
				con.disconnect();
		}
	}

	private void raise(String event, Object... params) {
		ba.raiseEventFromDifferentThread(this, null, 0, event, false, params);
	}
}
