// Placeholder for the game screen, which is not in these sources.
package syronor.hitpoint.hajun;

import android.app.Activity;

/**
 * Declares an Activity subclass with no members, so it behaves as a plain Activity.
 */
public class GActivity extends Activity {
}
