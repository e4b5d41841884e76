/*
 * Returns whether HJWrapper offers an anti-addiction query, wrapped as an FREObject boolean. Only
 * FREWrongThreadException is caught, and in that case null is returned; other exceptions propagate
 * to the caller.
 */
package reborn.ane.hj.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjHasAntiAddictionQuery implements FREFunction {


    public HjHasAntiAddictionQuery() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        FREObject obj = null;
        try {
            boolean flag = HJWrapper.getInstance().hasAntiAddictionQuery();
            obj = FREObject.newObject(flag);
        } catch (FREWrongThreadException e) {
            Log.e("HjHasAntiAddictionQuery", "HjHasAntiAddictionQuery error", e);
        }
        return obj;
    }
}
