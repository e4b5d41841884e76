// Replacement for the HJ SDK library's result listener (the maker's library is not served).
package com.soltaza.wrapper.listener;

public interface HJResultDispatchListener<T> {
    void dispatchResult(int code, String message, T data);
}
