// Stand-in for the AIR runtime's generated launch activity of this app: the AIR runtime can't be
// had here. A plain Activity that records itself as the runtime's activity when it is created.
package air.geoegame.inhouse.m2n.gaea;

import android.app.Activity;
import android.os.Bundle;

public class AppEntry extends Activity {

    private static Activity runningActivity;

    public static Activity getRunningActivity() {
        return runningActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runningActivity = this;
    }
}
