/*
 * Command-line harness that plays the AIR runtime under Robolectric. It starts MainActivity,
 * prints its title and menu, and points FREContext's static host fields at that activity and at a
 * printer for status events. If an extension class is named, it creates one context and runs each
 * call in turn, printing the reply and any new toast.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.soldevel.ane.umengandroidlib.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the AIR host under Robolectric.
 * mvn -q test -Dtest=AirHost -Dextension=CLASS -Dcalls='NAME,arg,arg;NAME,arg'
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("title: " + activity.getTitle());
		Menu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("menu item: " + menu.getItem(i).getTitle());
		}
		// Set before the extension exists, since getActivity and dispatchStatusEventAsync read
		// these fields.
		FREContext.hostActivity = activity;
		FREContext.hostStatusEvents = (code, level) -> System.out.println("status " + level + ": " + code);
		String extensionClass = System.getProperty("extension");
		if (extensionClass == null) {
			return;
		}
		FREExtension extension = (FREExtension) Class.forName(extensionClass).getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		int toasts = 0;
		// calls="init,300008,KEY;order,30000800001" gives two calls; the first word names the
		// function and the rest become string arguments, so init gets two.
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.split(",");
			FREObject[] args = new FREObject[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				args[i - 1] = FREObject.newObject(words[i]);
			}
			FREObject reply = context.getFunctions().get(words[0]).call(context, args);
			System.out.println("reply " + words[0] + ": " + text(reply));
			// Idling the main looper runs callbacks the call posted, such as SDK answers, before
			// toasts are checked.
			shadowOf(Looper.getMainLooper()).idle();
			// Only a count above the last seen one prints, so each toast appears once.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
		extension.dispose();
	}

	private static String text(FREObject reply) {
		if (reply == null) {
			return "null";
		}
		try {
			return reply.getAsString();
		} catch (IllegalStateException e) {
			return String.valueOf(reply.getAsBool());
		}
	}
}
