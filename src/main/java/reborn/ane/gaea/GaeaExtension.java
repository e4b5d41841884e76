/*
 * Creates the extension's context for the AIR runtime and starts a background advertising-ID
 * lookup for each new context, which reports back through that context.
 */
package reborn.ane.gaea;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

import reborn.ane.gata.function.GataAdvertisingIdTask;

public class GaeaExtension implements FREExtension {

	@Override
	public FREContext createContext(String extId) {
		GaeaContext context = new GaeaContext();
		new GataAdvertisingIdTask(context).execute();
		return context;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
