// Stand-in for the UC channel SDK's log levels: the sign-in and billing service can't be had here.
package cn.uc.gamesdk.open;

public enum UCLogLevel {
    DEBUG, ERROR
}
