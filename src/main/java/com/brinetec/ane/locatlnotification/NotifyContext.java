package com.brinetec.ane.locatlnotification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.brinetec.ane.locatlnotification.functions.NotifyMsgFun;

import java.util.HashMap;
import java.util.Map;

/**
 * Native context for the local notification extension. It exposes NotifyMsgFun to ActionScript
 * under the string key declared below.
 */
public class NotifyContext extends FREContext {

	/**
	 * The name ActionScript passes to ExtensionContext.call; renaming it breaks existing callers.
	 */
	public static final String NOTIFY_MSG_FUN = "NotifyMsgFun";

	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(NOTIFY_MSG_FUN, new NotifyMsgFun());
		return functionMap;
	}
}
