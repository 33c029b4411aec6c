package weatherserver

/**
 * The weather server stand-in for tests: started once, on a free port of 127.0.0.1, with the
 * app's base-URL setting pointed at it. Reach it before anything builds app.ui.net.NetworkClient.
 */
object LocalWeatherServer {
    val server: WeatherServer by lazy {
        WeatherServer.start(0, WeatherServer.DEFAULT_DATA).also {
            System.setProperty("weather.api.url", "http://127.0.0.1:${it.port}/")
        }
    }
}
