// Stand-in for the UC channel SDK's call parameters: the sign-in and billing service can't be had here.
package cn.uc.gamesdk.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
