/*
 * Application class that, after the HJApplication setup in super, initialises the GATA analytics
 * agent with the application context.
 */
package reborn.ane;

import com.gata.android.gatasdkbase.GATAAgent;
import com.soltaza.wrapper.imp.HJApplication;

public class GameApplication extends HJApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		GATAAgent.initApplication(getApplicationContext());
	}
}
