/*
 * Listener handed to HJWrapper calls that turns each result into JSON text with code, message and
 * data, and sends it as a status event whose code is this listener's tag. HJUserInfo and
 * HJOrderInfo are flattened into named fields, and other non-null data is put in as is. When no
 * context is attached, the event is queued in the static dataCache, which HjInit drains on its
 * next call.
 */
package reborn.ane.hj.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.soltaza.wrapper.bean.HJOrderInfo;
import com.soltaza.wrapper.bean.HJUserInfo;
import com.soltaza.wrapper.listener.HJResultDispatchListener;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class HjResultDispatch<T> implements HJResultDispatchListener<T> {

    /**
     * Shared by every listener: an unbounded FIFO queue that keeps events arriving before a
     * context exists, in order.
     */
    public static LinkedBlockingQueue<HjResultDispatchData> dataCache = new LinkedBlockingQueue<HjResultDispatchData>();
    /**
     * Public so HjInit can attach a context to its existing listener; while it is null, results go
     * to dataCache.
     */
    public FREContext context = null;
    public String tag = null;

    public HjResultDispatch(FREContext context,String tag){
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void dispatchResult(int code, String message, T data) {
        Log.i("HjResult", "dispatchResult, code:"+code+" message:"+message+" data:"+data);
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("message", message);
            // Null data leaves out the data key, so the JSON holds only code and message.
            if(data != null) {
                if (data instanceof HJUserInfo) {
                    HJUserInfo info = (HJUserInfo) data;
                    JSONObject userinfo = new JSONObject();
                    userinfo.put("userId", info.getUserId());
                    userinfo.put("channel", info.getChannel());
                    userinfo.put("token", info.getToken());
                    userinfo.put("appId", info.getAppId());
                    userinfo.put("ext", info.getExt());
                    json.put("data", userinfo);
                } else if (data instanceof HJOrderInfo) {
                    HJOrderInfo info = (HJOrderInfo) data;
                    JSONObject order = new JSONObject();
                    order.put("orderId", info.getOrderId());
                    order.put("orderAmount", info.getOrderAmount());
                    order.put("payWay", info.getPayWay());
                    order.put("payWayName", info.getPayWayName());
                    json.put("data", order);
                } else {
                    json.put("data", data);
                }
            }
            if(context  != null) {
                context.dispatchStatusEventAsync(tag, json.toString());
            }else{
                HjResultDispatchData cacheData = new HjResultDispatchData();
                cacheData.tag = tag;
                cacheData.data = json.toString();
                dataCache.add(cacheData);
            }
        } catch (Exception e) {
            Log.e("HjResult", "dispatchResult exception", e);
        }
    }
}
