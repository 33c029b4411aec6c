/*
 * Holds one response string, which toString wraps as Data{response='...'}.
 */
package com.valmelor.android.base_api;

public class Data {

    public String response;

    @Override
    public String toString() {
        return "Data{" +
                "response='" + response + '\'' +
                '}';
    }
}
