/*
 * Calls HJWrapper.other with the context's activity, passing no listener, and returns null.
 */
package reborn.ane.hj.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjOther implements FREFunction {


    public HjOther() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        HJWrapper.getInstance().other(freContext.getActivity());
        return null;
    }
}
