/*
 * Starts MainActivity under Robolectric, with the StubServer that TestSupport starts first. It
 * then prints the text of each entry in the hub it contains. Nothing is asserted, so the run fails
 * only if setup throws.
 */
package com.renrano.gb;

import android.view.ViewGroup;
import android.widget.TextView;

import com.renrano.gb.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: the server stand-in, then the launcher MainActivity in Robolectric, and prints
 * the hub's entries. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends TestSupport {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The hub is taken to be the first child of the container, which is the root view of
        // DiscoveryFragment.
        ViewGroup hub = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        for (int i = 0; i < hub.getChildCount(); i++) {
            // Each child is cast to TextView, so a hub entry of any other type makes the run fail.
            System.out.println("hub: " + ((TextView) hub.getChildAt(i)).getText());
        }
    }
}
