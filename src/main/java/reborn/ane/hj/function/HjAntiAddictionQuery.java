/*
 * Starts the HJWrapper anti-addiction query for the context's activity and returns null at once;
 * the result arrives later through HjResultDispatch as a HjAntiAddictionQuery status event.
 */
package reborn.ane.hj.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjAntiAddictionQuery implements FREFunction {


    public HjAntiAddictionQuery() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        HJWrapper.getInstance().antiAddictionQuery(freContext.getActivity(), new HjResultDispatch<String>(freContext,"HjAntiAddictionQuery"));
        return null;
    }
}
