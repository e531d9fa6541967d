/*
 * Declares the Retrofit endpoints of the listing service, which Apifactory turns into an
 * implementation running through its header-adding client and Moshi converter. Paths have no
 * leading slash, so they resolve under the base URL's own path. Most methods are suspend functions
 * that return the JSON reply as an untyped map for callers to read by key. Parameters travel one
 * of two ways: @QueryMap entries go into the URL query even on POST, while @FieldMap entries on
 * @FormUrlEncoded methods go into a form body.
 */
package org.vp.android.apps.search.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Stops Kotlin from writing wildcard generics such as Map<String, ? extends Object> into the Java
 * signatures, so Retrofit and Moshi see exact Map<String, Object> types when they parse each
 * method.
 */
@JvmSuppressWildcards
interface RVPApi {

    /**
     * With no parameters, Retrofit sends this POST with an empty body and only the interceptor's
     * headers. The reply map comes from Moshi's default handling of Any: objects become maps,
     * arrays become lists, and every number becomes a Double, so 5 is read back as 5.0.
     */
    @POST("account/getPasswordChangeCells")
    suspend fun getPasswordCells(): Map<String, @JvmSuppressWildcards Any>

    /**
     * Each map value is turned into text with toString() and appended to the URL as a query
     * parameter, and the POST body stays empty.
     */
    @POST("account/updatePassword")
    suspend fun changePassword(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

    @POST("account/updatePasswordWithToken")
    suspend fun changePasswordWithToken(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

    @POST("account/removeNotificationToken")
    suspend fun removeNotificationToken(): Map<String, @JvmSuppressWildcards Any>

    @POST("contact/addPhoneCell")
    suspend fun addPhoneCell(): Map<String, @JvmSuppressWildcards Any>

    /**
     * Same query-string encoding: for example, a map of a to 1 and b to true is sent as
     * ?a=1&b=true.
     */
    @POST("contact/contactDetailWithCellDefinition")
    suspend fun contactDetailWithCellDefinition(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

    @POST("contact/addAddressCell")
    suspend fun addAddressCell(): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("contact/deleteAddress")
    suspend fun deleteAddress(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * Credentials passed in this map are sent as URL query parameters, not in a body.
     */
    @POST("account/authenticateExistingAccount")
    suspend fun login(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

    @POST("account/validateEncryptedAccount")
    suspend fun loginWithEncryptedPass(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

    @POST("account/resendPassword")
    suspend fun resetPassword(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

    /**
     * Retrofit rejects a null key or value in any of these maps with IllegalArgumentException when
     * the call is built; the non-null Map<String, Any> type keeps Kotlin callers from passing one.
     */
    @POST("account/createNewAccount")
    suspend fun signUp(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

    /**
     * Retrofit URL-encodes both keys and values of the form fields, so callers pass raw text.
     */
    @FormUrlEncoded
    @POST("search/search")
    suspend fun search(
        @FieldMap request: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("search/headerDrawerStats90d180d365d")
    suspend fun getStats(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("search/getDetail")
    suspend fun getDetail(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * Any non-2xx reply makes a suspend call throw retrofit2.HttpException instead of returning a
     * map, and network failures surface as IOException, so callers must catch both.
     */
    @POST("search/setPriceTracker")
    suspend fun setPriceTracker(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * The only map here typed Map<String, String>, so callers must convert numbers and flags to
     * text themselves before the call.
     */
    @POST("list/list")
    suspend fun getFiltersCriteriaList(
        @QueryMap requestMap: Map<String, String>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("list/keywords")
    suspend fun getKeywordsList(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * Query-string POST; compare the form-body save just below, which sends its map in the body
     * instead.
     */
    @POST("savedSearch/saveSearchCellDefinitions")
    suspend fun saveSearchCellsDefinitions(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("savedSearch/save")
    suspend fun saveSearch(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("contact/savedSearchCells")
    suspend fun saveSearchCells(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * Query-string parameters, with the same untyped map reply as the other saved-search calls.
     */
    @POST("savedSearch/loadSearch")
    suspend fun loadSavedSearch(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("savedSearch/getCountsForSavedSearch")
    suspend fun getCountsForSavedSearch(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("contact/priceTrackerCells")
    suspend fun priceTrackerCells(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * A GET with no parameters; Retrofit never attaches a body to a GET.
     */
    @GET("collections/invitePersonCells")
    suspend fun getInvitePersonCells(): Map<String, @JvmSuppressWildcards Any>

    @GET("collections/addCollaborator")
    suspend fun addCollaborator(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("savedSearch/changesSinceDaysBack")
    suspend fun getChangesSinceDaysBack(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * The collections calls from here down to deleteCollection all send their map as a form body.
     */
    @FormUrlEncoded
    @POST("collections/fetchCollectionComments")
    suspend fun fetchCollectionComments(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("collections/addCollectionComment")
    suspend fun addCollectionComment(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("collections/collectionPickerCells")
    suspend fun getCollectionPickerCells(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("collections/addListingToCollection")
    suspend fun addListingToCollection(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("collections/editCollectionCells")
    suspend fun getAddOrEditCollectionCells(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("collections/collectionListingsCells")
    suspend fun getCollectionsPropertyListings(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("collections/collectionsCells")
    suspend fun getCollectionsCells(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("collections/collectionCount")
    suspend fun getCollectionsCount(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("collections/deleteCollection")
    suspend fun deleteCollection(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * Favourite add and remove both send the map in the query string.
     */
    @POST("favorites/addFavorite")
    suspend fun addFavourite(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("favorites/removeFavorite")
    suspend fun removeFavourite(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("search/getPOICellsFromMapItems")
    suspend fun getPOICellsFromMapItems(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("contact/fetchFavoriteNotifications")
    suspend fun getFavoriteNotifications(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("contact/fetchActiveNotifications")
    suspend fun getActiveNotifications(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * A POST, while the agent loaders below are GETs; both kinds put the map in the query string.
     */
    @POST("connect/loadOffices")
    suspend fun getOffices(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @GET("connect/loadActiveAgents")
    suspend fun loadActiveAgents(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @GET("connect/loadAgents")
    suspend fun loadAgents(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @GET("connect/agentInformation")
    suspend fun getAgentInfo(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("connect/fetchPreferredAgentDetail")
    suspend fun getPreferredAgentDetail(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("connect/fetchNonPreferredAgentDetail")
    suspend fun getNonPreferredAgentDetail(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("connect/fetchAgentAboutMeCells")
    suspend fun getAgentAboutMeCells(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("connect/fetchAgentTestimonialsCells")
    suspend fun getAgentTestimonialsCells(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * Form-body request, unlike the other connect calls around it, which use query parameters.
     */
    @FormUrlEncoded
    @POST("connect/agentListingsCells")
    suspend fun getAgentPropertyListing(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("connect/fetchCompanyCells")
    suspend fun getCompanyCells(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("contact/favoritesCells")
    suspend fun favouriteCells(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * No parameters: Retrofit sends an empty POST body carrying only the interceptor's headers.
     */
    @POST("contact/contactLists")
    suspend fun getContactList(): Map<String, @JvmSuppressWildcards Any>

    @POST("contact/fetchNotification")
    suspend fun getSavedSearchNotificationsListing(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @POST("account/getVOWLoginCells")
    suspend fun getLoginCells(
        @QueryMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * These three lead-sending methods share the same form-body shape and differ only in path; the
     * caller chooses which one to use.
     */
    @FormUrlEncoded
    @POST("connect/loggedInWebLead")
    suspend fun sendMeInfoLoggedIn(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("connect/notLoggedInWebLead")
    suspend fun sendMeInfo(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>


    @FormUrlEncoded
    @POST("connect/loggedInWebLeadShoreWAndHostAgent")
    suspend fun sendMeInfoLoggedInShoreWHostAgent(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>


    /**
     * The return type on the following line is ordinary Map output, split across lines only by
     * formatting.
     */
    @FormUrlEncoded
    @POST("contact/refreshContactSimpleRiver")
    suspend fun getAccountCells(
        @FieldMap requestMap: Map<String, Any>
    )
            : Map<String, @JvmSuppressWildcards Any>

    @FormUrlEncoded
    @POST("contact/saveContactV2")
    suspend fun saveContactV2(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    /**
     * Form-body delete; the map is sent in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("savedSearch/deleteSearch")
    suspend fun deleteSearch(
        @FieldMap requestMap: Map<String, Any>
    ): Map<String, @JvmSuppressWildcards Any>

    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>

    /**
     * Create and update send their map in the query string, unlike most other collections calls,
     * which use form bodies.
     */
    @POST("collections/createCollection")
    suspend fun createCollection(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

    @POST("collections/updateCollection")
    suspend fun updateCollection(@QueryMap requestMap: Map<String, Any>): Map<String, @JvmSuppressWildcards Any>

}
