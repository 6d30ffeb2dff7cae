package io.zaltevia.car.search.api

import io.zaltevia.car.search.bean.SearchResultBean
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Wildcards are suppressed because Retrofit refuses the `Map<String, ?>` body Kotlin would declare.
 */
@JvmSuppressWildcards
interface SearchApi {

    /**
     * Body keys: token (only when logged in), keyWord, pageNo, pageSize, resourceType, subType and
     * the scrollId of the previous page. Hits are marked with <em> in the titles.
     */
    @POST("car-orch/vehicle/mounted/search/v100/searchUnited")
    suspend fun searchUnited(@Body map: Map<String, Any>): BaseJavaResponseModel<SearchResultBean>
}
