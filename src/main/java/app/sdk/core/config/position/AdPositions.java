package app.sdk.core.config.position;

/**
 * The app's ad placements: scene keys of the ad config ("ad_key"[].scene_key in config.json or the
 * cached "config:json"), under which AdManager.getPlacementBean gives a placement's switch and ads.
 */
public final class AdPositions {
    // main screen (MainActivity): placements preloaded on start, and the exit ad on back
    public static final String PLACEMENT_1 = "placement_1";
    public static final String PLACEMENT_2 = "placement_2";
    public static final String PLACEMENT_3 = "placement_3";
    public static final String PLACEMENT_4 = "placement_4";
    public static final String HOME_MAIN_EXIT = "home_main_exit";
    public static final String PLACEMENT_6 = "placement_6";
    public static final String PLACEMENT_7 = "placement_7";
    public static final String PLACEMENT_8 = "placement_8";

    // weather tab (WeatherChildFragment): the three slots of a city page
    public static final String IN_WEATHER_FLOW_ONE = "in_weather_flow_one";
    public static final String IN_WEATHER_FLOW_TWO = "in_weather_flow_two";
    public static final String IN_WEATHER_FLOW_THREE = "in_weather_flow_three";

    // weather alerts (WeatherWarningActivity)
    public static final String IN_WARNING = "in_warning";

    // add city (AddCityActivity): the new-city slot and the top slot
    public static final String IN_NEW = "in_new";
    public static final String IN_NEW_TOP = "in_new_top";

    // city list (DeleteCityActivity)
    public static final String DELETE_CITY_AD_ID = "in_delete_city";

    // tools tab (ToolsFragment): the two placements it preloads
    public static final String TOOLS_PRIMARY = "tools_primary";
    public static final String TOOLS_SECONDARY = "tools_secondary";

    // antivirus result (AntivirusOverResultActivity): the result ad and the banner
    public static final String ANTIVIRUS_RESULT = "antivirus_result";
    public static final String ANTIVIRUS_BANNER = "antivirus_banner";

    // radiation check and hotspot share results: the result ad, and each page's flow ad
    public static final String IN_RESULT_VIDEO = "in_result_video";
    public static final String RADIATION_FLOW = "radiation_flow";
    public static final String HOTSPOT_FLOW = "hotspot_flow";

    // deep-clean result (BaseResultActivity): the result ad and the banner
    public static final String DEEP_CLEAN_RESULT = "deep_clean_result";
    public static final String DEEP_CLEAN_BANNER = "deep_clean_banner";
}
