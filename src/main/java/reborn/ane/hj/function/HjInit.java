/*
 * Starts the HJ SDK once and hands over results queued while no context was attached. The first
 * call builds the shared static listener and passes it to HJWrapper.init; later calls reuse it and
 * attach the given context only if its context field is null. Each call then drains
 * HjResultDispatch.dataCache, sending each queued tag and data pair as a status event on the
 * current context.
 */
package reborn.ane.hj.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.bean.HJUserInfo;
import com.soltaza.wrapper.imp.HJWrapper;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class HjInit implements FREFunction {

    public final static String TAG = "HjInit";
    /**
     * Stays set after the first call, so HJWrapper.init is reached only while this is still null.
     */
    public static HjResultDispatch<HJUserInfo> initListener = null;
    public static JSONObject initCallbackData = null;

    public HjInit() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        Log.i(TAG, "HjInit call!");
        if(initListener == null) {
            initListener = new HjResultDispatch<HJUserInfo>(freContext,"HjInit");
            HJWrapper.getInstance().init(freContext.getActivity(), initListener);
        }else{
            if(initListener.context == null){
                initListener.context = freContext;
            }
        }

        // poll returns null once the queue is empty, which ends the loop without blocking.
        LinkedBlockingQueue<HjResultDispatchData> q = HjResultDispatch.dataCache;
        do {
            HjResultDispatchData cacheData = q.poll();
            if (cacheData == null)
                break;
            Log.i(TAG, "HjInit send cache data, "+"tag"+cacheData.tag + " data:" + cacheData.data);
            freContext.dispatchStatusEventAsync(cacheData.tag, cacheData.data);
        } while (true);
        return null;
    }
}
