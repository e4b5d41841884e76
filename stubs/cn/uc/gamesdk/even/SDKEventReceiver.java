// Stand-in for the UC channel SDK's event receiver: the sign-in and billing service can't be had
// here. A receiver's @Subscribe methods get the SDK's events.
package cn.uc.gamesdk.even;

public abstract class SDKEventReceiver {
}
