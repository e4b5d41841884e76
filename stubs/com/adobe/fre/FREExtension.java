// Stand-in for the Adobe AIR runtime's FREExtension: the AIR runtime can't be had here.
package com.adobe.fre;

public interface FREExtension {
    FREContext createContext(String extId);

    void dispose();

    void initialize();
}
