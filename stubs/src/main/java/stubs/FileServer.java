// Stand-in for the app's servers (http://dataserver.example/..., http://audio.example/files/...) in runs
// and tests: serves the files of a folder over HTTP on 127.0.0.1 by request path; the JVM reaches it
// as its HTTP proxy (useAsProxy), so the URLs in the app stay as they are.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class FileServer {
	private final File root;
	private HttpServer server;

	public FileServer(File root) {
		this.root = root;
	}

	/** Listens on 127.0.0.1 on a free port (see port()). */
	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				serve(ex);
			}
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Sends every plain-HTTP request of this JVM, for any host, to the server. */
	public static void useAsProxy(FileServer server) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		System.setProperty("http.nonProxyHosts", "");
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			// The path of an absolute (proxy-form) URI and of a plain path alike; the query is not part of it.
			String path = ex.getRequestURI().getPath();
			File f = new File(root, path == null ? "" : path);
			String rootPath = root.getCanonicalPath() + File.separator;
			if (!"GET".equals(ex.getRequestMethod())) {
				ex.sendResponseHeaders(405, -1);
			} else if (!f.isFile() || !f.getCanonicalPath().startsWith(rootPath)) {
				ex.sendResponseHeaders(404, -1);
			} else {
				long length = f.length();
				ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
				// 0 would mean a chunked body to HttpServer; -1 sends no body with Content-Length 0.
				ex.sendResponseHeaders(200, length == 0 ? -1 : length);
				InputStream in = new FileInputStream(f);
				OutputStream out = ex.getResponseBody();
				try {
					in.transferTo(out);
				} finally {
					in.close();
					out.close();
				}
			}
		} finally {
			ex.close();
		}
	}
}
