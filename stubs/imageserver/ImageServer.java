/*
 * Stand-in for the picture host images.example, which can't be reached here. It serves the files
 * full_image/1.png to 22.png kept beside this file by the request's path
 * /police_photo_montage/full_image/N.png, and answers 404 to anything else. Runs and tests start
 * it on a free loopback port and point Java's http.proxyHost and http.proxyPort at it, so the
 * app's URLs stay as they are.
 */
package imageserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ImageServer {
	public static final File FOLDER = new File("stubs/imageserver");
	private static final Pattern IMAGE_PATH = Pattern.compile("/police_photo_montage/(full_image/\\d+\\.png)");

	/** Starts serving on a free loopback port and points Java's HTTP proxy settings at it. */
	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Matcher m = IMAGE_PATH.matcher(exchange.getRequestURI().getPath());
				File file = m.matches() ? new File(FOLDER, m.group(1)) : null;
				if (file == null || !file.isFile()) {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.getResponseHeaders().set("Content-Type", "image/png");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}
}
