/*
 * Turns a resolved color value into a fill and advances an XML pull parser to its next start tag.
 */
package app.vector

import android.graphics.Shader
import app.color.ColorConversions
import app.graphics.Fill
import app.graphics.ShaderFills
import app.graphics.SolidFill
import app.res.ColorValue
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

fun ColorValue.toBrush(): Fill? {
    // A shader takes precedence over the plain color; without any color the result is null.
    return if (this.hasColor()) {
        val s: Shader? = this.shader
        if (s != null) {
            ShaderFills.Shaded(s)
        } else {
            SolidFill(ColorConversions.fromArgb(this.color))
        }
    } else {
        null
    }
}

@Throws(XmlPullParserException::class, IOException::class)
fun XmlPullParser.skipToStartTag(): XmlPullParser {
    // next is called before any check, so a parser already on a start tag moves past it to the
    // following one.
    var type = this.next()
    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        type = this.next()
    }
    if (type != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found")
    }
    return this
}
