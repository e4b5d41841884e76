/*
 * Builds an HJPayInfo from ten positional arguments and starts a payment through HJWrapper.pay;
 * the outcome reaches ActionScript later as a HjPay status event carrying order fields. The
 * argument order must match the setter order below, and any error while reading arguments or
 * calling pay is only logged, with null returned.
 */
package reborn.ane.hj.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soltaza.wrapper.bean.HJOrderInfo;
import com.soltaza.wrapper.bean.HJPayInfo;
import com.soltaza.wrapper.imp.HJWrapper;

import java.math.BigDecimal;

public class HjPay implements FREFunction {


    public HjPay() {
    }

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        try {
            int index = 0;
            HJPayInfo payInfo = new HJPayInfo();
            // new BigDecimal(double) keeps the exact binary value of the double, so 0.1 becomes
            // 0.1000000000000000055511151231257827021181583404541015625.
            BigDecimal moneyAmount = new BigDecimal(freObjects[index++].getAsDouble());
            // Rounding half up to two decimals turns that 0.1 into 0.10 and 1.5 into 1.50.
            moneyAmount = moneyAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
            payInfo.setMoneyAmount(moneyAmount);
            // The remaining nine string arguments go in this order: product name, product id, app
            // name, user name, user id, cp info, user level, server id, pay ext; too few arguments
            // throws before pay is called.
            payInfo.setProductName(freObjects[index++].getAsString());
            payInfo.setProductId(freObjects[index++].getAsString());
            payInfo.setAppName(freObjects[index++].getAsString());
            payInfo.setAppUserName(freObjects[index++].getAsString());
            payInfo.setAppUserId(freObjects[index++].getAsString());
            payInfo.setCpInfo(freObjects[index++].getAsString());
            payInfo.setAppUserLevel(freObjects[index++].getAsString());
            payInfo.setServerId(freObjects[index++].getAsString());
            payInfo.setPayExt(freObjects[index++].getAsString());

            HjResultDispatch<HJOrderInfo> listener = new HjResultDispatch<HJOrderInfo>(freContext,"HjPay");
            HJWrapper.getInstance().pay(freContext.getActivity(), payInfo,listener);
        } catch (Exception e) {
            Log.e("HjPay", "HjPay error",e);
        }
        return null;
    }
}
