/*
 * Returns the HJWrapper channel string wrapped as an FREObject; if reading or wrapping it throws,
 * the error is logged and null is returned.
 */
package reborn.ane.hj.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjGetChannel implements FREFunction {


    public HjGetChannel() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        FREObject obj = null;
        try {
            String channel = HJWrapper.getInstance().getChannel();
            obj = FREObject.newObject(channel);
        } catch (Exception e) {
            Log.e("HjGetChannel", "HjGetChannel error",e);
        }
        return obj;
    }
}
