/*
 * Robolectric tests that build MainActivity or call TalkingDataSend, then read back what the stub
 * SDKs logged, each stub under its own tag. Every check compares the exact ordered list of
 * messages. That makes the order in which the activity runs engine setup, analytics setup and
 * lifecycle hooks part of what is tested. The back-key test also relies on shadowed toasts,
 * shadowed process kills and wall-clock time between presses.
 */
package demo;

import static org.junit.Assert.*;

import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Keeps only the message text of each entry for the tag, in logging order, so one equality
     * check covers both which calls happened and their order.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view's first child must be exactly a plain View, the class the engine stub
        // creates in its init, so the activity is expected to show the engine's view.
        assertEquals(View.class, ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).getClass());
        assertEquals(List.of("proxy demo.RuntimeProxy", "localize=true", "gameUrl=http://stand.alone.version/index.html",
                "init", "onResume"), log("GameEngine"));
        String id = Settings.Secure.getString(a.getContentResolver(), Settings.Secure.ANDROID_ID);
        assertEquals(List.of("setPushDisabled", "init YOUR_TALKINGDATA_APP_ID ocean_taptap", "setAccount " + id, "onResume"),
                log("TalkingData"));
        assertEquals(List.of("installation YOUR_SECURITY_API_KEY"), log("SecurityApi"));
    }

    @Test
    public void lifecycle() {
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume().destroy();
        // The first five GameEngine entries come from setup (proxy, two options, init, onResume),
        // so entries 5 to 7 are the ones produced by the pause, resume and destroy steps.
        assertEquals(List.of("onPause", "onResume", "onDestory"), log("GameEngine").subList(5, 8));
    }

    @Test
    public void backTwiceQuits() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int pid = Process.myPid();
        // Key code 82 is the menu key and is left unhandled; 4 is the back key, whose first press
        // is consumed and shows the prompt toast.
        assertFalse(a.onKeyDown(82, null));
        assertTrue(a.onKeyDown(4, null));
        assertEquals("在按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 seconds lets the first press expire, so the next back press counts as a
        // first press again and shows a second toast instead of quitting.
        Thread.sleep(2100);
        a.onKeyDown(4, null);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowProcess.wasKilled(pid));
        // A back press right after that toast falls inside the window and must kill the current
        // process.
        a.onKeyDown(4, null);
        assertTrue(ShadowProcess.wasKilled(pid));
    }

    @Test
    public void analytics() {
        TalkingDataSend send = new TalkingDataSend();
        send.onEvent("level", "stage", "2");
        // An empty or null label gives the plain onEvent with no map, as the expected log shows.
        send.onEvent("level", "", "2");
        send.onEvent("level", null, "2");
        send.onPurchase("sword", 2, 30);
        // The reward reason is the rank passed as the second argument, placed after a fixed text
        // prefix.
        send.onReward(5, 3);
        assertEquals(List.of("onEvent level {stage=2}", "onEvent level", "onEvent level",
                "onPurchase sword 2 30", "onReward 5 结束排名3"), log("TalkingData"));
    }
}
