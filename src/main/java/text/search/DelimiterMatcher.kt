package text.search

/**
 * Finds the first of [delimiters] at or after the start index and returns
 * its position together with the length of the matched delimiter.
 */
internal class DelimiterMatcher(
    val delimiters: List<String>,
    val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    /**
     * Returns the match index and the matched delimiter's length, or null when no delimiter
     * occurs.
     */
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val delimiterSearch = sequence.findAnyOf(delimiters, startIndex, ignoreCase)
        return delimiterSearch?.let { it.first to it.second.length }
    }
}
