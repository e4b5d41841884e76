/*
 * Requests GAEA configuration setup from HJWrapper for the context's activity and returns null;
 * the result arrives later as a HjInitGAEAConfig status event via HjResultDispatch.
 */
package reborn.ane.hj.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjInitGAEAConfig implements FREFunction {


    public HjInitGAEAConfig() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        HJWrapper.getInstance().initGAEAConfig(freContext.getActivity(),new HjResultDispatch<String>(freContext,"HjInitGAEAConfig"));
        return null;
    }
}
