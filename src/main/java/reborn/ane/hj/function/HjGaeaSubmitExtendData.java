/*
 * Submits a type string and a JSON object, parsed from the second string argument, to
 * HJWrapper.gaeaSubmitExtendData with the context's activity; any error is only logged and null is
 * returned.
 */
package reborn.ane.hj.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

import org.json.JSONObject;

/**
 *	参数
 * 1、String type 类型
 *
 * 2、json格式（String） 注意：该参数只支持字符串类型  GAEASDK注册数据
 */
public class HjGaeaSubmitExtendData implements FREFunction {


    public HjGaeaSubmitExtendData() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        try {
            int index = 0;

            String type = freObjects[index++].getAsString();
            // The second argument must be JSON object text; a parse failure throws JSONException,
            // which is caught and logged, so nothing is submitted.
            JSONObject jsonExData= new JSONObject(freObjects[index++].getAsString());
            HJWrapper.getInstance().gaeaSubmitExtendData(freContext.getActivity(),type,jsonExData);
        } catch (Exception e) {
            Log.e("HjGaeaSubmitExtendData","HjGaeaSubmitExtendData error!", e);
        }
        return null;
    }
}
