package reborn.ane.gaea;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GaeaExtension implements FREExtension {

	@Override
	public FREContext createContext(String extId) {
		// extId is ignored, and every context created is a GaeaContext.
		return new GaeaContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
