/*
 * Robolectric tests that drive EfectActivity through its startup permission requests, its confirm
 * dialog, back navigation, the document-tree folder grant and the inject flow on two Android
 * levels. A class-wide local HTTP server answers from the served map by URL path, and every https
 * URL is rerouted to it. Each test therefore puts its zip under RECALL before tapping, and an
 * empty map gives a 404. On Android 11 and later the zip goes into the granted assets tree through
 * the documents provider registered here; on Android 10 it goes straight into the game folder. The
 * work runs on background threads, so results are read from toasts by polling.
 */
package com.my.maiinjector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import com.android.externalstorage.ExternalStorageProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EfectActivityTest {

	/**
	 * Authority of the registered documents provider; every tree and document URI in these tests
	 * is built on it.
	 */
	private static final String AUTHORITY = "com.android.externalstorage.documents";
	/**
	 * Relative to external storage; Android 10 unpacks here, Android 11 and later into its assets
	 * subfolder.
	 */
	private static final String GAME = "Android/data/com.mobile.legends/files/dragon2017";
	/**
	 * URL path the app downloads; the server decodes request paths, so this key keeps its spaces.
	 */
	private static final String RECALL = "/ML-NEW-SKIN/raw/main/Recall Back Up.zip";
	/** What the local server serves, by the path of the https URL that the code names. */
	private static final Map<String, byte[]> served = new ConcurrentHashMap<>();

	/**
	 * Robolectric's application, whose shared preferences and package manager the activity under
	 * test shares.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Both are rebuilt in setUp from the current external storage folder.
	 */
	private File game;
	private File assets;

	/** Serves the zips on 127.0.0.1 and routes every https request there: nothing leaves the machine. */
	@BeforeClass
	public static void serveLocally() throws IOException {
		// Port 0 takes any free port, read back below; backlog 0 means the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = served.get(exchange.getRequestURI().getPath());
			// Length -1 sends headers with no body, for the 404; otherwise it sends the exact
			// length of the bytes.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		int port = server.getAddress().getPort();
		// The factory can be set only once per JVM, so it sits in a static BeforeClass; returning
		// null for other protocols keeps their default handlers.
		URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) throws IOException {
				// getFile keeps path and query but drops the host, so every https host reaches
				// this one server, keyed by path alone.
				return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
			}
		});
	}

	@Before
	public void setUp() {
		ShadowEnvironment.addExternalDir("emulated");
		game = new File(Environment.getExternalStorageDirectory(), GAME);
		assets = new File(game, "assets");
		// served is static: clearing it keeps one test's zip from reaching the next, and a test
		// that puts nothing gets 404s.
		served.clear();
	}

	@Test
	public void startAsksForStorageThenOpensAllFilesAccessAndAds() {
		// MODE_IGNORED for MANAGE_EXTERNAL_STORAGE makes all-files access read as not granted,
		// which the test expects to send the activity to the settings page.
		shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
				Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher intent from the manifest must resolve to EfectActivity.
		assertEquals(EfectActivity.class.getName(), launch.getComponent().getClassName());
		EfectActivity activity = Robolectric.buildActivity(EfectActivity.class, launch).setup().get();
		ShadowActivity screen = shadowOf(activity);
		// 1000 is the request code that answerStoragePermissions replies with.
		assertEquals(1000, screen.getLastRequestedPermission().requestCode);

		answerStoragePermissions(activity);
		Intent setting = screen.getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, setting.getAction());
		assertEquals("package:com.my.maiinjector", setting.getDataString());
		// Runs the queued main-looper work, so posted toasts are recorded before the check.
		idle();
		// The text comes from UnityAds.initialize, which reports it to every added listener.
		assertTrue(shown("No ads: the ad service is not part of this build"));
	}

	@Test
	public void cancelStartsNoDownload() {
		// Clicking this tile opens the yes/no confirm dialog.
		Robolectric.buildActivity(EfectActivity.class).setup().get().findViewById(R.id.imageview165).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("are you sure you want to inject?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		// Only the confirm dialog was ever shown; a started download's progress dialog would have
		// raised the count.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void backOpensSkinScreen() {
		EfectActivity activity = Robolectric.buildActivity(EfectActivity.class).setup().get();
		activity.onBackPressed();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SkinActivity.class.getName(), next.getComponent().getClassName());
		// Back finishes this screen as it starts the next, so the two are not stacked.
		assertTrue(activity.isFinishing());
		// Starting SkinActivity from that very intent checks that it resolves and creates.
		Robolectric.buildActivity(SkinActivity.class, next).setup();
	}

	@Test
	public void grantKeepsFolderAndDocumentPrefix() {
		grantedScreen();
		SharedPreferences sp = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
		Uri tree = assetsTree();
		// FOLDER_URI keeps the tree URI as granted; D_URI is a document URI within it, with a
		// trailing slash after assets.
		assertEquals(tree.toString(), sp.getString("FOLDER_URI", ""));
		assertEquals(DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + GAME + "/assets/").toString(),
				sp.getString("D_URI", ""));
		// Granting alone writes nothing into the folder.
		assertEquals(0, assets.list().length);
		assertTrue(shown("Granted"));
	}

	@Test
	public void pickedVolumeRootIsIgnoredAndCancelledPickRecreatesScreen() {
		ActivityController<EfectActivity> controller = Robolectric.buildActivity(EfectActivity.class).setup();
		EfectActivity activity = controller.get();
		// Called directly with a null argument, it starts the folder pick read below.
		activity._permission(null);
		Intent pick = shadowOf(activity).getNextStartedActivity();
		Uri root = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:");
		// A pick of the whole volume root rather than the assets folder must leave FOLDER_URI
		// unset.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(root));
		assertFalse(context.getSharedPreferences("sp", Context.MODE_PRIVATE).contains("FOLDER_URI"));
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		idle();
		// A cancelled pick recreates the activity, so the controller now holds a new instance.
		assertNotSame(activity, controller.get());
	}

	@Test
	public void injectOnAndroid11UnpacksIntoGrantedFolder() throws Exception {
		// A directory entry with no data (Art/), a nested file and a top-level file; unpacking
		// must rebuild that tree.
		served.put(RECALL, zip("Art/", null, "Art/Effect/a.txt", "alpha", "b.txt", "beta"));
		tapYes(grantedScreen(), R.id.imageview54);
		await("Inject Success!");
		assertEquals("alpha", read(new File(assets, "Art/Effect/a.txt")));
		assertEquals("beta", read(new File(assets, "b.txt")));
		// The downloaded archive is removed from assets after unpacking.
		assertFalse(new File(assets, "recall back up.zip").exists());
		// The progress dialog is dismissed once the work ends.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void injectOnAndroid11ReportsBrokenZip() throws Exception {
		byte[] zip = zip("Art/a.txt", "alpha".repeat(2000), "b.txt", "beta".repeat(2000));
		// With only half of the bytes, the central directory and part of the entry data are lost,
		// so unpacking fails.
		served.put(RECALL, Arrays.copyOf(zip, zip.length / 2));
		tapYes(grantedScreen(), R.id.imageview54);
		await("Error!");
	}

	@Test
	public void injectOnAndroid11ReportsFailedDownload() throws Exception {
		// Nothing is served, so the download meets a 404.
		tapYes(grantedScreen(), R.id.imageview54);
		await("Error!");
		assertFalse(shown("Inject Success!"));
	}

	@Test
	public void injectOnAndroid10UnpacksIntoGameFolder() throws Exception {
		served.put(RECALL, zip("Art/a.txt", "alpha", "b.txt", "beta"));
		injectOnAndroid10();
		await("Success");
		assertEquals("alpha", read(new File(game, "Art/a.txt")));
		assertEquals("beta", read(new File(game, "b.txt")));
		assertFalse(new File(game, "Recall Back Up.zip").exists());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void injectOnAndroid10ReportsFailedDownload() throws Exception {
		injectOnAndroid10();
		await("Error Download");
		assertFalse(shown("Success"));
	}

	@Test
	public void injectOnAndroid10RefusesEntriesOutsideGameFolder() throws Exception {
		// ../x would resolve beside the game folder; the unpacking must refuse it and report the
		// error.
		served.put(RECALL, zip("../x", "outside"));
		injectOnAndroid10();
		await("Error Download");
		// game.getParentFile() is where ../x would have landed.
		assertFalse(new File(game.getParentFile(), "x").exists());
	}

	private void injectOnAndroid10() {
		// On this path files go straight into the game folder, so it must exist; no folder is
		// granted first.
		game.mkdirs();
		EfectActivity activity = Robolectric.buildActivity(EfectActivity.class).setup().get();
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is set to Q only around the tap, so the Android 10 branch is the one taken when
		// the click is handled.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
		try {
			tapYes(activity, R.id.imageview54);
		} finally {
			// Restored in finally, so later tests see the real level even when the tap throws.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	/** Starts the screen (all-files access is there by default), answers its folder pick with the game's assets folder. */
	private EfectActivity grantedScreen() {
		// Must precede the pick answer: DocumentsContract and DocumentFile calls on the tree
		// resolve through this provider.
		registerStorageProvider();
		EfectActivity activity = Robolectric.buildActivity(EfectActivity.class).setup().get();
		answerStoragePermissions(activity);
		// After the permissions, the next activity started for a result is the tree pick.
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
		// Created before the answer, because the provider rejects document ids whose files do not
		// exist.
		assets.mkdirs();
		Uri tree = assetsTree();
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree));
		// Runs the main-looper work queued by the result, including the Granted toast.
		idle();
		return activity;
	}

	/** Registers the documents provider stand-in the way Android finds one: by its DOCUMENTS_PROVIDER filter. */
	private void registerStorageProvider() {
		ProviderInfo info = new ProviderInfo();
		info.authority = AUTHORITY;
		info.packageName = context.getPackageName();
		info.name = ExternalStorageProvider.class.getName();
		info.exported = true;
		info.grantUriPermissions = true;
		info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
		info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
		// Creates the provider instance that Robolectric's content resolver calls for this
		// authority.
		Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
		ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
		packageManager.addOrUpdateProvider(info);
		// The PROVIDER_INTERFACE filter is how DocumentsContract tells a documents provider from a
		// plain one; without it tree URIs are not recognised.
		packageManager.addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
				new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
	}

	private static Uri assetsTree() {
		// Tree document id without a trailing slash, unlike the one stored as D_URI.
		return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + GAME + "/assets");
	}

	private static void answerStoragePermissions(EfectActivity activity) {
		// Both requested permissions are answered 0, PERMISSION_GRANTED; the array of two assumes
		// exactly two were asked for.
		activity.onRequestPermissionsResult(1000, shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[] {0, 0});
	}

	private static void tapYes(EfectActivity activity, int tile) {
		activity.findViewById(tile).performClick();
		// The positive button is the confirm dialog's yes; idle then runs what the click posted.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static void idle() {
		// Runs tasks posted to the main looper, such as the toasts that worker threads post
		// through SketchwareUtil.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits (10 s at most) for the download and unpacking threads to show the message. */
	private static void await(String message) throws InterruptedException {
		// 200 rounds of 50 ms make the 10 s limit; each round idles so that toasts posted by
		// worker threads get shown.
		for (int i = 0; i < 200 && !shown(message); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(message, shown(message));
	}

	/** Shown as a plain toast (SketchwareUtil) or as a toast of a kind (TastyToast's own view). */
	private static boolean shown(String message) {
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			// A toast with its own view (TastyToast's TextView) is matched by its text; the cast
			// assumes every such view is a TextView.
			if (toast.getView() != null && message.contentEquals(((TextView) toast.getView()).getText())) {
				return true;
			}
		}
		// Plain Toast.makeText toasts are checked against ShadowToast's record of their text.
		return ShadowToast.showedToast(message);
	}

	private static byte[] zip(String... namesAndTexts) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			// Arguments come in name, text pairs; a null text gives an entry with no data, as for
			// the directory Art/.
			for (int i = 0; i < namesAndTexts.length; i += 2) {
				zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
				if (namesAndTexts[i + 1] != null) {
					zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
				}
			}
		}
		return bytes.toByteArray();
	}

	private static String read(File file) throws IOException {
		// UTF-8, matching the bytes written by zip().
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
