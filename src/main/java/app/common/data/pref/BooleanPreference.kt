package app.common.data.pref

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean kept in the default MMKV under [key] (ADTJ reads "isPrivacy" from the same store).
 */
class BooleanPreference(private val key: String, private val default: Boolean) : ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        MMKV.defaultMMKV().decodeBool(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
