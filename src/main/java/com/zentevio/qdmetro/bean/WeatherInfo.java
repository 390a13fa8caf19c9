/*
 * Read-only holder of a weather text and a temperature text, each exposed through a getter; the
 * class offers no setters.
 */
package com.zentevio.qdmetro.bean;

public class WeatherInfo {

    private String weather;
    private String temperature;

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
