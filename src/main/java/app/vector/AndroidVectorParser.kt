/*
 * Reads vector-resource attributes from TypedArrays while collecting, in config, every
 * configuration-change bit those arrays report. Each read helper reads its value through
 * TypedArrayReader or the TypedArray, then merges the array's changingConfigurations. After
 * parsing, config therefore covers every configuration that affected the result.
 */
package app.vector

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import app.res.ColorValue
import app.res.TypedArrayReader
import org.xmlpull.v1.XmlPullParser

internal data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int = 0) {

    internal fun getFloat(
        typedArray: TypedArray,
        parserName: String,
        attrIndex: Int,
        defaultValue: Float
    ): Float {
        val value = TypedArrayReader.readFloat(
            typedArray,
            xmlParser,
            parserName,
            attrIndex,
            defaultValue
        )
        addConfigChanges(typedArray.changingConfigurations)
        return value
    }

    fun addConfigChanges(currentChanges: Int) {
        // Bitwise OR only adds bits: config 0x1 merged with changes 0x4 becomes 0x5, and merging
        // 0x4 again leaves 0x5.
        config = config or currentChanges
    }

    fun getString(typedArray: TypedArray, index: Int): String? {
        // Null when the attribute has no string value; the change bits are still merged.
        val value = typedArray.getString(index)
        addConfigChanges(typedArray.changingConfigurations)
        return value
    }

    fun getInt(typedArray: TypedArray, parserName: String, attrIndex: Int, defaultValue: Int): Int {
        val value = TypedArrayReader.readInt(
            typedArray,
            xmlParser,
            parserName,
            attrIndex,
            defaultValue
        )
        addConfigChanges(typedArray.changingConfigurations)
        return value
    }

    fun getComplexColor(
        typedArray: TypedArray,
        theme: Resources.Theme?,
        parserName: String,
        attrIndex: Int
    ): ColorValue {
        val value = TypedArrayReader.readComplexColor(typedArray, xmlParser, theme, parserName, attrIndex)
        addConfigChanges(typedArray.changingConfigurations)
        return value
    }

    internal fun obtainAttributes(
        resources: Resources,
        theme: Resources.Theme?,
        attrs: AttributeSet,
        attrIds: IntArray
    ): TypedArray {
        // The array's change bits are merged as soon as it is obtained, before any value is read
        // from it.
        return TypedArrayReader.obtainAttributes(resources, theme, attrs, attrIds).also {
            addConfigChanges(it.changingConfigurations)
        }
    }
}
