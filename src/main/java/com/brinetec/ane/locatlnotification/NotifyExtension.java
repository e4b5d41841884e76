package com.brinetec.ane.locatlnotification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NotifyExtension implements FREExtension {

	@Override
	public FREContext createContext(String extId) {
		// extId is ignored, and every context created is a NotifyContext.
		return new NotifyContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
