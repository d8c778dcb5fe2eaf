package com.eldavel.rest

import com.eldavel.rest.response.DetailLocationResponse
import lg.l_2
import vj.f_2
import vj.t_2

interface CommonRestService {

    /**
     * Each value is bound to its annotation string (from, to, package), so renaming a parameter
     * does not change that key.
     */
    @f_2("mapbox/direction")
    fun detailLocation(
            @t_2(encoded = false, value = "from") from_loc: String,
            @t_2(encoded = false, value = "to") to_loc: String,
            @t_2("package") package_name: String): l_2<DetailLocationResponse>

}
