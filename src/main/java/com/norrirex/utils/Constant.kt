/*
 * Holds the app's shared constants: endpoint paths relative to BASE_URL, date-format patterns,
 * notification and media type tags, SharedPreferences keys and Intent extra keys. Everything sits
 * in the companion object, so callers read values as Constant.NAME without creating an instance.
 * Paths ending in "/" expect an id to be appended by the caller. Paths without a leading slash
 * depend on BASE_URL ending in "/" to join correctly. The stored strings are what the server and
 * saved preferences see, so changing a value changes behaviour even if the constant's name stays
 * the same.
 */
package com.norrirex.utils

class Constant {

    companion object {

        /**
         * Root prefix for every relative endpoint path below; its trailing slash is what separates
         * it from a path such as "states/list-all".
         */
        const val BASE_URL = "https://backend.farmservice.example:10000/app/"
        const val BASE_URL_WEATHER = "https://www.skymetweather.com/media/"
        /**
         * Prefix for asset file names returned by the server; NOIMAGE_URL is a fixed file under
         * this same assets path.
         */
        const val IMAGE_URL = "https://backend.farmservice.example:10000/assets/"
        const val TERMS_URL  = "https://backend.farmservice.example:9101/#/public/terms/condition/"
        const val NOIMAGE_URL = "https://backend.farmservice.example:10000/assets/1508183006648_placeholder2.jpg"

        /**
         * These "list-all" paths take no id suffix, unlike the "get/" paths further down that end
         * in a slash.
         */
        const val STATE_LIST = "states/list-all"
        const val DIST_LIST = "districts/list-all"
        const val MANDAL_LIST = "mandals/list-all"
        const val VILLAGE_LIST = "villages/list-all"
        const val GET_LANGUAGES = "languages/list-all"
        const val ALL_CROP = "crops/list-all"
        const val SPLASH_IMAGE = "settings/splash/get"
        const val BANNER_IMAGE = "settings/banner-images/get"
        const val LABEL_EXPANSION = "settings/label_expansion/get"
        const val ABOUT_ADAMA = "settings/about/get"
        const val PHONE_NUMBER = "settings/call/get"
        const val SHARE_APP = "settings/share/get"
        const val FOLLOW_US = "settings/social/get"
        const val THIRDPARTY_WEATHER_MSG = "settings/thirdparty/weather/get"
        const val THIRDPARTY_MARKET_MSG = "settings/thirdparty/market/get"
        const val WEATHER_CURRENT = "weather/current/get"
        const val WEATHER_FORECAST = "weather/forecast/get"
        const val WEATHER_HOURLY = "weather/hourly/get"
        const val MARKET_BYSTATE = "markets/list-by-crop"
        const val MARKET_BYLOCATION = "markets/list-by-location"
        const val DEALER_BYLOCATION = "dealer/list-by-location"
        const val DEALER_LIST = "dealer/list"
        const val KNOWLEDGE_CENTERS = "knowledge-centers/list"
        /**
         * The trailing slash means the caller appends the knowledge-center id to form the full
         * path.
         */
        const val KNOWLEDGE_CENTERS_DETAILS = "knowledge-centers/get/"
        const val NOTIFICATION_LIST = "notification/list"
        const val PRODUCT_CATEGORY = "product-categories/list"
        const val PRODUCT_LIST = "products/list"
        const val CROP_STAGE = "crop-stages/list"
        const val CROP_STAGE_DETAIL = "crop-stages/get/"
        const val CROP_STAGE_RECOMMAND_LIST = "crop-stages-recommands/list"
        const val CROP_STAGE_RECOMMAND_DETAILS = "crop-stages-recommands/get/"
        /**
         * Holds the same string as CROP_STAGE_RECOMMAND_DETAILS, so both constants reach the same
         * endpoint with an appended id.
         */
        const val CROP_STAGE_PEST = "crop-stages-recommands/get/"
        const val PRODUCT_RECOMMAND = "product-recommendations/list"
        const val NEW_LAUNCHES = "new-launches/list"
        const val NEW_LAUNCH_DETAIL = "new-launches/get/"
        const val PEST_LIST = "pest-types/list-all"
        /**
         * Count endpoints come in pairs: a "get" path reads a count and the matching "reset" path
         * clears it.
         */
        const val KC_COUNT = "me/knowledge-centers/total-count/get"
        const val KC_CATECOUNT = "me/knowledge-centers/category-count/get"
        const val KC_RESET_COUNT = "me/knowledge-centers/category-count/reset"
        const val NEWLAUNCE_COUNT = "me/new-launches/total-count/get"
        const val NEWLAUNCE_CATECOUNT = "me/new-launches/category-count/get"
        const val NEWLAUNCE_RESET_COUNT = "me/new-launches/category-count/reset"
        const val QUERY_COUNT = "me/query/query-count/get"
        const val QUERY_RESET_COUNT = "me/query/query-count/reset"
        const val APP_VERSION = "settings/version/get"
        /**
         * Market-history paths share one prefix and differ by the scope of the result: crops,
         * price, trends, or price by district, state or country.
         */
        const val MARKET_CROP_HISTORY_ALL = "market-history/crops/list-all"
        const val MARKET_CROP_HISTORY = "market-history/crops/list"
        const val MARKET_PRICE_HISTORY = "market-history/price"
        const val MARKET_TRENDS_HISTORY = "market-history/trends"
        const val MARKET_PRICE_DISTRICT = "market-history/price-by-district"
        const val MARKET_PRICE_STATE = "market-history/price-by-state"
        const val MARKET_PRICE_COUNTRY = "market-history/price-by-country"
        /**
         * Search paths mirror the list paths of the same resource, with "search" in place of
         * "list".
         */
        const val SEARCH_KC = "knowledge-centers/search"
        const val SEARCH_NEWLAUNCH = "new-launches/search"
        const val SEARCH_CROP = "crops/search"
        const val SEARCH_PRODUCT = "products/search"
        const val SEARCH_CROPSTAGES = "crop-stages/search"
        const val SEARCH_CROP_RECOMMAND = "crop-stages-recommands/search"
        const val MARKET_CROP = "crops/list-market"
        const val FILE_UPLOAD = "upload-media"

        /**
         * In this pattern, T and Z are quoted, so a SimpleDateFormat-style parser matches them as
         * literal characters and does not read Z as a time zone; the seconds carry exactly three
         * fraction digits (SSS).
         */
        const  val DF_SERVER = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" // server date format
        /**
         * Display pattern giving a two-digit day, abbreviated month name, a comma, then the
         * four-digit year; the month name depends on the formatter's locale.
         */
        const val DF_ddMMMyyyy = "dd MMM, yyyy"
        const val DF_ddMMyyyy = "dd/MM/yyyy"


        // user auth
        const val SIGNUP = "auth/signup"
        const val LOGIN = "auth/signin"
        const val FORGOT_PWD = "auth/forgot-password"
        /**
         * The OTP paths end in "/" because a value, such as the mobile number, is appended to
         * them.
         */
        const val OTP_GENERATE = "auth/generate/"
        const val OTP_VERIFY = "auth/verify/"
        const val RESET_PWD = "auth/reset-password"

        //user profile
        const val UPDATE_PROFILE = "me/profile/update"
        const val GET_PROFILE = "me/profile/get"
        const val UPDATE_PROFILE_PIC = "me/profile/update-photo"
        const val CHANGE_PWD = "me/change-password"
        const val ADD_CROP = "me/profile/crops/create"
        /**
         * Update and delete paths end in "/" so the crop id can be appended; create and list take
         * none.
         */
        const val UPDATE_CROP = "me/profile/crops/update/"
        const val MY_CROP = "me/profile/crops/list"
        const val DELETE_CROP = "me/profile/crops/delete/"
        const val REGISTER_DEVICE = "me/register-device"

        //Queries
        const val QUERY_UPDATE = "me/query/update/"
        const val QUERY_LIST = "me/query/list"
        const val QUERY_REPLY = "me/query/reply/create"
        const val QUERY_DETAIL = "me/query/get/"
        const val QUERY_CREATE = "me/query/create"


        //Notification
        const val NOTIFICATION_TYPE_NOTIFICATION = "notification"
        const val NOTIFICATION_TYPE_DASHBOARD = "dashboard"
        const val NOTIFICATION_TYPE_WEATHER = "weather"
        const val NOTIFICATION_TYPE_MARKETPLACESNEARBY = "marketPlacesNearBy"
        const val NOTIFICATION_TYPE_MARKETPLACESSTATE = "marketPlacesState"
        const val NOTIFICATION_TYPE_DEALERLOCATORNEARBY = "dealerLocatorNearBy"
        const val NOTIFICATION_TYPE_KNOWLEDGECENTERLIST = "knowledgeCenterList"
        const val NOTIFICATION_TYPE_KNOWLEDGECENTERDETAILS = "knowledgeCenterDetails"
        const val NOTIFICATION_TYPE_PRODUCTSLIST = "productsList"
        const val NOTIFICATION_TYPE_PRODUCTDETAILS = "productDetails"
        const val NOTIFICATION_TYPE_CROPSTAGEDETAILS = "cropStageDetails"
        const val NOTIFICATION_TYPE_CROPRECOMMENDATIONDETAILS = "cropRecommendationDetails"
        const val NOTIFICATION_TYPE_WHATSNEWLIST = "whatsNewList"
        const val NOTIFICATION_TYPE_WHATSNEWDETAILS = "whatsNewDetails"
        const val NOTIFICATION_TYPE_MYCROPS = "myCrops"
        const val NOTIFICATION_TYPE_PROFILE = "profile"
        const val NOTIFICATION_TYPE_CROPCALENDERLIST = "cropCalenderList"
        const val NOTIFICATION_TYPE_CROPCALENDERDETAILS = "cropCalenderDetails"
        const val NOTIFICATION_TYPE_FARMERSERVICESQUERY = "farmerServicesQuery"
        const val NOTIFICATION_TYPE_FARMERSERVICESSOLUTION = "farmerServicesSolution"
        const val NOTIFICATION_TYPE_QUERY = "query"
        const val NOTIFICATION_TYPE_CROPACTIVITY = "cropactivity"
        const val NOTIFICATION_TYPE_WHATSNEW = "whatsNew"
        const val NOTIFICATION_TYPE_KNOWLEDGECENTER = "knowledgeCenter"
        const val NOTIFICATION_TYPE_QRCODEREADER = "qrCodeReader"
        const val NOTIFICATION_TYPE_LAUNCH = "launch"
        const val NOTIFICATION_TYPE_EVENT = "event"
        const val NOTIFICATION_TYPE_CAMPAIGN = "campaign"
        const val NOTIFICATION_TYPE_PRODUCT = "product"


        /**
         * Media kind tags used to tell image, video and audio content apart.
         */
        const val MEDIA_IMAGE = "image"
        const val MEDIA_VIDEO = "video"
        const val MEDIA_AUDIO = "audio"

        const val CROP_ACTIVITY = "crop-activities/list"

        /**
         * A const Int, so each use site receives the value 10 directly.
         */
        const val limit = 10

        //Preferences
        const val PREF_REGISTERED = "registratered"
        const val PREF_SPLASH = "splash"
        const val PREF_USERID = "userid"
        const val PREF_ISLOGIN_FIRST = "is_login_first"
        const val PREF_REG_ID = "registration_id"
        const val PREF_ACCESS_TOKEN = "access_token"
        const val PREF_USER_FIRSTNAME = "user_firstname"
        const val PREF_USER_LASTNAME = "user_lastname"
        const val PREF_USER_PHOTO = "pref_user_photo"
        const val PREF_LANGUAGE = "pref_language"
        const val PREF_LANGUAGE_ID = "pref_language_id"

        /**
         * Intent extra keys: the sender and the receiving screen must use the same constant, or
         * the lookup finds nothing.
         */
        const val EXTRA_STATE = "extra_state"
        const val EXTRA_STATE_ID = "extra_state_id"
        const val EXTRA_DIST = "extra_dist"
        const val EXTRA_DIST_ID = "extra_dist_id"
        const val EXTRA_MARKET_ID = "extra_market_id"
        const val EXTRA_CROP_ID = "extra_crop_id"
        const val EXTRA_MOBILE = "extra_mobile"
        const val EXTRA_LATITUDE = "extra_latitude"
        const val EXTRA_LONGITUDE = "extra_longitude"
        const val EXTRA_NEARBY = "extra_nearby"
        const val EXTRA_DISTANCE = "extra_distance"
        const val EXTRA_ID = "extra_id"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_BLOG = "extra_blog"
        const val EXTRA_CROP = "extra_crop"
        const val EXTRA_PRODUCT = "extra_product"
        const val EXTRA_MODEL = "extra_model"
        const val EXTRA_DATE = "extra_date"

    }
}
