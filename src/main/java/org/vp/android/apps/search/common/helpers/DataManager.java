/*
 * Holds app-wide search and session values in one eagerly created singleton. These include the
 * sort order and direction, client and agent ids, search notification ID, last location, cached
 * directions and the recently viewed list. Several setters also write their value through
 * InstanceStateHelper under the instance key "DataManager", with a created date of Long.MAX_VALUE.
 * Most getters return the in-memory field when it is non-empty and otherwise read that stored
 * value. Those persisting calls use ContextManager.getContext(), so a context must be available
 * before they run. DataHelper's age-based cleanup skips the "DataManager" key.
 */
package org.vp.android.apps.search.common.helpers;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.listingsearch.helpers.ContextManager;

public class DataManager implements BaseDataManager {

	private static final String _TAG = DataManager.class.getCanonicalName();

	/**
	 * Created when the class loads. Every getInstance call returns this same object.
	 */
	private static DataManager ourInstance = new DataManager();
	private ArrayList<HashMap<String, Object>> recentlyViewed;
	private String ascDesc;
	private String cd_SearchNotificationID;
	private String client_id;
	private String clientAgent;
	private String clientAgentImage;
	/**
	 * Non-empty by default, so getSort returns it without reading storage until a caller sets the
	 * field to an empty value.
	 */
	private String sort = "L_LISTING_PRICE";
	private String site;

	public static DataManager getInstance() {
		return ourInstance;
	}

	// Cached Google directions, keyed by location
	private HashMap<String, String> googleDirectionCache = new HashMap<String, String>();

	@Override
	public String getGoogleDirectionsForLocation(String destination) {
		return StringHelper.strSafe(this.googleDirectionCache.get(destination));
	}

	@Override
	public void setGoogleDirectionsForLocation(String destination, String directionsJson) {
		this.googleDirectionCache.put(destination, directionsJson);
	}

	// Last known location

	private Double lastKnownLatitude;
	private Double lastKnownLongitude;

	@Override
	public void setLastKnownLocation(Location location) {
		// Throws if location is null. Only the two coordinates are kept.
		this.lastKnownLatitude = location.getLatitude();
		this.lastKnownLongitude = location.getLongitude();
	}

	@Override
	public Double getLastKnownLatitude() {
		// Zero counts as unset, so a latitude of exactly 0 reads as null, as it does before any
		// location is set.
		if (this.lastKnownLatitude != null && this.lastKnownLatitude != 0) {
			return this.lastKnownLatitude;
		}
		return null;
	}

	@Override
	public Double getLastKnownLongitude() {
		if (this.lastKnownLongitude != null && this.lastKnownLongitude != 0) {
			return this.lastKnownLongitude;
		}
		return null;
	}

	@Override
	public String getAscDesc() {
		if (this.ascDesc != null && this.ascDesc.length() > 0) {
			return this.ascDesc;
		}
		// Reached when the field is null or empty, for example after a restart.
		return InstanceStateHelper.restoreString(ContextManager.getContext(), "DataManager", "ascDesc");
	}

	@Override
	public void setAscDesc(String value) {
		this.ascDesc = value;
		if (value != null) {
			// A null value clears only the field and leaves any stored value in place, so the
			// getter then returns the stored one.
			InstanceStateHelper.saveString(ContextManager.getContext(), "DataManager", "ascDesc", this.ascDesc, new Date(Long.MAX_VALUE));
		}
	}

	@Override
	public String getSort() {
		if (this.sort != null && this.sort.length() > 0) {
			return this.sort;
		}
		return InstanceStateHelper.restoreString(ContextManager.getContext(), "DataManager", "sort");
	}

	@Override
	public void setSort(String value) {
		this.sort = value;
		if (value != null) {
			InstanceStateHelper.saveString(ContextManager.getContext(), "DataManager", "sort", this.sort, new Date(Long.MAX_VALUE));
		}
	}

	@Override
	public String getSite() {
		if (this.site != null && this.site.length() > 0) {
			return this.site;
		}
		// Falls back to the stored "site" item when the field is null or empty.
		return InstanceStateHelper.restoreString(ContextManager.getContext(), "DataManager", "site");
	}

	/**
	 * Returns the L_CD_MLS value of each map in list order, or an empty list when no list has been
	 * set.
	 */
	@Override
	public ArrayList<String> getRecentlyViewedSet() {

		VPLog.d(_TAG, "--- Start getRecentlyViewSet ---");
		ArrayList<String> recentlyViewedSet = new ArrayList<String>();
		if (this.recentlyViewed != null) {
			for (int i = 0; i < this.recentlyViewed.size(); i++) {

				HashMap<String, Object> item = this.recentlyViewed.get(i);

				String cd_mls = HashMapHelper.getString(item, "L_CD_MLS");
				recentlyViewedSet.add(cd_mls);
			}
		} else {
			VPLog.w(_TAG, "recentlyViewed is null");
		}
		return recentlyViewedSet;
	}

	@Override
	public boolean isNotificationPromptVisible() {
		return this.isNotificationPromptVisible;
	}

	@Override
	public void setNotificationPromptVisible(boolean value) {
		this.isNotificationPromptVisible = value;
	}

	private boolean isNotificationPromptVisible;

	@Override
	public String getIncomingSearch() {
		// Reads only the field and never falls back to the stored copy that the setter writes.
		return incomingSearch;
	}

	@Override
	public void setIncomingSearch(String value) {
		incomingSearch = value;
		if (value != null) {
			InstanceStateHelper.saveString(ContextManager.getContext(), "DataManager", "incomingSearch", incomingSearch, new Date(Long.MAX_VALUE));
		}
	}

	private String incomingSearch;

	@Override
	public void setClientId(String clientId) {
		this.client_id = clientId;
		if (clientId != null) {
			// Unlike setAscDesc, a null here also deletes the stored item, so the getter will not
			// bring the old id back.
			InstanceStateHelper.saveUniqueString(ContextManager.getContext(), "DataManager", "client_id", this.client_id, new Date(Long.MAX_VALUE));
		} else {
			InstanceStateHelper.deleteWithInstanceStateKeyAndItemKey(ContextManager.getContext(), "DataManager", "client_id");
		}
	}

	@Override
	public void setClientAgent(String value) {
		this.clientAgent = value;

		if (value == null) {
			InstanceStateHelper.deleteWithInstanceStateKeyAndItemKey(ContextManager.getContext(), "DataManager", "clientAgent");
		} else {
			InstanceStateHelper.saveUniqueString(ContextManager.getContext(), "DataManager", "clientAgent", this.clientAgent, new Date(Long.MAX_VALUE));
		}
	}

	@Override
	public String getClientAgent() {
		// The value must also parse to a positive number. For example, "12" is returned, while "0"
		// or "abc" falls through to the stored value.
		if (this.clientAgent != null && this.clientAgent.length() > 0 && StringHelper.intValue(this.clientAgent) > 0) {
			return this.clientAgent;
		}
		String loaded = InstanceStateHelper.restoreString(ContextManager.getContext(), "DataManager", "clientAgent");
		// Returns null when the stored value is empty or not a positive number.
		if (loaded.length() > 0 && StringHelper.intValue(loaded) > 0) {
			return loaded;
		}
		return null;
	}


	@Override
	public void setClientAgentImage(String clientAgentImage) {
		VPLog.d(_TAG, "--- Start setClientAgentImage ---");
		this.clientAgentImage = clientAgentImage;

		if (clientAgentImage == null) {
			InstanceStateHelper.deleteWithInstanceStateKeyAndItemKey(ContextManager.getContext(), "DataManager", "clientAgentImage");
		} else {
			InstanceStateHelper.saveUniqueString(ContextManager.getContext(), "DataManager", "clientAgentImage", this.clientAgentImage, new Date(Long.MAX_VALUE));
		}
	}

	@Override
	public String getClientAgentImage() {
		if (this.clientAgentImage != null && this.clientAgentImage.length() > 0) {
			return this.clientAgentImage;
		}
		return InstanceStateHelper.restoreString(ContextManager.getContext(), "DataManager", "clientAgentImage");
	}

	@Override
	public void setRecentlyViewed(ArrayList recentlyViewed) {
		this.recentlyViewed = recentlyViewed;
	}

	@Override
	public String getClientId() {
		if (this.client_id != null && this.client_id.length() > 0) {
			return this.client_id;
		}
		// The loaded value is cached in the field, so later calls skip storage once it is
		// non-empty.
		this.client_id = InstanceStateHelper.restoreString(ContextManager.getContext(), "DataManager", "client_id");
		if (this.client_id.length() > 0) {
			return this.client_id;
		} else {
			return null;
		}
	}

	@Override
	public void setSearchNotificationID(String SearchNotificationID) {
		this.cd_SearchNotificationID = SearchNotificationID;
		if (SearchNotificationID != null) {
			// As with setAscDesc, a null leaves the stored ID in place.
			InstanceStateHelper.saveUniqueString(ContextManager.getContext(), "DataManager", "cd_SearchNotificationID", this.cd_SearchNotificationID, new Date(Long.MAX_VALUE));
		}
	}

	@Override
	public String getSearchNotificationId() {
		if (this.cd_SearchNotificationID != null && this.cd_SearchNotificationID.length() > 0) {
			return this.cd_SearchNotificationID;
		} else {
			return InstanceStateHelper.restoreString(ContextManager.getContext(), "DataManager", "cd_SearchNotificationID");
		}
	}
}
