// Stand-in for the UC channel SDK's screen orientations: the sign-in and billing service can't be
// had here.
package cn.uc.gamesdk.open;

public enum UCOrientation {
    LANDSCAPE, PORTRAIT
}
