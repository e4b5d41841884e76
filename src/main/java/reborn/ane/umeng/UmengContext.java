/*
 * Native side of an Adobe AIR extension that passes calls from ActionScript on to the Umeng game
 * analytics and online config libraries. The AIR runtime asks this context for its function table
 * through getFunctions. Each later call from ActionScript gives one of the string keys below and
 * reaches the FREFunction stored under that key. Each handler reads its inputs from the FREObject
 * array the runtime passes in.
 */
package reborn.ane.umeng;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import reborn.ane.umeng.function.UmengBonus;
import reborn.ane.umeng.function.UmengFailLevel;
import reborn.ane.umeng.function.UmengFinishLevel;
import reborn.ane.umeng.function.UmengGetDeviceInfo;
import reborn.ane.umeng.function.UmengInit;
import reborn.ane.umeng.function.UmengOnEvent;
import reborn.ane.umeng.function.UmengOnKillProcess;
import reborn.ane.umeng.function.UmengOnPause;
import reborn.ane.umeng.function.UmengOnProfileSignIn;
import reborn.ane.umeng.function.UmengOnProfileSignOff;
import reborn.ane.umeng.function.UmengOnResume;
import reborn.ane.umeng.function.UmengPay;
import reborn.ane.umeng.function.UmengSetPlayerLevel;
import reborn.ane.umeng.function.UmengStartLevel;
import reborn.ane.umeng.function.UmengUpdateOnlineConfig;
import reborn.ane.umeng.function.UmengUse;

public class UmengContext extends FREContext {

	/**
	 * These key strings are the contract with the ActionScript side, which must pass exactly these
	 * names. Renaming one breaks the matching ActionScript call, and nothing reports it at compile
	 * time.
	 */
	public final static String UMENG_FUNCTION_INIT = "umeng_function_init";
	public final static String UMENG_FUNCTION_ONRESUME = "umeng_function_onResume";
	public final static String UMENG_FUNCTION_ONPAUSE = "umeng_function_onPause";
	public final static String UMENG_FUNCTION_STARTLEVEL = "umeng_function_startLevel";
	public final static String UMENG_FUNCTION_FAILLEVEL = "umeng_function_failLevel";
	public final static String UMENG_FUNCTION_FINISHLEVEL = "umeng_function_finishLevel";
	public final static String UMENG_FUNCTION_PAY = "umeng_function_pay";
	public final static String UMENG_FUNCTION_USE = "umeng_function_use";
	public final static String UMENG_FUNCTION_SETPLAYERLEVEL = "umeng_function_setPlayerLevel";
	public final static String UMENG_FUNCTION_BONUS = "umeng_function_bonus";
	public final static String UMENG_FUNCTION_ONKILLPROCESS = "umeng_function_onKillProcess";

	public final static String UMENG_FUNCTION_GETDEVICEINFO = "umeng_function_getDeviceInfo";
	public final static String UMENG_FUNCTION_UPDATEONLINECONFIG = "umeng_function_updateOnlineConfig";
	/**
	 * Unlike its neighbours, this key is all lower case after the prefix. Map lookup is case
	 * sensitive, so callers must use umeng_function_onevent and not onEvent.
	 */
	public final static String UMENG_FUNCTION_ONEVENT = "umeng_function_onevent";
	
	public final static String UMENG_FUNCTION_PROFILE_SIGN_IN = "umeng_function_profileSignIn";
	public final static String UMENG_FUNCTION_PROFILE_SIGN_OFF = "umeng_function_profileSignOff";
	
	/**
	 * There is nothing to release here because the context keeps no fields of its own.
	 */
	@Override
	public void dispose() {

	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Every call builds a new map and new handler instances. The sixteen keys are all
		// distinct, so no put overwrites another.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(UMENG_FUNCTION_INIT, new UmengInit());
		functionMap.put(UMENG_FUNCTION_ONRESUME, new UmengOnResume());
		functionMap.put(UMENG_FUNCTION_ONPAUSE, new UmengOnPause());
		functionMap.put(UMENG_FUNCTION_STARTLEVEL, new UmengStartLevel());
		functionMap.put(UMENG_FUNCTION_FAILLEVEL, new UmengFailLevel());
		functionMap.put(UMENG_FUNCTION_FINISHLEVEL, new UmengFinishLevel());
		functionMap.put(UMENG_FUNCTION_PAY, new UmengPay());
		functionMap.put(UMENG_FUNCTION_USE, new UmengUse());
		functionMap.put(UMENG_FUNCTION_SETPLAYERLEVEL, new UmengSetPlayerLevel());
		functionMap.put(UMENG_FUNCTION_BONUS, new UmengBonus());
		functionMap.put(UMENG_FUNCTION_ONKILLPROCESS, new UmengOnKillProcess());

		functionMap.put(UMENG_FUNCTION_GETDEVICEINFO, new UmengGetDeviceInfo());
		functionMap.put(UMENG_FUNCTION_UPDATEONLINECONFIG, new UmengUpdateOnlineConfig());
		functionMap.put(UMENG_FUNCTION_ONEVENT, new UmengOnEvent());
		functionMap.put(UMENG_FUNCTION_PROFILE_SIGN_IN, new UmengOnProfileSignIn());
		functionMap.put(UMENG_FUNCTION_PROFILE_SIGN_OFF, new UmengOnProfileSignOff());
		return functionMap;
	}
}
