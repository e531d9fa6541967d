/*
 * Holds app-wide settings for the AppDefaults interface in one eagerly created instance. Some
 * values live only in fields, while others are also written through InstanceStateHelper under the
 * instance key AppDefaults. The string getters return the field when it is non-empty and otherwise
 * read the stored string. The setters for the API base URL, the test-versus-production text and
 * the app defaults map save with a far-future date. init sets site and bootstrapVersion only in
 * memory and clears the three tracking flags, and all stored access goes through
 * ContextManager.getContext().
 */
package org.vp.android.apps.search.common.helpers;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Date;
import java.util.HashMap;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.listingsearch.helpers.ContextManager;

public class MainAppDefaults implements AppDefaults
{
    private static final String _TAG = MainAppDefaults.class.getName();
    public static final String INSTANCE_ITEM_KEY = "AppDefaults";

    private static MainAppDefaults ourInstance = new MainAppDefaults();

    public static MainAppDefaults getInstance()
    {
        return ourInstance;
    }

    private String site;
    private String vpAgentAPIBaseURLString;
    private String testVSProductionDisplay;
    private String bootstrapVersion;
    /**
     * Key-to-value map read by getAppValue, reloaded from storage whenever it is null or empty.
     */
    private HashMap<String, Object> appDefaults;
    private boolean hideDOMStats;
    private boolean usesAppsFlyerTracking;
    private boolean usesLeadBoosterTracking;
    /**
     * Set only by setDebugRelease, and false until that runs.
     */
    private boolean isDebugRelease;

    @Override
    public String getSite()
    {
        String returnValue = "";

        if(site != null && site.length() > 0)
        {
            returnValue = this.site;
        }
        else
        {
            // init does not store site, so this fallback returns a value only when a record with
            // item key site exists, and an empty string otherwise.
            returnValue = InstanceStateHelper.restoreString(ContextManager.getContext(), INSTANCE_ITEM_KEY, "site");
        }

        return returnValue;
    }

    @Override
    public String getVpAgentAPIBaseURLString()
    {
        String returnValue = "";

        if(this.vpAgentAPIBaseURLString != null  && this.vpAgentAPIBaseURLString.length() > 0)
        {
            returnValue = this.vpAgentAPIBaseURLString;
        }
        else
        {
            returnValue = InstanceStateHelper.restoreString(ContextManager.getContext(), INSTANCE_ITEM_KEY, "vpAgentAPIBaseURLString");
        }

        return returnValue;
    }

    @Override
    public String getTestVSProductionDisplay()
    {
        String returnValue = "";

        if(this.testVSProductionDisplay != null  && this.testVSProductionDisplay.length() > 0)
        {
            returnValue = this.testVSProductionDisplay;
        }
        else
        {
            returnValue = InstanceStateHelper.restoreString(ContextManager.getContext(), INSTANCE_ITEM_KEY, "testVSProductionDisplay");
        }

        return returnValue;
    }

    @Override
    public void init(String location, String version)
    {
        this.site = location;
        this.bootstrapVersion = version;
        this.hideDOMStats = false;
        this.usesAppsFlyerTracking = false;
        this.usesLeadBoosterTracking = false;
    }

    @Override
    public void setVpAgentAPIBaseURLString(String vpAgentAPIBaseURLString)
    {
        this.vpAgentAPIBaseURLString = vpAgentAPIBaseURLString;

        // new Date(Long.MAX_VALUE), the latest time a Date can hold, is stored as the record's
        // date.
        InstanceStateHelper.saveString(
                ContextManager.getContext(),
                INSTANCE_ITEM_KEY,
                "vpAgentAPIBaseURLString",
                this.vpAgentAPIBaseURLString,
                new Date(Long.MAX_VALUE));
    }

    @Override
    public void setTestVSProductionDisplay(String testVSProductionDisplay)
    {
        this.testVSProductionDisplay = testVSProductionDisplay;

        InstanceStateHelper.saveString(
                ContextManager.getContext(),
                INSTANCE_ITEM_KEY,
                "testVSProductionDisplay",
                this.testVSProductionDisplay,
                new Date(Long.MAX_VALUE));
    }

    @Override
    public String getBootstrapVersion()
    {
        String returnValue = "";
        if(bootstrapVersion != null && bootstrapVersion.length() > 0)
        {
            returnValue = this.bootstrapVersion;
        }
        else
        {
            // As with site, init keeps bootstrapVersion in memory only, so this read depends on a
            // stored record with item key bootstrapVersion.
            returnValue = InstanceStateHelper.restoreString(ContextManager.getContext(), INSTANCE_ITEM_KEY, "bootstrapVersion");
        }
        return returnValue;
    }

    @Override
    public HashMap<String, Object> getAppDefaults()
    {
        return this.appDefaults;
    }

    @Override
    public boolean hasAppDefaults()
    {
        boolean returnValue = false;
        if(appDefaults != null && appDefaults.size() > 0)
        {
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    public void setAppDefaults(HashMap<String, Object> hmAppDefaults)
    {
        // The field is set before saving, so readers see the new map even if saveHashMap logs a
        // JSONException and writes nothing.
        this.appDefaults = hmAppDefaults;

        InstanceStateHelper.saveHashMap(
                ContextManager.getContext(),
                INSTANCE_ITEM_KEY,
                "appDefaults",
                appDefaults,
                new Date(Long.MAX_VALUE));
    }

    @Override
    public void setHideDOMStats(boolean hideDOMStats)
    {
        // This flag and the two tracking flags below live only in memory and are reset to false by
        // each init.
        this.hideDOMStats = hideDOMStats;
    }

    @Override
    public boolean hideDomStats()
    {
        return this.hideDOMStats;
    }

    @Override
    public void setUsesAppsFlyerTracking(boolean usesAppsFlyerTracking)
    {
        this.usesAppsFlyerTracking = usesAppsFlyerTracking;
    }

    @Override
    public boolean usesAppsFlyerTracking()
    {
        return this.usesAppsFlyerTracking;
    }

    @Override
    public void setUsesLeadBoosterTracking(boolean usesLeadBoosterTracking)
    {
        this.usesLeadBoosterTracking = usesLeadBoosterTracking;
    }


    @Override
    public boolean usesLeadBoosterTracking()
    {
        return this.usesLeadBoosterTracking; }

    @Override
    public Object getAppValue(String key)
    {
        // Only an empty or absent map triggers a reload, so an empty stored map means a storage
        // read on every call.
        if (this.appDefaults == null || appDefaults.size() <= 0)
        {
            this.appDefaults = InstanceStateHelper.restoreHashMap(
                    ContextManager.getContext(),
                    INSTANCE_ITEM_KEY,
                    "appDefaults");
        }

        // A missing key and a null value both return an empty string, which callers cannot tell
        // apart from a stored empty string.
        if (this.appDefaults.get(key) != null)
        {
            return this.appDefaults.get(key);
        }

        return "";
    }

    @Override
    public String getAppValueAsString(String key)
    {
        Object appValue = getAppValue(key);
        String returnValue = "";

        try
        {
            // A ClassCastException from strSafe is logged and leaves the empty string as the
            // result.
            returnValue = StringHelper.strSafe(appValue);
        }
        catch (ClassCastException cce)
        {
            VPLog.w(_TAG, "Could not cast app value with type " + appValue.getClass().getName() + " to string: " + cce.toString());
        }

        return returnValue;
    }

    @Override
    public LatLngBounds getDefaultBounds()
    {
        // MINY and MAXY are read as latitudes and MINX and MAXX as longitudes. With MINY 40, MAXY
        // 41, MINX -75 and MAXX -73, the bounds run from southwest (40, -75) to northeast (41,
        // -73). LatLngBounds throws IllegalArgumentException when the southern latitude exceeds
        // the northern one.
        float northBound = StringHelper.floatValue(getAppValue("MAXY"));
        float southBound = StringHelper.floatValue(getAppValue("MINY"));
        float eastBound = StringHelper.floatValue(getAppValue("MAXX"));
        float westBound = StringHelper.floatValue(getAppValue("MINX"));

        return new LatLngBounds(new LatLng(southBound, westBound), new LatLng(northBound, eastBound));
    }

    /**
     * Compared with the hashCode of each signing certificate of the installed package.
     */
    private final static int DEBUG_SIGNATURE_HASH =  230912096;
    @Override
    public void setDebugRelease(Application application)
    {
        VPLog.d(_TAG, "--- Start setDebugRelease ---");

        try
        {
            // Sets isDebugRelease to true and returns on the first signature whose hashCode equals
            // DEBUG_SIGNATURE_HASH. When none match or the package lookup fails, the flag ends up
            // false.
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] sigs = packageInfo.signatures;

            for(int i = 0; i < sigs.length; i++)
            {
                VPLog.d(_TAG, "Signiture:" + sigs[i].hashCode());

                if (sigs[i].hashCode() ==  DEBUG_SIGNATURE_HASH)
                {
                    this.isDebugRelease = true;
                    return;
                }
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            VPLog.e(_TAG, "Package name not found: " + e.toString());
        }

        this.isDebugRelease = false;
    }


    @Override
    public boolean getIsDebugRelease()
    {
        return this.isDebugRelease;
    }

    @Override
    public void handleUniversalLink(Context c, Uri uri)
    {
    }
}
