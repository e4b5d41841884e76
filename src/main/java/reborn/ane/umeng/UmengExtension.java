package reborn.ane.umeng;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class UmengExtension implements FREExtension {

	@Override
	public FREContext createContext(String extId) {
		// extId is ignored, and every context created is a UmengContext.
		return new UmengContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
