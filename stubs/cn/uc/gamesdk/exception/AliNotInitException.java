// Stand-in for the UC channel SDK's exception for a call before initSdk: the sign-in and billing
// service can't be had here.
package cn.uc.gamesdk.exception;

public class AliNotInitException extends Exception {
    public AliNotInitException() {
        super("sdk not initialised");
    }
}
