/*
 * Declares Retrofit endpoints for map and VR content: countries, provinces, scenic spots by
 * province, by country or by search, panoramas and street views. Every method is a suspend POST
 * that sends its DTO as the request body. Each gets back a DataResponse, which wraps a plain List
 * for countries and provinces and a PagedList for the other five.
 */
package com.solneto.xbqsdk.net.mapvr

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.PanoramasDto
import com.solneto.xbqsdk.net.mapvr.dto.ProvinceListDto
import com.solneto.xbqsdk.net.mapvr.dto.ProvinceScenicSpotsDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.Panorama
import com.solneto.xbqsdk.net.mapvr.vo.Province
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.net.mapvr.vo.StreetView

import retrofit2.http.Body
import retrofit2.http.POST

interface MapVRApi {
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/countries")
    suspend fun getCountries(@Body dto: BaseDto): DataResponse<List<Country>>
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/provinces")
    suspend fun getProvinces(@Body dto: ProvinceListDto): DataResponse<List<Province>>
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/province_scenicspots")
    suspend fun getProvinceScenicspots(@Body dto: ProvinceScenicSpotsDto): DataResponse<PagedList<ScenicSpot>>
    /**
     * Sends the same ProvinceListDto as getProvinces, yet returns a paged list of scenic spots.
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/country_scenicspots")
    suspend fun getCountryScenicspots(@Body dto: ProvinceListDto): DataResponse<PagedList<ScenicSpot>>
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/panoramas")
    suspend fun getPanoramas(@Body dto: PanoramasDto): DataResponse<PagedList<Panorama>>
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/search_scenicspots")
    suspend fun getSearchScenicspots(@Body dto: SearchScenicSpotDto): DataResponse<PagedList<ScenicSpot>>
    /**
     * Shares PanoramasDto with getPanoramas; only the path and the element type differ.
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/streetviews")
    suspend fun getStreetList(@Body dto: PanoramasDto): DataResponse<PagedList<StreetView>>
}
