// Stand-in for the game engine: shows a plain view, logs what reaches it.
package layaair.game.Market;

import android.content.Context;
import android.util.Log;
import android.view.View;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private Context mContext;
    private View mView;

    public GameEngine(Context context) { mContext = context; }
    private static void log(String msg) { Log.i("GameEngine", msg); }

    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) { log("proxy " + proxy.getClass().getName()); }
    public void game_plugin_set_option(String key, String value) { log(key + "=" + value); }
    /**
     * This stub makes a blank View, unlike the real engine, whose view runs the game.
     */
    public void game_plugin_init() { mView = new View(mContext); log("init"); }
    public Object game_plugin_get_view() { return mView; }
    public void game_plugin_onPause() { log("onPause"); }
    public void game_plugin_onResume() { log("onResume"); }
    public void game_plugin_onDestory() { log("onDestory"); }
}
