/*
 * Exposes the native side of an AIR native extension: getFunctions returns a name-to-handler map,
 * and the runtime uses it to route each ActionScript ExtensionContext.call to one FREFunction by
 * exact string name. Keys fall into an hj_ group, handled by reborn.ane.hj classes, and a gata_
 * group, handled by reborn.ane.gata classes. The context keeps no state of its own. Each handler
 * receives it as its FREContext argument, and the handlers shown use it to reach the activity or
 * to send status events back to ActionScript.
 */
package reborn.ane.gaea;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import reborn.ane.gata.function.GataConsumeItem;
import reborn.ane.gata.function.GataGaeaLogin;
import reborn.ane.gata.function.GataGain;
import reborn.ane.gata.function.GataGetAppId;
import reborn.ane.gata.function.GataGetChannel;
import reborn.ane.gata.function.GataGetDeviceId;
import reborn.ane.gata.function.GataGetItem;
import reborn.ane.gata.function.GataGetVersionName;
import reborn.ane.gata.function.GataLost;
import reborn.ane.gata.function.GataOnRecharge;
import reborn.ane.gata.function.GataOnTaskBegin;
import reborn.ane.gata.function.GataOnTaskComplete;
import reborn.ane.gata.function.GataOpenPushMessage;
import reborn.ane.gata.function.GataPurchaseItem;
import reborn.ane.gata.function.GataReceivePushMessage;
import reborn.ane.gata.function.GataRegistDeviceToken;
import reborn.ane.gata.function.GataRoleCreate;
import reborn.ane.gata.function.GataRoleLogin;
import reborn.ane.gata.function.GataRoleLogout;
import reborn.ane.gata.function.GataSetEvent;
import reborn.ane.gata.function.GataSetLevel;
import reborn.ane.hj.function.HjAntiAddictionQuery;
import reborn.ane.hj.function.HjEnterUserCenter;
import reborn.ane.hj.function.HjExitGame;
import reborn.ane.hj.function.HjGaeaSubmitExtendData;
import reborn.ane.hj.function.HjGetChannel;
import reborn.ane.hj.function.HjHasAntiAddictionQuery;
import reborn.ane.hj.function.HjInit;
import reborn.ane.hj.function.HjInitGAEAConfig;
import reborn.ane.hj.function.HjIsShowUserCenter;
import reborn.ane.hj.function.HjLogin;
import reborn.ane.hj.function.HjLogout;
import reborn.ane.hj.function.HjOther;
import reborn.ane.hj.function.HjPay;
import reborn.ane.hj.function.HjSwitchAccount;

public class GaeaContext extends FREContext {

	/**
	 * Keys for the hj handlers. The runtime looks functions up by exact string, so changing any
	 * value here breaks every ActionScript call that still passes the old name, and neither side
	 * gives a compile-time error.
	 */
	public static final String HJ_FUNCTION_INIT = "hj_function_init";
	public static final String HJ_FUNCTION_LOGIN = "hj_function_login";
	public static final String HJ_FUNCTION_SWITCH_ACCOUNT = "hj_function_switch_account";
	public static final String HJ_FUNCTION_EXIT_GAME = "hj_function_exit_game";
	public static final String HJ_FUNCTION_HAS_ANTI_ADDICTION_QUERY = "hj_function_has_anti_addiction_query";
	public static final String HJ_FUNCTION_ANTI_ADDICTION_QUERY = "hj_function_anti_addiction_query";
	public static final String HJ_FUNCTION_PAY = "hj_function_pay";
	public static final String HJ_FUNCTION_ENTER_USER_CENTER = "hj_function_enter_user_center";
	public static final String HJ_FUNCTION_IS_SHOW_USER_CENTER = "hj_function_is_show_user_center";
	public static final String HJ_FUNCTION_OTHER = "hj_function_other";
	public static final String HJ_FUNCTION_LOGOUT = "hj_function_logout";
	public static final String HJ_FUNCTION_GETCHANNEL = "hj_function_getchannel";
	public static final String HJ_FUNCTION_GAEA_SUBMIT_EXTEND_DATA = "hj_function_gaea_submit_extend_data";
	
	/**
	 * Bound to HjInitGAEAConfig in getFunctions as an ordinary map entry; nothing here makes it
	 * run before or after HJ_FUNCTION_INIT.
	 */
	public static final String HJ_FUNCTION_INIT_GAEA_CONFIG = "hj_function_init_gaea_config";
	
	/**
	 * Keys for the gata handlers. Those shown in this package read positional arguments and pass
	 * them to the GATA SDK or read device values. They report any exception as a status event
	 * instead of throwing.
	 */
	public static final String GATA_FUNCTION_GAEA_LOGIN = "gata_function_gaea_login";//盖娅账户登录
	public static final String GATA_FUNCTION_ROLE_CREATE = "gata_function_role_create";
	public static final String GATA_FUNCTION_ROLE_LOGIN = "gata_function_role_login";
	public static final String GATA_FUNCTION_ROLE_LOGOUT = "gata_function_role_logout";
	public static final String GATA_FUNCTION_SET_LEVEL = "gata_function_set_level";
	
	public static final String GATA_FUNCTION_REGIST_DEVICE_TOKEN = "gata_function_regist_device_token";//注册推送token
	public static final String GATA_FUNCTION_RECEIVE_PUSH_MESSAGE = "gata_function_receive_push_message";//接收推送消息
	public static final String GATA_FUNCTION_OPEN_PUSH_MESSAGE = "gata_function_open_push_message";//打开推送消息
	
	public static final String GATA_FUNCTION_ON_RECHARGE = "gata_function_on_recharge";//充值
	
	public static final String GATA_FUNCTION_ON_TASK_BEGIN = "gata_function_on_task_begin";//完成任务开始
	public static final String GATA_FUNCTION_ON_TASK_COMPLETE = "gata_function_on_task_complete";//任务完成内容
	
	public static final String GATA_FUNCTION_SET_EVENT = "gata_function_set_event";//事件统计
	
	/**
	 * The handlers for these two read their amount arguments with getAsString and parse them into
	 * long, so ActionScript must pass amounts as strings, e.g. "1500".
	 */
	public static final String GATA_FUNCTION_LOST = "gata_function_lost";//虚拟币消耗
	public static final String GATA_FUNCTION_GAIN = "gata_function_gain";//虚拟币获取
	
	public static final String GATA_FUNCTION_PURCHASE_ITEM = "gata_function_purchase_item";//购买道具
	public static final String GATA_FUNCTION_CONSUME_ITEM = "gata_function_consume_item";//消耗道具
	public static final String GATA_FUNCTION_GET_ITEM = "gata_function_get_item";//获取道具
	
	/**
	 * Keys whose handlers return a string to ActionScript. The reporting handlers shown always
	 * return null, so only these give the caller a value, or null when the lookup fails.
	 */
	public static final String GATA_FUNCTION_GET_VERSION_NAME = "gata_function_get_version_name";
	public static final String GATA_FUNCTION_GET_CHANNEL = "gata_function_get_channel";
	public static final String GATA_FUNCTION_GET_APPID = "gata_function_get_appid";
	public static final String GATA_FUNCTION_GET_DEVICE_ID = "gata_function_get_device_id";

    /**
     * Empty because the context holds no fields; the handler objects are simply dropped along with
     * the map.
     */
    @Override
    public void dispose() {
    }

    /**
     * The AIR runtime calls this to get the routing table for the context. A handler left out of
     * the map cannot be reached from ActionScript, even if its class exists.
     */
    @Override
    public Map<String, FREFunction> getFunctions() {
        // Each call builds a new HashMap and new handler instances. All 35 keys are distinct
        // constants, so no put replaces an earlier one. A duplicated key would silently keep only
        // the last handler.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        // hj group: 14 entries, covering the 13 HJ_ constants declared first plus the config
        // initializer.
        functionMap.put(HJ_FUNCTION_INIT, new HjInit());
        functionMap.put(HJ_FUNCTION_LOGIN, new HjLogin());
        functionMap.put(HJ_FUNCTION_SWITCH_ACCOUNT, new HjSwitchAccount());
        functionMap.put(HJ_FUNCTION_EXIT_GAME, new HjExitGame());
        functionMap.put(HJ_FUNCTION_HAS_ANTI_ADDICTION_QUERY, new HjHasAntiAddictionQuery());
        functionMap.put(HJ_FUNCTION_ANTI_ADDICTION_QUERY, new HjAntiAddictionQuery());
        functionMap.put(HJ_FUNCTION_PAY, new HjPay());
        functionMap.put(HJ_FUNCTION_ENTER_USER_CENTER, new HjEnterUserCenter());
        functionMap.put(HJ_FUNCTION_IS_SHOW_USER_CENTER, new HjIsShowUserCenter());
        functionMap.put(HJ_FUNCTION_OTHER, new HjOther());
        functionMap.put(HJ_FUNCTION_LOGOUT, new HjLogout());
        functionMap.put(HJ_FUNCTION_GETCHANNEL, new HjGetChannel());
        functionMap.put(HJ_FUNCTION_GAEA_SUBMIT_EXTEND_DATA, new HjGaeaSubmitExtendData());
        functionMap.put(HJ_FUNCTION_INIT_GAEA_CONFIG, new HjInitGAEAConfig());
        
        // gata group: 21 entries, in the same order as the GATA_ constants are declared.
        functionMap.put(GATA_FUNCTION_GAEA_LOGIN, new GataGaeaLogin());
        functionMap.put(GATA_FUNCTION_ROLE_CREATE, new GataRoleCreate());
        functionMap.put(GATA_FUNCTION_ROLE_LOGIN, new GataRoleLogin());
        functionMap.put(GATA_FUNCTION_ROLE_LOGOUT, new GataRoleLogout());
        functionMap.put(GATA_FUNCTION_SET_LEVEL, new GataSetLevel());
        functionMap.put(GATA_FUNCTION_REGIST_DEVICE_TOKEN, new GataRegistDeviceToken());
        functionMap.put(GATA_FUNCTION_RECEIVE_PUSH_MESSAGE, new GataReceivePushMessage());
        functionMap.put(GATA_FUNCTION_OPEN_PUSH_MESSAGE, new GataOpenPushMessage());
        functionMap.put(GATA_FUNCTION_ON_RECHARGE, new GataOnRecharge());
        functionMap.put(GATA_FUNCTION_ON_TASK_BEGIN, new GataOnTaskBegin());
        functionMap.put(GATA_FUNCTION_ON_TASK_COMPLETE, new GataOnTaskComplete());
        functionMap.put(GATA_FUNCTION_SET_EVENT, new GataSetEvent());
        functionMap.put(GATA_FUNCTION_LOST, new GataLost());
        functionMap.put(GATA_FUNCTION_GAIN, new GataGain());
        functionMap.put(GATA_FUNCTION_PURCHASE_ITEM, new GataPurchaseItem());
        functionMap.put(GATA_FUNCTION_CONSUME_ITEM, new GataConsumeItem());
        functionMap.put(GATA_FUNCTION_GET_ITEM, new GataGetItem());
        functionMap.put(GATA_FUNCTION_GET_VERSION_NAME, new GataGetVersionName());
        functionMap.put(GATA_FUNCTION_GET_CHANNEL, new GataGetChannel());
        functionMap.put(GATA_FUNCTION_GET_APPID, new GataGetAppId());
        functionMap.put(GATA_FUNCTION_GET_DEVICE_ID, new GataGetDeviceId());
        return functionMap;
    }
}
