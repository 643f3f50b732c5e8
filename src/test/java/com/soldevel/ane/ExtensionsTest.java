/*
 * Robolectric tests that drive each extension the way the AIR host does. setUp points FREContext
 * at a fresh MainActivity and records status events; call builds a context, passes string
 * arguments and idles the main looper so posted SDK answers land; log reads back what the stubbed
 * SDKs wrote under a tag. Umeng, Google Analytics and MM are checked through replies, logs,
 * toasts, the progress dialog and status events.
 */
package com.soldevel.ane;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.soldevel.ane.googleanalytics.android.GoogleAnalyticsAne;
import com.soldevel.ane.googleanalytics.android.MyContextBase;
import com.soldevel.ane.mm.android.IAPHandler;
import com.soldevel.ane.mm.android.IAPListener;
import com.soldevel.ane.mm.android.MMAne;
import com.soldevel.ane.umengandroidlib.MainActivity;
import com.soldevel.ane.umengandroidlib.umeng.AneUmeng;
import com.soldevel.ane.umengandroidlib.umeng.context.ExtensionLibContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each extension joined as the AIR host joins it: FREExtension, its context, its functions. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
	private Activity activity;
	/**
	 * Status events as "level: code", e.g. "InitFinish: true"; the MM tests clear it between
	 * calls.
	 */
	private final List<String> events = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		FREContext.hostActivity = activity;
		FREContext.hostStatusEvents = (code, level) -> events.add(level + ": " + code);
	}

	/**
	 * createContext runs anew on each call, but the extensions here return one context, so state
	 * one call sets, like iapListener or the tracker, carries to the next.
	 */
	private FREObject call(FREExtension extension, String name, String... words) {
		FREContext context = extension.createContext("");
		FREObject[] args = new FREObject[words.length];
		for (int i = 0; i < words.length; i++) {
			args[i] = FREObject.newObject(words[i]);
		}
		FREObject reply = context.getFunctions().get(name).call(context, args);
		// Without idling, answers the Purchase stub posts to the main looper would not have run
		// yet when the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return reply;
	}

	/**
	 * Joins every message logged under the tag, each ending in a newline, so a whole sequence
	 * compares as one string.
	 */
	private static String log(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Test
	public void activityShowsLayoutTitleAndMenu() {
		assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
		assertEquals("AneLib", activity.getTitle());
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals("Settings", menu.getItem(0).getTitle());
	}

	@Test
	public void umengReusesOneContext() {
		AneUmeng umeng = new AneUmeng();
		FREContext context = umeng.createContext("a");
		assertTrue(context instanceof ExtensionLibContext);
		assertSame(context, umeng.createContext("b"));
		umeng.dispose();
	}

	@Test
	public void umengInitStartsSessionDebugAndOnlineConfig() throws Exception {
		assertEquals("Response from Java:initUmengFunction Complete!",
				call(new AneUmeng(), "initUmengFunction").getAsString());
		String name = MainActivity.class.getName();
		assertEquals("session pause: " + name + "\nsession resume: " + name + "\ndebug mode: true\nonline config: "
				+ name + "\n", log("MobclickAgent"));
	}

	@Test
	public void umengSendViewSendsTwoEventsWithUrlAsMissingLabel() throws Exception {
		AneUmeng umeng = new AneUmeng();
		assertEquals("Response from Java:sendViewUmengFunction url:home  label:menu",
				call(umeng, "umengSendViewfunction", "home", "menu").getAsString());
		// With no label the url doubles as label, so "about" logs both "event about" and "event
		// about label about".
		assertEquals("Response from Java:sendViewUmengFunction url:about",
				call(umeng, "umengSendViewfunction", "about").getAsString());
		String name = MainActivity.class.getName();
		assertEquals("event home: " + name + "\nevent home label menu: " + name + "\nevent about: " + name
				+ "\nevent about label about: " + name + "\n", log("MobclickAgent"));
	}

	@Test
	public void googleAnalyticsContextOffersInitAndSendView() {
		GoogleAnalyticsAne ane = new GoogleAnalyticsAne();
		FREContext context = ane.createContext("");
		assertSame(context, ane.createContext(""));
		assertTrue(context instanceof MyContextBase);
		assertEquals(2, context.getFunctions().size());
		ane.dispose();
		// dispose reaches the context's MyContextBase.dispose, which logs under the context's own
		// tag.
		assertEquals("dispose\n", log(((MyContextBase) context).getTag()));
	}

	@Test
	public void googleAnalyticsInitSetsSharedTracker() throws Exception {
		assertEquals("Response from Java:InitGAFunction Complete!",
				call(new GoogleAnalyticsAne(), "INIT_FUNCTION", "UA-1").getAsString());
		// Init stores in the static field the very tracker GoogleAnalytics hands out for "UA-1".
		assertSame(GoogleAnalytics.getInstance(activity).getTracker("UA-1"), GoogleAnalyticsAne.mGaTracker);
	}

	@Test
	public void googleAnalyticsSendViewNeedsInitFirst() throws Exception {
		GoogleAnalyticsAne ane = new GoogleAnalyticsAne();
		// mGaTracker is static and may hold a tracker from an earlier test, so it is cleared to
		// reach the uninitialised case.
		GoogleAnalyticsAne.mGaTracker = null;
		// Without a tracker the call returns null and shows a toast instead of throwing.
		assertNull(call(ane, "SEND_VIEW_FUNCTION", "home"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("sendView error:"));
		call(ane, "INIT_FUNCTION", "UA-2");
		assertTrue(call(ane, "SEND_VIEW_FUNCTION", "home").getAsBool());
		// The view carries UA-2, so it went through the tracker the second init made.
		assertEquals("view home tid=UA-2\n", log("GoogleAnalytics"));
	}

	@Test
	public void mmKeepsItsContextAndClosesTheDialog() {
		MMAne mm = new MMAne();
		FREContext context = mm.createContext("");
		assertSame(context, MMAne.getMMContext());
		assertEquals(3, context.getFunctions().size());
		MMAne.showProgressDialog(activity);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		MMAne.dismissProgressDialog();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void mmInitReportsThroughTheHandler() {
		call(new MMAne(), "init", "300008", "KEY");
		// The init answer shows a toast through the handler, closes the dialog and raises one
		// InitFinish event with code true.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("IAPHandler output:初始化结果："));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("[InitFinish: true]", events.toString());
	}

	@Test
	public void mmOrderIsNotPaid() {
		MMAne mm = new MMAne();
		call(mm, "init", "300008", "KEY");
		// The init event is dropped so only what the order raises is counted.
		events.clear();
		call(mm, "order", "30000800001", "2");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, events.size());
		// The Purchase stub never pays, so the one event is an unpaid BillingFinish with an error
		// code.
		assertTrue(events.get(0).startsWith("BillingFinish: paySucceed:false,errorCode:"));
	}

	@Test
	public void mmQueryIsOnlyPrinted() {
		MMAne mm = new MMAne();
		call(mm, "init", "300008", "KEY");
		events.clear();
		// A query raises no status event; its answer only goes to standard output, which printed
		// captures.
		assertTrue(printed(() -> call(mm, "query", "30000800001")).startsWith("查询结果"));
		assertTrue(events.isEmpty());
	}

	@Test
	public void paidBillingAndBoughtQueryListTheirDetails() {
		new MMAne().createContext("");
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("LeftDay", " ");
		details.put("OrderId", "42");
		details.put("Paycode", "7");
		IAPListener listener = new IAPListener(new IAPHandler(activity));
		// Code 102 with details is expected to count as paid, the event listing OrderId and
		// Paycode from the map.
		listener.onBillingFinish(102, details);
		assertEquals("[BillingFinish: paySucceed:true,orderID:42,payCode:7]", events.toString());
		// Code 101 is expected to print that the item was already bought, with the same OrderID
		// and Paycode.
		assertEquals("查询成功,该商品已购买,OrderID:42,Paycode:7\n", printed(() -> listener.onQueryFinish(101, details)));
	}

	/**
	 * Swaps System.out for a buffer while run runs and restores it in finally, so a throwing run
	 * cannot leave output captured.
	 */
	private static String printed(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return text.toString();
	}
}
