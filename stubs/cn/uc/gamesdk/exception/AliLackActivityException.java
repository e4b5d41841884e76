// Stand-in for the UC channel SDK's exception for a call without an activity: the sign-in and
// billing service can't be had here.
package cn.uc.gamesdk.exception;

public class AliLackActivityException extends Exception {
    public AliLackActivityException() {
        super("no activity");
    }
}
