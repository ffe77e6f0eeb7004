/*
 * Signs in first, so the screen's own requests go to that server, then builds the intent, starts
 * the activity with Robolectric and walks the view tree depth-first.
 */
package cloud;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the screen named by -Dscreen (with -Dextras="key=value,..."; true/false and whole numbers
 * go as boolean and int) against the cloud stand-in at -Dserver, signed in as the seeded account,
 * and prints its title and every visible text and button.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        SignedIn.signIn(System.getProperty("server",
                RuntimeEnvironment.getApplication().getString(com.oblatix.R.string.server_address)));
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                System.getProperty("screen")));
        // An empty -Dextras splits to one empty item, which has no '=' and is skipped like any
        // malformed item. The key ends at the first '=', so "a=b=c" gives key a and value "b=c".
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = extra.substring(0, eq);
            String value = extra.substring(eq + 1);
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d+")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(System.getProperty("screen"));
        // setup() drives create, start, resume and visible, so a screen that finishes itself at
        // once is still returned and printed as closed.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getSimpleName() + (activity.isFinishing() ? " (closed)" : "")
                + "\ntitle: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews and print here as text. The button label goes only to other
        // clickable views that have a content description.
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.isClickable() && view.getContentDescription() != null) {
            System.out.println(view.getClass().getSimpleName() + " (button): " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
