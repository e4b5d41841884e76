// Replacement for the HJ SDK library's share parameters (the maker's library is not served): this
// channel shares nothing, so it holds nothing.
package com.soltaza.wrapper.bean;

public class HJShareParams {
}
