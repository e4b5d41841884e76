/*
 * Returns whether HJWrapper shows a user center, wrapped as an FREObject boolean; any exception is
 * logged and null is returned instead.
 */
package reborn.ane.hj.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjIsShowUserCenter implements FREFunction {


    public HjIsShowUserCenter() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        FREObject obj = null;
        try {
            boolean flag = HJWrapper.getInstance().isShowUserCenter();
            obj = FREObject.newObject(flag);
        } catch (Exception e) {
            Log.e("HjIsShowUserCenter", "HjIsShowUserCenter", e);
        }
        return obj;
    }
}
