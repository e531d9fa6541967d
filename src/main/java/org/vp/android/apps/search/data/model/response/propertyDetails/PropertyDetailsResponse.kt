package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rules apply: missing keys keep these defaults, and IMAGES and TABLE
 * then default to empty lists, not null.
 */
@JsonClass(generateAdapter = true)
data class PropertyDetailsResponse(
    val CONTACT: String? = null,
    val HEADER: String? = null,
    val HEADER_CONTAINER_STYLE: HEADERCONTAINERSTYLE? = null,
    val IMAGES: List<String>? = ArrayList(),
    val INITIAL_HEADER_HEIGHT: String? = null,
    val LEADBOOSTER_DATA: LEADBOOSTERDATA? = null,
    val PRESENTED_BY: String? = null,
    val PRICE: String? = null,
    val SHARE_TXT: String? = null,
    var TABLE: List<CellsTable?>?= ArrayList(),
    val TAXES: String? = null,
    val UNIVERSAL_DETAIL_LINK: String? = null,
    val HEADER_PHOTO: String? =null,
    val cd_MLS: String? =null,
    val enc_site: String? =null,

    ) {
    /**
     * Returns null when LEADBOOSTER_DATA is absent, but still throws if it is present with any
     * field null.
     */
    fun toLeadBoosterMap(): HashMap<String, Any> ?{
         return LEADBOOSTER_DATA?.toLeadBoosterMap()
    }
}

/**
 * All fields are kept as raw strings, so any parsing of colours or sizes happens wherever they are
 * used.
 */
@JsonClass(generateAdapter = true)
data class HEADERCONTAINERSTYLE(
    val backgroundColor: String? = null,
    val backgroundRepeat: String? = null,
    val backgroundSize: String? = null,
    val backgroundPositionY:String?=null,
    val topAndBottomPadding:String?=null,
    val highlightedFont:String?=null,
    val headerFontSize:String?=null

)

/**
 * Fields are var, so the values can be changed after parsing before toLeadBoosterMap builds its
 * map.
 */
@JsonClass(generateAdapter = true)
data class LEADBOOSTERDATA(
    var PropId:  String ? =null,
    var ProjId:  String ? =null,
    var PropTyp:  String ? =null,
    var LocTitl:  String ? =null,
    var CityName:  String ? =null,
    var CtyNm:  String ? =null,
    var StateOrProvince:  String ? =null,
    var CurrentValue:  String ? =null,
    var SqFtMax:  String ? =null,
    var SqFtMin:  String ? =null,
    var Larea:  String ? =null,
    var Bds:  String ? =null,
    var Bths:  String ?=null,
    var Regn:  String ? =null,
    var Upda8:  String ? =null,
    var Lat:  String ?=null,
    var Long:  String ?=null,
    var IMAGES:String?=null,
    var ImgC:  String ? =null,
    var zip:  String ? =null,
    var type:  String ? =null
){
        /**
         * Every field must be non-null, otherwise the !! throws NullPointerException; one missing
         * field makes the whole map fail.
         */
        fun toLeadBoosterMap(): HashMap<String, Any>{
            return hashMapOf(
                "PropId" to PropId!!,
                "ProjId" to ProjId!!,
                "PropTyp" to PropTyp!!,
                "LocTitl" to LocTitl!!,
                "CityName" to CityName!!,
                "CtyNm" to CtyNm!!,
                "StateOrProvince" to StateOrProvince!!,
                "CurrentValue" to CurrentValue!!,
                "SqFtMax" to SqFtMax!!,
                "SqFtMin" to SqFtMin!!,
                "Larea" to Larea!!,
                "Bds" to Bds!!,
                "Bths" to Bths!!,
                "Regn" to Regn!!,
                "Upda8" to Upda8!!,
                 "Lat" to Lat!!,
                "Long" to Long!!,
                "IMAGES" to IMAGES!!,
                "ImgC" to ImgC!!,
                "zip" to zip!!,
                "type" to type!!
                )
        }
}
//Regn = Region , Ctry Nm = Country name, ProvinceState =State
@JsonClass(generateAdapter = true)
data class CellsTable(
    val CDEFAULT:String?= null,
    val CHEADER:String?= null,
    val OVERFLOW:String?= null,
    val cont_type: String? = null,
    val id_pre: String? = null,
    val slider_selected: String? = null,

)
