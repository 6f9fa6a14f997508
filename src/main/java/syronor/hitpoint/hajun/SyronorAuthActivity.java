/*
 * Runs a delayed activation check. onStart sets up SyronorContainer for a market chosen by build
 * flavor, then after one second calls authorize if not yet authorized, or else opens GActivity.
 * The back key, onPause and onDestroy cancel the shared Timer so the task cannot fire after the
 * screen is left.
 */
package syronor.hitpoint.hajun;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import java.util.Timer;
import java.util.TimerTask;

import jp.syronor.activation.SyronorContainer;

public class SyronorAuthActivity extends Activity{
	private final SyronorAuthActivity myInstance = this;
	private SyronorContainer kContainer;
	private Timer timer;

	@Override
	public void onStart() {
		super.onStart();

		kContainer = SyronorContainer.getInstance();
		/* 購入アプリ */
        switch (BuildConfig.FLAVOR) {
            case "googleFree":
                kContainer.init(myInstance, SyronorContainer.Market.Disabled);
                break;
            case "googlePremium":
                kContainer.init(myInstance, SyronorContainer.Market.Android);
                break;
            case "teikoku":
                kContainer.init(myInstance, SyronorContainer.Market.Syronor);
                break;
            default:
                kContainer.init(myInstance, SyronorContainer.Market.Disabled);
                break;
        }

		// A new Timer is made on each onStart, and its task runs once, on the timer's thread,
		// after 1000 ms.
		timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!kContainer.isAuthorized()) {
                    Log.d("SyronorAuthActivity", "認証開始します");
                    kContainer.authorize();
                } else {
                    Intent intent = new Intent(myInstance, GActivity.class);
                    startActivity(intent);
                }
            }
        }, 1000);
	}

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        boolean callSuper = true;

        // Back finishes at ACTION_DOWN and returns false; the matching ACTION_UP returns true
        // without reaching the superclass.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                if(timer != null)
                    timer.cancel();
                finish();
                return false;
            }
            callSuper = false;
        }

        if(callSuper){
            return super.dispatchKeyEvent(event);
        }
        return true;
    }


    @Override
    protected void onPause(){
        if(timer != null)
            timer.cancel();
        // Finishing on pause keeps the activity out of the back stack once GActivity or another
        // screen covers it.
        this.finish();
        super.onPause();
    }

    @Override
    protected void onDestroy(){
        if(timer != null)
            timer.cancel();
        super.onDestroy();
    }


	
}
