/*
 * Calls HJWrapper.exitGame with no arguments and no listener, then returns null; no exception
 * handling is done here.
 */
package reborn.ane.hj.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.imp.HJWrapper;

public class HjExitGame implements FREFunction {


    public HjExitGame() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        HJWrapper.getInstance().exitGame();
        return null;
    }
}
