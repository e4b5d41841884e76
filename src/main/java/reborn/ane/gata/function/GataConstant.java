/*
 * Codes that identify the advertising-ID status event sent to ActionScript.
 */
package reborn.ane.gata.function;

public class GataConstant {

	//获得advertisingid的广播
	public static final int CODE_GATA_GET_ADVERTISINGID = 2001;
	
	public static final String TAG_GATA_GET_ADVERTISINGID = "GATA_GET_ADVERTISINGID";
}
