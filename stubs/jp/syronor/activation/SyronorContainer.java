// Stand-in for the activation library; its licence server can't be had here, so every check is refused.
package jp.syronor.activation;

import android.app.Activity;
import android.util.Log;

public class SyronorContainer {
    public enum Market { Disabled, Android, Syronor }

    private static final SyronorContainer instance = new SyronorContainer();
    private Market market;

    public static SyronorContainer getInstance() {
        return instance;
    }

    public void init(Activity activity, Market market) {
        this.market = market;
    }

    public boolean isAuthorized() {
        return false;
    }

    public void authorize() {
        Log.d("SyronorContainer", "licence check refused for market " + market);
    }
}
