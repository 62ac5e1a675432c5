package com.galnero.spend.yw.user.utils

object MyStringUtils {
    /**
     * @param oldStr    原始str
     * @param splitRegex   str分隔符 Regex
     * @param newLength   需要的str数量
     */
    fun strToNewLengthStr(oldStr: String, splitRegex: String, newLength: Int): String {
        // Trailing empty pieces are dropped before indexing, so ss[i] throws if newLength is
        // larger than the number of remaining pieces.
        val ss = oldStr.split(splitRegex.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val sb = StringBuffer()
        var joined: String? = null
        for (i in 0 until newLength) {
            sb.append(ss[i] + ",")
            joined = sb.toString()
        }
        // If newLength is 0 or less, the loop never runs and joined stays null, so this line
        // throws.
        val result = joined!!
        result.substring(0, result.length - 1)
        println(result)
        return result
    }
}
