/*
 * Plain holder for review text and a star count, with a toString.
 */
package unnamed;

public class Review {
    public String review;

    public int numberOfStars;

    public Review() {

    }

    @Override
    public final String toString() {
        // The company part is always the literal text null.
        return StringBuilderUtils.appendIntAndString(new StringBuilder("Review [review=").append(this.review).append(", numberOfStars="), this.numberOfStars, ", company=null]");
    }

}
