/*
 * Reports a task start to GATAAgent.onTaskBegin, converting the type string to a GATATaskType.
 */
package reborn.ane.gata.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gata.android.gatasdkbase.GATAAgent;
import com.gata.android.gatasdkbase.enums.GATATaskType;

public class GataOnTaskBegin implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			/*
			 * 具体参数设置参考SDK接口
			 void onTaskBegin(String taskId, GATATaskType taskType)
			*/
			
			String taskId = args[0].getAsString();
			String taskType = args[1].getAsString();
			
			// valueOf needs the exact, case-sensitive enum constant name. Any other string throws
			// IllegalArgumentException, so no task start is recorded and the error is dispatched
			// instead.
			GATAAgent.onTaskBegin(taskId, GATATaskType.valueOf(taskType));
			Log.i("GataOnTaskBegin","GataOnTaskBegin taskId:"+taskId+" taskType:"+taskType);
			
		} catch (Exception e) {
			Log.e("GataOnTaskBegin", "GataOnTaskBegin error", e);  
			 context.dispatchStatusEventAsync("GataOnTaskBegin error", e.getMessage()); 
		}
		return null;
	}
}
