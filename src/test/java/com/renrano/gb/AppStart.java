package com.renrano.gb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrano.gb.server.StubServer;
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
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup hub = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        for (int i = 0; i < hub.getChildCount(); i++) {
            View entry = hub.getChildAt(i);
            System.out.println("hub: " + ((TextView) entry).getText());
        }
        server.stop();
    }
}
