/*
 * Tests WeatherFragment, the first tab of MainActivity: one page per saved city, the settings and
 * add-city buttons, the consent prompt, the location flow, recreation and the night background.
 * The BeijingGeocoder shadow replaces Geocoder.getFromLocation, so any fix resolves to 东城区 in 北京市.
 * Consent is the "isPrivacy" flag in the default MMKV, and the city list is saved through
 * PrefsHelper under "city"; both are set before weatherTab or the activity builder runs, because
 * the tab reads them while starting. Location tests grant both location permissions and drive the
 * shadow LocationManager.
 */
package app.weather.child.fragment

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import app.airquality.status.PrefsHelper
import app.airquality.status.WeatherIconHelper
import app.net.api.ApiClient
import app.ui.dialog.PrivacyDialog
import com.briteren.MainActivity
import com.briteren.setting.view.SettingActivity
import com.briteren.weather.data.CityBean
import com.tencent.mmkv.MMKV
import com.weather.jinghao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import weatherserver.LocalWeatherServer
import java.util.Locale
import java.util.TimeZone

/** The geocoder answers every fix with a district of 北京. */
@Implements(android.location.Geocoder::class)
class BeijingGeocoder {
    /**
     * Replaces the framework method for every Geocoder under this config; lat, lon and max are
     * ignored and the list always holds this one Address.
     */
    @Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { locality = "北京市"; subLocality = "东城区" })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BeijingGeocoder::class])
class WeatherFragmentTest {
    /**
     * The Robolectric application for the current test; prefs, permissions and system services
     * below all go through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Points ApiClient at the local server's port before the activity is built, so requests made
     * while starting use it. Then it starts MainActivity, idles the main looper and returns the
     * activity with its first WeatherFragment; first() throws if the tab was not added.
     */
    private fun weatherTab(): Pair<MainActivity, WeatherFragment> {
        // Ad events go out after consent: to the weather server stand-in's event endpoint.
        ApiClient.localBaseUrl = "http://127.0.0.1:${LocalWeatherServer.server.port}/v1/"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first()
    }

    // One page per saved city, the buttons, and the consent prompt before consent.
    @Test
    fun pagesTheSavedCitiesAndAsksConsentBeforeAddingACity() {
        PrefsHelper.putList(app, "city", listOf(CityBean("101010100", "北京", false), CityBean("101270101", "成都", false)))
        val (activity, tab) = weatherTab()
        // Two saved cities give two pages and two indicator children in llRound; tvLocation shows
        // the city of the current page.
        assertEquals(2, tab.binding.viewPager.adapter!!.count)
        assertEquals("北京", tab.binding.tvLocation.text.toString())
        assertEquals(2, tab.binding.llRound.childCount)
        // Setting currentItem and idling lets the page-change handling rewrite tvLocation before
        // the check.
        tab.binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("成都", tab.binding.tvLocation.text.toString())

        tab.binding.ivSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The settings intent was removed by nextStartedActivity above, so null here means the
        // add-city click started nothing before consent and showed PrivacyDialog under
        // "tip_dialog" instead.
        tab.binding.ivAddCity.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(tab.childFragmentManager.findFragmentByTag("tip_dialog") is PrivacyDialog)
    }

    // After consent and location permission the located city goes first, with its weather.
    @Test
    fun theLocatedCityGoesFirstAfterConsent() {
        // Consent, permissions, an enabled provider and a fix are all in place before weatherTab,
        // so the tab can locate while it starts.
        MMKV.defaultMMKV().encode("isPrivacy", true)
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The coordinates only need to produce a fix; the shadow geocoder turns any fix into 东城区,
        // which tvLocation must show.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9; longitude = 116.4; time = System.currentTimeMillis()
        })
        // Only 上海 is saved, yet the assertions below expect a single city, marked local, with area
        // code 101010100.
        PrefsHelper.putList(app, "city", listOf(CityBean("101020100", "上海", false)))
        val (_, tab) = weatherTab()
        assertEquals("东城区", tab.binding.tvLocation.text.toString())

        // The located page asks by "lon,lat" alone and shows the nearest city's weather (北京's).
        var page = tab.childFragmentManager.fragments.filterIsInstance<WeatherChildFragment>().first()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && page.binding.tvTemperature.text.isEmpty()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // The page is looked up again on each round, since the tab's pages can be replaced
            // once the located city is added.
            page = tab.childFragmentManager.fragments.filterIsInstance<WeatherChildFragment>().first()
        }
        // The temperature the server gives for 北京, which the located page must show.
        assertEquals("3", page.binding.tvTemperature.text.toString())
        val cities = PrefsHelper.getList<CityBean>(app, "city")
        assertEquals(1, cities.size)
        assertTrue(cities[0].isLocal)
        assertEquals("101010100", cities[0].areaCode)
    }

    /**
     * Sets consent and grants both location permissions like the located-city test, but simulates
     * no fix; the caller sets providers on the returned LocationManager.
     */
    private fun consentAndPermission(): LocationManager {
        MMKV.defaultMMKV().encode("isPrivacy", true)
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    // The tab and its city pages come back when the system recreates the activity.
    @Test
    fun theTabAndItsPagesSurviveRecreation() {
        PrefsHelper.putList(app, "city", listOf(CityBean("101010100", "北京", false), CityBean("101270101", "成都", false)))
        // The controller is kept so recreate can rebuild the activity; the tab is looked up again
        // on the new activity, and its adapter must again have both saved cities.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = controller.get().supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first()
        assertEquals(2, tab.binding.viewPager.adapter!!.count)
    }

    // A location attempt that ends without a fix still lets an added city show on return.
    @Test
    fun aCityAddedAfterAFailedFixIsShown() {
        // GPS is enabled but no location is simulated, so the attempt started by the tvGps click
        // gets no fix.
        shadowOf(consentAndPermission()).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        PrefsHelper.putList(app, "city", listOf(CityBean("101010100", "北京", false)))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = controller.get().supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first()
        tab.binding.tvGps.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The list is rewritten while the activity runs; pause then resume must make the same tab
        // instance pick up the second city.
        PrefsHelper.putList(app, "city", listOf(CityBean("101010100", "北京", false), CityBean("101270101", "成都", false)))
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tab.binding.viewPager.adapter!!.count)
    }

    // Leaving the location settings with location still off does not open them again.
    @Test
    fun locationSettingsLeftOffAreNotReopened() {
        val locationManager = consentAndPermission()
        // With both providers off, starting the tab opens the location source settings;
        // receiveResult then returns RESULT_CANCELED as if the user came back with location still
        // off.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val activity = weatherTab().first
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    // At night the background is a night one.
    @Test
    fun theNightBackgroundIsShownAtNight() {
        val zone = TimeZone.getDefault()
        // Whole hours since the epoch modulo 24 give the current UTC hour.
        val utcHour = ((System.currentTimeMillis() / 3_600_000) % 24).toInt()
        // Picks the offset that makes local time about 02:00, in the range -12 to +11. For UTC
        // hour 20: (2-20+36)%24=18, minus 12 gives +6, and 20+6 is 02:00 the next day. For UTC
        // hour 14: 24%24=0, minus 12 gives -12, and 14-12=2.
        val offset = (2 - utcHour + 36) % 24 - 12
        // %+03d always prints the sign and two digits, e.g. GMT+06:00 or GMT-12:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        try {
            // Code 0 at about 02:00 local time must map to the night background.
            assertEquals(R.mipmap.bg_0_n, WeatherIconHelper.INSTANCE.getBgResIdForCode(app, 0))
        } finally {
            // The default time zone is JVM-wide, so it is restored even when the assertion fails.
            TimeZone.setDefault(zone)
        }
    }
}
