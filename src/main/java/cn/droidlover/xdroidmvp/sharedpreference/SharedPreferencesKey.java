/*
 * Holds the string names under which the app's preference data is stored, as public static fields
 * that other code reads. Each section starts with one base string without a field suffix, followed
 * by keys that mostly extend it with province, city, store, type, month or district plus an index,
 * name, id or value suffix. Saved data is found only by these exact strings, so changing one
 * leaves values written under the old string unreachable.
 */
package cn.droidlover.xdroidmvp.sharedpreference;

/**
 * The fields are not final, so any code can reassign one at runtime, and every later read or write
 * then uses the new string.
 */
public class SharedPreferencesKey {

    /**
     * Base string of the login section; the two keys below extend it with _username and _password.
     */
    public static String SHAREDPERFERENCE = "preference_login";
    public static String PREFERENCE_USERNAME = "preference_login_username";
    public static String PREFERENCE_PASSWORD = "preference_login_password";

    /**导引图*/
    public static String SHAREDPERFERENCE_GUIDE = "preference_guide";
    /**
     * Single key under the guide base string, and the only entry in that section.
     */
    public static String PREFERENCE_GUIDE_SUCCESS = "preference_guide_success";

    //空库预约单
    public static String SHAREDBOOKING= "preference_booking";
    /**
     * The booking section keeps an index, a name and an id for city and for store, but only an
     * index for province.
     */
    public static String SHARED_BOOKING_PROVINCE_INDEX = "preference_booking_province_index";
    public static String SHARED_BOOKING_CITY_INDEX= "preference_booking_city_index";
    public static String SHARED_BOOKING_CITY_NAME= "preference_booking_city_name";
    public static String SHARED_BOOKING_CITY_ID= "preference_booking_city_id";
    public static String SHARED_BOOKING_STORE_INDEX= "preference_booking_store_index";
    public static String SHARED_BOOKING_STORE_NAME= "preference_booking_store_name";
    public static String SHARED_BOOKING_STORE_ID= "preference_booking_store_id";

    //入库单

    public static String SHARED_INSTORAGE= "preference_instorage";
    /**
     * The inbound section adds a type group with index, name and value, where the other groups
     * have an id.
     */
    public static String SHARED_INSTORAGE_PROVINCE_INDEX = "preference_instorage_province_index";
    public static String SHARED_INSTORAGE_TYPE_INDEX= "preference_instorage_type_index";
    public static String SHARED_INSTORAGE_TYPE_NAME= "preference_instorage_type_name";
    public static String SHARED_INSTORAGE_TYPE_VALUE= "preference_instorage_type_value";
    public static String SHARED_INSTORAGE_CITY_INDEX= "preference_instorage_city_index";
    public static String SHARED_INSTORAGE_CITY_NAME= "preference_instorage_city_name";
    public static String SHARED_INSTORAGE_CITY_ID= "preference_instorage_city_id";
    public static String SHARED_INSTORAGE_STORE_INDEX= "preference_instorage_store_index";
    public static String SHARED_INSTORAGE_STORE_NAME= "preference_instorage_store_name";
    public static String SHARED_INSTORAGE_STORE_ID= "preference_instorage_store_id";

    //出库单

    public static String SHARED_TOKESTOCK= "preference_tokestock";
    /**
     * The outbound section mirrors the inbound one under the tokestock prefix, each key matching
     * its inbound counterpart apart from that word.
     */
    public static String SHARED_TOKESTOCK_PROVINCE_INDEX = "preference_tokestock_province_index";
    public static String SHARED_TOKESTOCK_TYPE_INDEX= "preference_tokestock_type_index";
    public static String SHARED_TOKESTOCK_TYPE_NAME= "preference_tokestock_type_name";
    public static String SHARED_TOKESTOCK_TYPE_VALUE= "preference_tokestock_type_value";
    public static String SHARED_TOKESTOCK_CITY_INDEX= "preference_tokestock_city_index";
    public static String SHARED_TOKESTOCK_CITY_NAME= "preference_tokestock_city_name";
    public static String SHARED_TOKESTOCK_CITY_ID= "preference_tokestock_city_id";
    public static String SHARED_TOKESTOCK_STORE_INDEX= "preference_tokestock_store_index";
    public static String SHARED_TOKESTOCK_STORE_NAME= "preference_tokestock_store_name";
    public static String SHARED_TOKESTOCK_STORE_ID= "preference_tokestock_store_id";
    /**
     * Base string of a second outbound group whose keys below add alone to the prefix and drop the
     * type group.
     */
    public static String SHARED_TOKESTOCK_ALONE= "preference_tokestock_alone";

    public static String SHARED_TOKESTOCK_ALONE_PROVINCE_INDEX = "preference_tokestock_alone_province_index";
    public static String SHARED_TOKESTOCK_ALONE_CITY_INDEX= "preference_tokestock_alone_city_index";
    public static String SHARED_TOKESTOCK_ALONE_CITY_NAME= "preference_tokestock_alone_city_name";
    public static String SHARED_TOKESTOCK_ALONE_CITY_ID= "preference_tokestock_alone_city_id";
    public static String SHARED_TOKESTOCK_ALONE_STORE_INDEX= "preference_tokestock_alone_store_index";
    public static String SHARED_TOKESTOCK_ALONE_STORE_NAME= "preference_tokestock_alone_store_name";
    public static String SHARED_TOKESTOCK_ALONE_STORE_ID= "preference_tokestock_alone_store_id";

    /**
     * Month keys appear only in the alone groups: outbound, stock and sale each keep a month index
     * and name.
     */
    public static String SHARED_TOKESTOCK_ALONE_MONTH_INDEX= "preference_tokestock_alone_month_index";
    public static String SHARED_TOKESTOCK_ALONE_MONTH_NAME= "preference_tokestock_alone_month_name";



    //库存单

    public static String SHARED_REPERTORY= "preference_repertory";
    /**
     * The stock section uses the same layout as inbound and outbound under the repertory prefix.
     */
    public static String SHARED_REPERTORY_PROVINCE_INDEX = "preference_repertory_province_index";
    public static String SHARED_REPERTORY_TYPE_INDEX= "preference_repertory_type_index";
    public static String SHARED_REPERTORY_TYPE_NAME= "preference_repertory_type_name";
    public static String SHARED_REPERTORY_TYPE_VALUE= "preference_repertory_type_value";
    public static String SHARED_REPERTORY_CITY_INDEX= "preference_repertory_city_index";
    public static String SHARED_REPERTORY_CITY_NAME= "preference_repertory_city_name";
    public static String SHARED_REPERTORY_CITY_ID= "preference_repertory_city_id";
    public static String SHARED_REPERTORY_STORE_INDEX= "preference_repertory_store_index";
    public static String SHARED_REPERTORY_STORE_NAME= "preference_repertory_store_name";
    public static String SHARED_REPERTORY_STORE_ID= "preference_repertory_store_id";
    /**
     * This base string puts alone before repertory while its keys below put it after, so the key
     * prefix cannot be made by appending to the base string.
     */
    public static String SHARED_REPERTORY_ALONE= "preference_alone_repertory";
    public static String SHARED_REPERTORY_ALONE_PROVINCE_INDEX = "preference_repertory_alone_province_index";
    public static String SHARED_REPERTORY_ALONE_CITY_INDEX= "preference_repertory_alone_city_index";
    public static String SHARED_REPERTORY_ALONE_CITY_NAME= "preference_repertory_alone_city_name";
    public static String SHARED_REPERTORY_ALONE_CITY_ID= "preference_repertory_alone_city_id";
    public static String SHARED_REPERTORY_ALONE_STORE_INDEX= "preference_repertory_alone_store_index";
    public static String SHARED_REPERTORY_ALONE_STORE_NAME= "preference_repertory_alone_store_name";
    public static String SHARED_REPERTORY_ALONE_STORE_ID= "preference_repertory_alone_store_id";
    public static String SHARED_REPERTORY_ALONE_MONTH_INDEX= "preference_repertory_alone_month_index";
    public static String SHARED_REPERTORY_ALONE_MONTH_NAME= "preference_repertory_alone_month_name";

    //销售单

    public static String SHARED_SALE_ALONE= "preference_alone_sale";

    /**
     * Sale keys follow the word order of their base string, alone before sale, unlike the stock
     * alone keys.
     */
    public static String SHARED_SALE_ALONE_PROVINCE_INDEX = "preference_alone_sale_province_index";
    public static String SHARED_SALE_ALONE_CITY_INDEX= "preference_alone_sale_city_index";
    public static String SHARED_SALE_ALONE_CITY_NAME= "preference_alone_sale_city_name";
    public static String SHARED_SALE_ALONE_CITY_ID= "preference_alone_sale_city_id";
    public static String SHARED_SALE_ALONE_STORE_INDEX= "preference_alone_sale_store_index";
    public static String SHARED_SALE_ALONE_STORE_NAME= "preference_alone_sale_store_name";
    public static String SHARED_SALE_ALONE_STORE_ID= "preference_alone_sale_store_id";

    public static String SHARED_SALE_ALONE_MONTH_INDEX= "preference_alone_sale_month_index";
    public static String SHARED_SALE_ALONE_MONTH_NAME= "preference_alone_sale_month_name";

    //数据分析

    public static String SHARED_STATICS= "preference_statics";
    /**
     * Analysis keys add a district group between city and store; the store keys for this set
     * appear further down, after the more group.
     */
    public static String SHARED_STATICS_PROVINCE_INDEX = "preference_statics_province_index";
    public static String SHARED_STATICS_CITY_INDEX= "preference_statics_city_index";
    public static String SHARED_STATICS_CITY_NAME= "preference_statics_city_name";
    public static String SHARED_STATICS_CITY_ID= "preference_statics_city_id";
    public static String SHARED_STATICS_DISTRICT_INDEX= "preference_statics_district_index";
    public static String SHARED_STATICS_DISTRICT_NAME= "preference_statics_district_name";
    public static String SHARED_STATICS_DISTRICT_ID= "preference_statics_district_id";


    /**
     * These variants end in _visit instead of starting from their own prefix, and cover only the
     * province index and the city index, name and id.
     */
    public static String SHARED_STATICS_PROVINCE_INDEX_VISIT = "preference_statics_province_index_visit";
    public static String SHARED_STATICS_CITY_INDEX_VISIT= "preference_statics_city_index_visit";
    public static String SHARED_STATICS_CITY_NAME_VISIT= "preference_statics_city_name_visit";
    public static String SHARED_STATICS_CITY_ID_VISIT= "preference_statics_city_id_visit";


    /**
     * The more group also marks each key with a trailing suffix, _more, and covers province, city,
     * district and store.
     */
    public static String SHARED_STATICS_MORE= "preference_statics_more";
    public static String SHARED_STATICS_PROVINCE_INDEX_MORE = "preference_statics_province_index_more";
    public static String SHARED_STATICS_CITY_INDEX_MORE= "preference_statics_city_index_more";
    public static String SHARED_STATICS_CITY_NAME_MORE= "preference_statics_city_name_more";
    public static String SHARED_STATICS_CITY_ID_MORE= "preference_statics_city_id_more";
    public static String SHARED_STATICS_DISTRICT_INDEX_MORE= "preference_statics_district_index_more";
    public static String SHARED_STATICS_DISTRICT_NAME_MORE= "preference_statics_district_name_more";
    public static String SHARED_STATICS_DISTRICT_ID_MORE= "preference_statics_district_id_more";
    public static String SHARED_STATICS_STORE_INDEX_MORE= "preference_statics_store_index_more";
    public static String SHARED_STATICS_STORE_NAME_MORE= "preference_statics_store_name_more";
    public static String SHARED_STATICS_STORE_ID_MORE= "preference_statics_store_id_more";


    /**
     * Store keys of the base analysis set, kept apart from the district keys they follow in the
     * more group.
     */
    public static String SHARED_STATICS_STORE_INDEX= "preference_statics_store_index";
    public static String SHARED_STATICS_STORE_NAME= "preference_statics_store_name";
    public static String SHARED_STATICS_STORE_ID= "preference_statics_store_id";
    /**
     * Unlike the _visit keys above, this string has visit right after statics, and no other key in
     * this file is built on it.
     */
    public static String SHARED_STATICS_VISIT= "preference_statics_visit";





}
