/*
 * Reports a task completion to GATAAgent.onTaskComplete with the task ID, a description and an int
 * result, and always returns null.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;

public class GataOnTaskComplete implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			void onTaskComplete(String taskId, String desc, int result)
			*/
			
			String taskId = args[0].getAsString();
			String desc = args[1].getAsString();
			// result is read with getAsInt, so it must be an int on the ActionScript side.
			// Otherwise the catch dispatches "GataOnTaskComplete error".
			int result = args[2].getAsInt();
			
			GATAAgent.onTaskComplete(taskId, desc, result);
			Log.i("GataOnTaskComplete","GataOnTaskBegin taskId:"+taskId+" desc:"+desc+" result:"+result);
			
		} catch (Exception e) {
			Log.e("GataOnTaskComplete", "GataOnTaskComplete error", e);  
			 context.dispatchStatusEventAsync("GataOnTaskComplete error", e.getMessage()); 
		}
		return null;
	}
}
