/*
 * Parses a URI's raw query into decoded names, each mapped to its distinct decoded values, with
 * names and values kept in first-seen order.
 */
package app.databinding

import java.net.URI
import java.net.URLDecoder

fun URI.parseQuery(): Map<String, List<String>> {
  val map = LinkedHashMap<String, MutableList<String>>()
  val query = rawQuery ?: return map

  // Trailing empty pieces are dropped and text after a second '=' is lost, so "a=1&a=1&b=x=y&"
  // gives a→[1], b→[x].
  query.split("&".toRegex()).dropLastWhile(String::isEmpty).map { param ->
    val (name, value) = param.split('=').let { data ->
      (URLDecoder.decode(data.getOrElse(0) { "" }, "UTF-8") ?: "") to
        (URLDecoder.decode(data.getOrElse(1) { "" }, "UTF-8") ?: "")
    }

    name to value
  }.forEach { (name, value) ->
    map.getOrPut(name) { mutableListOf() }.apply { if (value !in this) this += value }
  }

  return map
}
