/**
 * Stand-in for the maker's unpublished result wrapper: it only holds the data it is made with.
 */
package com.teldatro.boot.common.plugin.activerecord;

public class GG<T> {

    private final T data;

    private GG(T data) {
        this.data = data;
    }

    public static <T> GG<T> of(T data) {
        return new GG<>(data);
    }

    public T getData() {
        return data;
    }
}
