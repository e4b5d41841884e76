// Replacement for the HJ SDK library's result codes (the maker's library is not served): the
// messages that go with each result code sent to the game.
package com.soltaza.wrapper;

public enum HJResultCode {
    SUCCESS, FAILED, INIT_SUCCESS, INIT_FAILED, LOGIN_SUCCESS, LOGIN_FAILED, LOGOUT_SUCCESS,
    LOGOUT_FAILED, EXIT_GAME, CONTINUE_GAME, PAY_SUCCESS, PAY_FAILURE, PAY_CANCEL, HJ_NOT_LOGIN
}
