/*
 * Opens the HJWrapper user center for the context's activity and returns null at once; any result
 * arrives later through HjResultDispatch as a HjEnterUserCenter status event.
 */
package reborn.ane.hj.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjEnterUserCenter implements FREFunction {


    public HjEnterUserCenter() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        HJWrapper.getInstance().enterUserCenter(freContext.getActivity(),new HjResultDispatch<String>(freContext,"HjEnterUserCenter"));
        return null;
    }
}
