/*
 * Hosts a LayaAir GameEngine plugin in a full-screen activity and wires TalkingData analytics and
 * a SecurityApi installation around it. onCreate sets up the window, builds the engine with a
 * RuntimeProxy and shows the engine's view. After that, the isLoad flag lets the pause, resume and
 * destroy callbacks forward to the engine. Back presses go through a two-press exit check whose
 * flag is shared with a Timer thread.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.proto.security.SecurityApi;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.Timer;
import java.util.TimerTask;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;

public class MainActivity extends Activity{

    private IPlugin mPlugin =  null;
    private IPluginRuntimeProxy mProxy = null;
    
    /**
     * Set true only as the last step of onCreate, so the lifecycle callbacks skip the plugin until
     * creation has completed.
     */
    boolean isLoad = false;
    /**
     * Volatile because the Timer thread clears it while the UI thread reads and sets it.
     */
    volatile boolean isExit = false;
    
    @Override    
    protected void onCreate(Bundle savedInstanceState) {    	

        super.onCreate(savedInstanceState);

        TalkingDataGA.setPushDisabled();
        TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID", "ocean_taptap");
        
        // Window features must be requested before any content is added, so this call stays ahead
        // of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        /// Runtime Proxy
        mProxy = new RuntimeProxy(this);
        
        /// Init Plugin
        mPlugin = new GameEngine(this);
        // The proxy and options are handed over before game_plugin_init, and the view is fetched
        // only after init.
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.html");
        mPlugin.game_plugin_init();
        View pluginView = (View)mPlugin.game_plugin_get_view();
        setContentView(pluginView);

        // The device's ANDROID_ID is used as the TalkingData account id.
        String myPhoneId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        TDGAAccount.setAccount(myPhoneId);
	    
        SecurityApi.getInstance().installation(this/*context*/,
                "YOUR_SECURITY_API_KEY"/*key*/);
        isLoad = true;
    }
    
    
    @Override
    protected void onPause()
    {
        super.onPause();
        TalkingDataGA.onPause(this);
        if(isLoad){
        	mPlugin.game_plugin_onPause();
        }
    }
    
    @Override
    protected void onResume()
    {
       super.onResume();
       TalkingDataGA.onResume(this);
       if(isLoad){
    	   mPlugin.game_plugin_onResume();
       }
    }
    @Override
    protected void onDestroy()
    {
    	 super.onDestroy();
    	 if(isLoad){
    		 mPlugin.game_plugin_onDestory();
    	 }
    }

    @Override    
    public boolean onKeyDown(int keyCode, KeyEvent event) {    
        // Returning true consumes Back, so it never finishes the activity by default.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            exitOnSecondBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void exitOnSecondBack(){
	    // The first press opens a two-second window, and the timer then clears the flag and
	    // cancels itself. A second press inside the window kills the process.
	    if(!isExit){
	        isExit = true;
	        Toast.makeText(this,"在按一次退出程序",Toast.LENGTH_SHORT).show();
	        Timer timer = new Timer();
	        timer.schedule(new TimerTask(){
			@Override
			public void run() {
				isExit = false;
				timer.cancel();
		                }
		        }, 2000);	//如果2秒内没有按下返回键，则启动定时器取消掉刚才执行的任务
	    }else{
	           android.os.Process.killProcess(android.os.Process.myPid());
		}
    }
}
