/*
 * Retrofit contract for one GET request returning direction details between two locations.
 */
package com.eldavel.rest

import com.eldavel.rest.response.DetailLocationResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CommonRestService {

    /**
     * With encoded = false Retrofit percent-encodes each value; the Single emits one parsed
     * response or an error.
     */
    @GET("mapbox/direction")
    fun detailLocation(
            @Query(encoded = false, value = "from") from_loc: String,
            @Query(encoded = false, value = "to") to_loc: String,
            @Query("package") package_name: String): Single<DetailLocationResponse>

}
