// Replacement for the HJ SDK library's Application (the maker's library is not served): the game's
// Application builds on it; this replacement needs no set-up of its own.
package com.soltaza.wrapper.imp;

import android.app.Application;

public class HJApplication extends Application {
}
