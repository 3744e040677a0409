/*
 * Appends a number, then a suffix, to the builder and returns the builder's entire content.
 */
package unnamed;

public abstract class StringBuilderUtils {
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
