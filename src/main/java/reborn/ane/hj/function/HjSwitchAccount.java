/*
 * Calls HJWrapper.switchAccount with no arguments and no listener created here, then returns null.
 */
package reborn.ane.hj.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjSwitchAccount implements FREFunction {


    public HjSwitchAccount() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        HJWrapper.getInstance().switchAccount();
        return null;
    }
}
