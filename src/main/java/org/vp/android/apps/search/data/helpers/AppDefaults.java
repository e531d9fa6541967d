/*
 * Declares the contract for an app-wide settings store: a large set of string constants plus the
 * methods that hold and expose configuration. As interface fields, every constant is implicitly
 * public, static and final, so all implementers and importers share one copy of each string. A
 * String-to-Object HashMap can be replaced through setAppDefaults, checked with hasAppDefaults and
 * read whole or per key. Further getter and setter pairs carry site, release, tracking, DOM-stats
 * and API-URL settings, and handleUniversalLink receives incoming links.
 */
package org.vp.android.apps.search.data.helpers;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;

public interface AppDefaults {
    /**
     * These two hold readable English labels, unlike the upper-case identifier strings that
     * follow.
     */
    String _BRANDING_ADD_TO_AB_LABEL = "Add Agent To Contacts";
    String _RECOMMEND_AGENT_LABEL = "Recommend This Agent";

    //domain properties
    String _AD_SEARCH_URL = "SEARCH_URL";
    /**
     * Each _AD_ constant's value is its own name without the leading _AD_, for example _AD_LOG_URL
     * holds LOG_URL. The one exception is _AD_SHARE_ROOT_DOMAIN, whose value keeps the AD_ prefix.
     */
    String _AD_WEB_REGISTRATION_URL = "WEB_REGISTRATION_URL";
    String _AD_WEB_REGISTRATION_SUCCESS_URL = "WEB_REGISTRATION_SUCCESS_URL";
    String _AD_LOG_URL = "LOG_URL";
    String _AD_STREET_VIEW_URL = "STREET_VIEW_URL";
    String _AD_POI_URL = "POI_URL";

    //account texts
    String _AD_NEW_ACCOUNT_TEXT = "NEW_ACCOUNT_TEXT";
    String _AD_EXISTING_ACCOUNT_TEXT = "EXISTING_ACCOUNT_TEXT";

	//main menu
	String _AD_MAIN_MENU = "MAIN_MENU";
	/**
	 * Every menu block from here through the office menu declares a pair of strings: the menu name
	 * and the same name ending in _TARGETS. There are eleven pairs in all.
	 */
	String _AD_MAIN_MENU_TARGETS = "MAIN_MENU_TARGETS";

	//listing summary menu
	String _AD_LISTING_SUMMARY_ACTION_MENU = "LISTING_SUMMARY_ACTION_MENU";
	String _AD_LISTING_SUMMARY_ACTION_MENU_TARGETS = "LISTING_SUMMARY_ACTION_MENU_TARGETS";

	//map search menu
	String _AD_MAP_SEARCH_ACTION_MENU = "MAP_SEARCH_ACTION_MENU";
	String _AD_MAP_SEARCH_ACTION_MENU_TARGETS = "MAP_SEARCH_ACTION_MENU_TARGETS";

    //mc menu
    String _AD_MORTGAGE_CALCULATOR_ACTION_MENU = "MORTGAGE_CALCULATOR_ACTION_MENU";
    String _AD_MORTGAGE_CALCULATOR_ACTION_MENU_TARGETS = "MORTGAGE_CALCULATOR_ACTION_MENU_TARGETS";

	//listing detail menu
	String _AD_LISTING_DETAIL_ACTION_MENU = "LISTING_DETAIL_ACTION_MENU";
	String _AD_LISTING_DETAIL_ACTION_MENU_TARGETS = "LISTING_DETAIL_ACTION_MENU_TARGETS";

	//favorites action menu
	String _AD_FAVORITES_ACTION_MENU = "FAVORITES_ACTION_MENU";
	String _AD_FAVORITES_ACTION_MENU_TARGETS = "FAVORITES_ACTION_MENU_TARGETS";

    //favorites charts action menu
    String _AD_FAVORITES_CHARTS_ACTION_MENU = "FAVORITES_CHARTS_ACTION_MENU";
    String _AD_FAVORITES_CHARTS_ACTION_MENU_TARGETS = "FAVORITES_CHARTS_ACTION_MENU_TARGETS";

	//recently viewed menu
	String _AD_RECENTLY_VIEWED_ACTION_MENU = "RECENTLY_VIEWED_ACTION_MENU";
	String _AD_RECENTLY_VIEWED_ACTION_MENU_TARGETS = "RECENTLY_VIEWED_ACTION_MENU_TARGETS";

	//map view menu
	String _AD_MAP_VIEW_ACTION_MENU = "MAP_VIEW_ACTION_MENU";
	String _AD_MAP_VIEW_ACTION_MENU_TARGETS = "MAP_VIEW_ACTION_MENU_TARGETS";

	//share listing menu
	String _AD_SHARE_OPTIONS_MENU = "SHARE_OPTIONS_MENU";
	String _AD_SHARE_OPTIONS_MENU_TARGETS = "SHARE_OPTIONS_MENU_TARGETS";

	//office menu
	String _AD_OFFICE_ACTION_MENU = "OFFICE_ACTION_MENU";
	String _AD_OFFICE_ACTION_MENU_TARGETS = "OFFICE_ACTION_MENU_TARGETS";

    //defaults
    String _AD_DEFAULT_EMAIL = "DEFAULT_EMAIL";
    String _AD_DEFAULT_PHONE = "DEFAULT_PHONE";
    String _AD_DEFAULT_LISTING_EMAIL_URL = "DEFAULT_LISTING_EMAIL_URL";
    String _AD_PREFERRED_AGENT_INSTRUCTIONS = "PREFERRED_AGENT_INSTRUCTIONS";

    String _AD_SITE = "SITE";
    String _AD_APP_REFERER_HEADER = "APP_REFERER_HEADER";
    String _AD_DEFAULT_COLOR = "DEFAULT_COLOR";
    String _AD_NAVBAR_COLOR = "NAVBAR_COLOR";
    String _AD_TOOLBAR_COLOR = "TOOLBAR_COLOR";
    /**
     * The value has no underscore between TOOLBAR and HEIGHT, so a lookup by the string
     * TOOLBAR_HEIGHT would not match this constant.
     */
    String _AD_TOOLBARHEIGHT = "TOOLBARHEIGHT";
    String _AD_DEFAULT_ICON_TINT = "DEFAULT_ICON_TINT";
    String _AD_DEFAULT_ICON_TINT_ON = "DEFAULT_ICON_TINT_ON";

    //search defaults
    String _AD_MINX = "MINX";
    /**
     * A minimum and a maximum on each of two axes give the opposite corners of a rectangle, the
     * same shape that LatLngBounds describes with southwest and northeast points.
     */
    String _AD_MINY = "MINY";
    String _AD_MAXX = "MAXX";
    String _AD_MAXY = "MAXY";
    String _AD_MAX_RESULTS = "MAX_RESULTS";

    String _AD_REQUEST_INFO_CC = "REQUEST_INFO_CC";
    String _AD_REQUEST_INFO_BCC = "REQUEST_INFO_BCC";
    String _AD_SHOWING_REQUEST_CC = "SHOWING_REQUEST_CC";
    String _AD_SHOWING_REQUEST_BCC = "SHOWING_REQUEST_BCC";

    String _AD_VOW_TEXT = "VOW_TEXT";

    String _AD_HIDE_SOLD_STATS = "HIDE_SOLD_STATS";

    /**
     * These two drop the _AD_ prefix from the constant name, but the value still follows the same
     * pattern, e.g. _HASCOLLECTIONS holds HASCOLLECTIONS.
     */
    String _HIDE_DOM_STATS = "HIDE_DOM_STATS";
    String _HASCOLLECTIONS = "HASCOLLECTIONS";
    String _AD_PASS_PRES_AGENT = "PASS_PRES_AGENT";

    //agent data
    String _AD_HIDES_AGENTS = "HIDES_AGENTS";
    String _AD_HIDES_AGENTS_ASSIGNED = "HIDES_AGENTS_ASSIGNED";

    //notification properties
    String _AD_SMS_INFO_REQUEST = "SMS_INFO_REQUEST";
    String _AD_SMS_SHOWING_REQUEST = "SMS_SHOWING_REQUEST";
    String _AD_SMS_BODY = "SMS_BODY";
    String _AD_FACEBOOK_BODY = "FACEBOOK_BODY";
    String _AD_TWITTER_BODY = "TWITTER_BODY";

    //menu selections
    String _TARGET_CALL = "CALL";
    String _TARGET_SMS_AGENT = "SMS_AGENT";
    String _TARGET_INFO_REQUEST = "INFO_REQUEST";
    String _TARGET_INFO_REQUEST_URL = "INFO_REQUEST_URL";
    String _TARGET_SHOWING_REQUEST = "SHOWING_REQUEST";
    String _TARGET_SHOWING_REQUEST_URL = "SHOWING_REQUEST_URL";

    String _TARGET_AGENTS = "AGENTS";
    String _TARGET_CALL_AGENT = "CALL_AGENT";

    String _TARGET_LIFESTYLE = "LIFESTYLE";
    String _TARGET_DIRECTIONS = "DIRECTIONS";
    String _TARGET_CONTACT = "CONTACT";
    String _TARGET_SHARE = "SHARE";
    String _TARGET_SHARE_EMAIL = "SHARE_EMAIL";
    String _TARGET_SHARE_FACEBOOK = "SHARE_FACEBOOK";
    String _TARGET_SHARE_TWITTER = "SHARE_TWITTER";
    String _TARGET_SHARE_SMS = "SHARE_SMS";
    String _TARGET_STREETVIEW = "STREETVIEW";
    String _TARGET_VIEW_DETAILS = "VIEW_DETAILS";
    String _TARGET_VIEW_SUMMARY = "VIEW_SUMMARY";
    String _TARGET_VIEW_VIDEO = "VIEW_VIDEO";
    /**
     * The value does not follow the name: comparisons must use MORTGAGE_APP, not
     * VIEW_MORTGAGE_CALCULATOR.
     */
    String _TARGET_VIEW_MORTGAGE_CALCULATOR = "MORTGAGE_APP";
    String _TARGET_VIEW_STATISTICS = "VIEW_STATISTICS";
    String _TARGET_LISTING_SUMMARY_SAVE_SEARCH = "LISTING_SUMMARY_SAVE_SEARCH";
    String _TARGET_LISTING_SUMMARY_SORT_SUMMARY = "LISTING_SUMMARY_SORT_SUMMARY";
    String _TARGET_SHOW_ON_MAP = "SHOW_ON_MAP";
    String _TARGET_CRITERIA_SEARCH = "CRITERIA_SEARCH";
    String _TARGET_FAVORITES = "FAVORITES";
    String _TARGET_RECENTLY_VIEWED = "RECENTLY_VIEWED";
    String _TARGET_SAVED_SEARCHES = "SAVED_SEARCHES";
    String _TARGET_SEARCH_FOR_LOCATION = "SEARCH_FOR_LOCATION";
    String _TARGET_MAP_SEARCH = "MAP_SEARCH";
    String _TARGET_MAP_SEARCH_CRITERIA = "MAP_SEARCH_CRITERIA";
    String _TARGET_MAP_SEARCH_SAVE = "MAP_SEARCH_SAVE";
    String _TARGET_RESET_MAP_VIEW = "RESET_MAP_VIEW";
    String _TARGET_FAVORITES_SORT_SUMMARY = "FAVORITES_SORT_SUMMARY";
    String _TARGET_FAVORITES_COMPARE = "FAVORITES_COMPARE";
    String _TARGET_CHOOSE_CHART = "CHOOSE_CHART";
    String _TARGET_MAP_STYLE = "MAP_STYLE";
    String _TARGET_OFFICES = "OFFICES";
    String _TARGET_VOW = "VOW";

    String _TARGET_OPEN_HOUSE_MAP_SEARCH = "OPEN_HOUSE_MAP_SEARCH";

    //agent menu selections
    String _TARGET_BRANDING_PHONE = "BRANDING_PHONE";
    String _TARGET_BRANDING_SMS = "BRANDING_SMS";
    String _TARGET_BRANDING_EMAIL = "BRANDING_EMAIL";
    String _TARGET_BRANDING_ADDCONTACT = "BRANDING_ADDCONTACT";
    /**
     * This is a distinct string from BRANDING_ADDCONTACT above, so the two selections never
     * compare equal.
     */
    String _TARGET_BRANDING_ADD_TO_AB = "BRANDING_ADD_TO_AB";
    String _TARGET_BRANDING_WEB = "BRANDING_WEB";
    String _TARGET_BRANDING_VIDEO = "BRANDING_VIDEO";
    String _TARGET_RECOMMEND_THIS_AGENT = "RECOMMEND_THIS_AGENT";

    //agent presenter
    String _AGENT_BRANDING_HEADER = "AGENT_BRANDING_HEADER";
    String _AGENT_BRANDING_HEADER_TITLE = "AGENT_BRANDING_HEADER_TITLE";

    //Mortgage Calculator
    String _MC_BRANDING_TOGGLE = "MC_BRANDING_TOGGLE";
    String _MC_APP_URL = "MC_APP_URL";
    String _MC_APP_CHART_URL = "MC_APP_CHART_URL";


    String _AD_GA_DISPATCH_PERIOD = "GA_DISPATCH_PERIOD";
    String _AD_GA_ACCOUNT = "GA_ACCOUNT";
    /**
     * This is the only _AD_ constant whose value keeps AD_, so it reads AD_SHARE_ROOT_DOMAIN.
     */
    String _AD_SHARE_ROOT_DOMAIN = "AD_SHARE_ROOT_DOMAIN";

    //Map view system props.
    String _AD_MAP_PROPCOUNT_BGCOLOR = "MAP_PROPCOUNT_BGCOLOR";
    String _AD_MAP_PROPCOUNT_TEXTCOLOR = "MAP_PROPCOUNT_TEXTCOLOR";

    void init(String site, String s);

    /**
     * Values are typed Object, so a caller of getAppValue must cast the result, whereas
     * getAppValueAsString returns a String directly.
     */
    HashMap<String, Object> getAppDefaults();

    void setAppDefaults(HashMap<String, Object> defaults);

    boolean hasAppDefaults();

    Object getAppValue(String key);

    String getAppValueAsString(String key);

    /**
     * LatLngBounds is the Google Maps rectangle type, defined by a southwest and a northeast
     * LatLng corner.
     */
    LatLngBounds getDefaultBounds();

    String getSite();

    String getTestVSProductionDisplay();

    void setTestVSProductionDisplay(String productionDisplay);

    String getBootstrapVersion();

    /**
     * The setter takes the whole Application rather than a boolean, while getIsDebugRelease
     * returns only the boolean.
     */
    void setDebugRelease(Application application);

    boolean getIsDebugRelease();

    boolean usesAppsFlyerTracking();

    void setUsesAppsFlyerTracking(boolean b);

    /**
     * The getter and setter differ in case (hideDomStats versus setHideDOMStats), and both must be
     * implemented under exactly these names.
     */
    boolean hideDomStats();

    void setHideDOMStats(boolean b);

    void handleUniversalLink(Context context, Uri data);

    /**
     * The base URL is held as a plain String, not a Uri, so any parsing is left to whoever uses
     * it.
     */
    void setVpAgentAPIBaseURLString(String url);

    String getVpAgentAPIBaseURLString();

    boolean usesLeadBoosterTracking();

    void setUsesLeadBoosterTracking(boolean b);
}
