/*
 * Declares the app's HTTP API as a Retrofit service interface with one method per server endpoint,
 * and every endpoint is sent as POST. Retrofit builds the implementation at runtime and resolves
 * each relative path against the base URL of the Retrofit instance that creates it. Most methods
 * take a map that the configured converter serializes as the request body. A few methods put an id
 * or mobile number into the path, and some take typed request objects, multipart parts or no body
 * at all. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it; the response body is then converted into the named model class, or left as a raw
 * JsonElement or Any.
 */
package com.norrirex.webservice

import com.norrirex.activity.ActQueryDetail
import com.norrirex.fragment.FragAskQuery
import com.norrirex.models.ModelAllCrop
import com.norrirex.models.ModelAppVersion
import com.norrirex.models.ModelBanner
import com.norrirex.models.ModelCrop
import com.norrirex.models.ModelCropActivity
import com.norrirex.models.ModelCropStage
import com.norrirex.models.ModelCropStageDetail
import com.norrirex.models.ModelDealer
import com.norrirex.models.ModelDist
import com.norrirex.models.ModelKc
import com.norrirex.models.ModelLanguage
import com.norrirex.models.ModelLogin
import com.norrirex.models.ModelMandal
import com.norrirex.models.ModelMandi
import com.norrirex.models.ModelMarket
import com.norrirex.models.ModelMarketLocation
import com.norrirex.models.ModelMarketPrice
import com.norrirex.models.ModelMyCrop
import com.norrirex.models.ModelNewLaunch
import com.norrirex.models.ModelNotification
import com.norrirex.models.ModelPestType
import com.norrirex.models.ModelProduct
import com.norrirex.models.ModelProductCategory
import com.norrirex.models.ModelProductDetail
import com.norrirex.models.ModelRecommand
import com.norrirex.models.ModelSolution
import com.norrirex.models.ModelSplashImg
import com.norrirex.models.ModelState
import com.norrirex.models.ModelUploadFile
import com.norrirex.models.ModelVillage
import com.norrirex.models.ModelWeatherCurrent
import com.norrirex.models.ModelWeatherForecast
import com.norrirex.models.ModelWeatherHourly
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * A returned Call can be executed or enqueued only once, so a retry needs call.clone(). The keys
 * and value types in the body maps are not checked here, so a misspelled key still compiles and is
 * sent as given.
 */
interface ApiInterface {
    @POST("languages/list-all")
    fun getLanguages(@Body hashMap: HashMap<String, Any>): Call<ModelLanguage>

    @POST("settings/splash/get")
    fun getSplash(@Body hashMap: HashMap<String, Any>): Call<ModelSplashImg>

    /**
     * Returns a JsonElement rather than a model, so callers must read fields from the raw tree
     * themselves. The same holds for forgotPwd, the settings getters, the count endpoints and
     * registerDevice.
     */
    @POST("auth/reset-password")
    fun resetPwd(@Body forgotpwd: Map<String, String>): Call<JsonElement>

    /**
     * Sign-in, sign-up, OTP generation, OTP verification and getProfile all parse into ModelLogin,
     * so a change to that model affects every one of these flows.
     */
    @POST("auth/signin")
    fun login(@Body login: Map<String, String>): Call<ModelLogin>

    @POST("auth/signup")
    fun signup(@Body signup: HashMap<String, Any>): Call<ModelLogin>

    /**
     * Retrofit URL-encodes the mobile value before putting it into the path, so a value containing
     * "/" becomes "%2F" rather than an extra path segment. Every other {id} placeholder below is
     * handled the same way.
     */
    @POST("auth/generate/{mobile}")
    fun otpGenerate(@Path("mobile") mobile: String, @Body hashMap: HashMap<String, String>): Call<ModelLogin>

    @POST("auth/forgot-password")
    fun forgotPwd(@Body forgotpwd: Map<String, String>): Call<JsonElement>

    @POST("auth/verify/{mobile}")
    fun otpVerfity(@Path("mobile") mobile: String, @Body hashMap: HashMap<String, String>): Call<ModelLogin>

    @POST("states/list-all")
    fun getStateList(@Body blank: Map<String, String>): Call<ModelState>

    @POST("districts/list-all")
    fun getDistList(@Body blank: Map<String, String>): Call<ModelDist>

    @POST("mandals/list-all")
    fun getMandalList(@Body blank: Map<String, String>): Call<ModelMandal>

    /**
     * Posts to the same path as getMandalList and parses the same ModelMandal response.
     */
    @POST("mandals/list-all")
    fun getMandiList(@Body blank: Map<String, String>): Call<ModelMandal>

    @POST("villages/list-all")
    fun getVillageList(@Body blank: Map<String, String>): Call<ModelVillage>

    @POST("notification/list")
    fun getNotification(@Body hashMap: HashMap<String, Any>): Call<ModelNotification>

    @POST("settings/label_expansion/get")
    fun getLabelExpansion(@Body hashMap: HashMap<String, String>): Call<JsonElement>

    /**
     * Neither part is named in its annotation, so each MultipartBody.Part must already carry its
     * own Content-Disposition name. Retrofit writes the parts in parameter order, so the mediaType
     * part comes first and the file part second.
     */
    @POST("upload-media")
    @Multipart
    fun uploadFile(@Part mediaType: MultipartBody.Part, @Part file: MultipartBody.Part): Call<ModelUploadFile>

    @POST("settings/banner-images/get")
    fun getBannerImage(@Body hashMap: HashMap<String, String>): Call<ModelBanner>

    @POST("settings/about/get")
    fun getAbout(@Body hashMap: HashMap<String, String>): Call<JsonElement>

    @POST("settings/call/get")
    fun getPhoneNumber(@Body hashMap: HashMap<String, String>): Call<JsonElement>

    @POST("settings/share/get")
    fun getShareApp(@Body hashMap: HashMap<String, String>): Call<JsonElement>

    @POST("settings/social/get")
    fun getFollowUs(@Body hashMap: HashMap<String, String>): Call<JsonElement>

    /**
     * Unlike the other settings getters, the body map's values are Int, so only integer values can
     * be sent here.
     */
    @POST("settings/version/get")
    fun getAppVersion(@Body blank: Map<String, Int>): Call<ModelAppVersion>

    @POST("dealer/list")
    fun dealerList(@Body hashMap: HashMap<String, Any>): Call<ModelDealer>

    @POST("dealer/list-by-location")
    fun dealerByLocation(@Body hashMap: HashMap<String, Any>): Call<ModelDealer>


    @POST("product-categories/list")
    fun productCategory(@Body productList: Map<String, String>): Call<ModelProductCategory>

    @POST("products/list")
    fun productList(@Body productList: HashMap<String, Any>): Call<ModelProduct>

    @POST("products/search")
    fun searchProduct(@Body hashMap: HashMap<String, Any>): Call<ModelProduct>

    @POST("products/get/{id}")
    fun productDetail(@Path("id") id: String, @Body productList: HashMap<String, String>): Call<ModelProductDetail>

    @POST("markets/list-all")
    fun marketList(@Body hashMap: HashMap<String, String>): Call<ModelMandi>

    @POST("markets/list-by-location")
    fun marketByLocation(@Body hashMap: HashMap<String, Any>): Call<ModelMarketLocation>

    @POST("markets/list-by-crop")
    fun marketByState(@Body hashMap: HashMap<String, Any>): Call<ModelMarket>

    /**
     * marketList, marketCrop and marketCropHistory all parse into ModelMandi, so a change to that
     * model reaches all three.
     */
    @POST("market-history/crops/list")
    fun marketCrop(@Body hashMap: HashMap<String, Any>): Call<ModelMandi>

    /**
     * The price, district, state, country and trends endpoints all parse into ModelMarketPrice, so
     * one model serves every market-history price view.
     */
    @POST("market-history/price")
    fun marketPriceHistory(@Body hashMap: HashMap<String, Any>): Call<ModelMarketPrice>

    @POST("market-history/price-by-district")
    fun marketPriceDistrict(@Body hashMap: HashMap<String, Any>): Call<ModelMarketPrice>

    @POST("market-history/price-by-state")
    fun marketPriceState(@Body hashMap: HashMap<String, Any>): Call<ModelMarketPrice>

    @POST("market-history/price-by-country")
    fun marketPriceCountry(@Body hashMap: HashMap<String, Any>): Call<ModelMarketPrice>

    @POST("market-history/trends")
    fun marketTrendsHistory(@Body hashMap: HashMap<String, Any>): Call<ModelMarketPrice>

    @POST("market-history/crops/list-all")
    fun marketCropHistory(@Body hashMap: HashMap<String, Any>): Call<ModelMandi>

    @POST("product-recommendations/list")
    fun productRecommand(@Body productList: HashMap<String, Any>): Call<ModelRecommand>

    /**
     * The list, search and detail endpoints all return ModelKc, so a single-item detail response
     * is read through the same model type as a list.
     */
    @POST("knowledge-centers/list")
    fun knowledgeCenter(@Body hashMap: HashMap<String, Any>): Call<ModelKc>

    @POST("knowledge-centers/search")
    fun searchKc(@Body hashMap: HashMap<String, Any>): Call<ModelKc>

    @POST("pest-types/list-all")
    fun getPestList(@Body hashMap: HashMap<String, Any>): Call<ModelPestType>

    @POST("knowledge-centers/get/{id}")
    fun knowledgeCenterDetails(@Path("id") id: String, @Body hashMap: HashMap<String, Any>): Call<ModelKc>


    @POST("crops/list")
    fun getCropList(@Body hashMap: HashMap<String, Any>): Call<ModelCrop>

    @POST("crops/search")
    fun searchCrop(@Body hashMap: HashMap<String, Any>): Call<ModelCrop>

    @POST("crop-activities/list")
    fun getCropActivity(@Body hashMap: HashMap<String, String>): Call<ModelCropActivity>

    /**
     * The knowledge-center, new-launch and query counters each have a get path and a reset path.
     * All of them take string-only maps and return a raw JsonElement.
     */
    @POST("me/knowledge-centers/total-count/get")
    fun kcCount(@Body login: Map<String, String>): Call<JsonElement>

    @POST("me/knowledge-centers/category-count/get")
    fun kcCountCategory(@Body login: Map<String, String>): Call<JsonElement>

    @POST("me/knowledge-centers/category-count/reset")
    fun kcCountReset(@Body login: Map<String, String>): Call<JsonElement>

    @POST("me/new-launches/total-count/get")
    fun newCount(@Body login: Map<String, String>): Call<JsonElement>

    @POST("me/new-launches/category-count/get")
    fun newCountCategory(@Body login: Map<String, String>): Call<JsonElement>

    @POST("me/new-launches/category-count/reset")
    fun newCountReset(@Body login: Map<String, String>): Call<JsonElement>

    @POST("me/query/query-count/get")
    fun queryCount(@Body login: Map<String, String>): Call<JsonElement>

    @POST("me/query/query-count/reset")
    fun queryCountReset(@Body login: Map<String, String>): Call<JsonElement>

    @POST("new-launches/list")
    fun newLauches(@Body hashMap: HashMap<String, Any>): Call<ModelNewLaunch>

    @POST("new-launches/get/{id}")
    fun newLaunchDetail(@Path("id") id: String, @Body hashMap: HashMap<String, String>): Call<ModelNewLaunch>

    @POST("new-launches/search")
    fun searchNewLaunch(@Body hashMap: HashMap<String, Any>): Call<ModelNewLaunch>

    @POST("me/profile/crops/list ")
    fun myCrop(@Body hashMap: HashMap<String, Any>): Call<ModelMyCrop>

    /**
     * Creating, updating and deleting profile crops, and creating, updating and replying to
     * queries, all parse into ModelAllCrop. That is also the response type of allCrop and
     * marketCrops.
     */
    @POST("me/profile/crops/create ")
    fun addCrop(@Body hashMap: HashMap<String, Any>): Call<ModelAllCrop>

    @POST("me/profile/crops/update/{id}")
    fun updateCrop(@Path("id") id: String, @Body hashMap: HashMap<String, Any>): Call<ModelAllCrop>

    @POST("me/profile/crops/delete/{id}")
    fun deleteCrop(@Path("id") id: String): Call<ModelAllCrop>

    /**
     * Takes no path or body arguments.
     */
    @POST("me/profile/get")
    fun getProfile(): Call<ModelLogin>

    /**
     * Call<Any> leaves the response untyped, so callers have to cast whatever the converter
     * produces.
     */
    @POST("me/profile/update")
    fun updateProfile(@Body hashMap: HashMap<String, String>): Call<Any>

    /**
     * Takes a single unnamed part, so the caller's MultipartBody.Part supplies both the form field
     * name and the file content.
     */
    @POST("me/profile/update-photo")
    @Multipart
    fun updateProfilePic(@Part file: MultipartBody.Part): Call<JsonElement>

    @POST("me/change-password")
    fun changePwd(@Body changePwd: Map<String, String>): Call<JsonElement>

    /**
     * The whole QueryReq object is serialized as the body. Create and update share this type, so a
     * field added to it is sent by both.
     */
    @POST("me/query/create")
    fun queryCreate(@Body hashMap: FragAskQuery.QueryReq): Call<ModelAllCrop>

    @POST("me/query/list")
    fun queryList(@Body hashMap: HashMap<String, Any>): Call<ModelSolution>

    @POST("me/query/get/{id}")
    fun queryDetail(@Path("id") id: String, @Body hashMap: HashMap<String, Any>): Call<ModelSolution>

    @POST("me/query/update/{id}")
    fun queryUpdate(@Path("id") id: String, @Body hashMap: FragAskQuery.QueryReq): Call<ModelAllCrop>

    /**
     * The ReplyReq object is serialized as the body, and the reply target is expected inside it,
     * since the path has no id.
     */
    @POST("me/query/reply/create")
    fun queryCreateReply(@Body hashMap: ActQueryDetail.ReplyReq): Call<ModelAllCrop>

    @POST("crop-stages/list")
    fun getCropStageList(@Body hashMap: HashMap<String, Any>): Call<ModelCropStage>

    /**
     * The list, detail and search endpoints for crop stages all parse into ModelCropStage.
     */
    @POST("crop-stages/get/{id}")
    fun getCropStageDetails(@Path("id") id: String, @Body hashMap: HashMap<String, Any>): Call<ModelCropStage>

    @POST("crop-stages-recommands/list")
    fun getCropStageRecommandList(@Body hashMap: HashMap<String, Any>): Call<ModelCropStageDetail>

    @POST("crop-stages-recommands/get/{id}")
    fun getCropStageRecommandDetails(@Path("id") id: String, @Body hashMap: HashMap<String, Any>): Call<ModelCropStageDetail>

    /**
     * Uses the same path, argument types and return type as getCropStageRecommandDetails.
     */
    @POST("crop-stages-recommands/get/{id}")
    fun getCropStagePest(@Path("id") id: String, @Body hashMap: HashMap<String, Any>): Call<ModelCropStageDetail>

    @POST("crop-stages/search")
    fun searchCropStages(@Body hashMap: HashMap<String, Any>): Call<ModelCropStage>

    @POST("crop-stages-recommands/search")
    fun searchCropRecommand(@Body hashMap: HashMap<String, Any>): Call<ModelCropStageDetail>

    /**
     * Each weather endpoint has its own response model: current, hourly and forecast data are not
     * interchangeable.
     */
    @POST("weather/current/get")
    fun weatherCurrent(@Body hashMap: HashMap<String, Any>): Call<ModelWeatherCurrent>

    @POST("weather/hourly/get")
    fun weatherHourly(@Body hashMap: HashMap<String, Any>): Call<ModelWeatherHourly>

    @POST("weather/forecast/get")
    fun weatherForecast(@Body hashMap: HashMap<String, Any>): Call<ModelWeatherForecast>

    @POST("crops/list-all")
    fun allCrop(@Body hashMap: HashMap<String, Any>): Call<ModelAllCrop>

    @POST("crops/list-market")
    fun marketCrops(@Body hashMap: HashMap<String, Any>): Call<ModelAllCrop>

    @POST("me/register-device")
    fun registerDevice(@Body login: Map<String, String>): Call<JsonElement>

    @POST("settings/thirdparty/weather/get")
    fun getThirdpartyWeatherMsg(@Body hashMap: HashMap<String, String>): Call<JsonElement>

    @POST("settings/thirdparty/market/get")
    fun getThirdpartyMarketMsg(@Body hashMap: HashMap<String, String>): Call<JsonElement>


}
