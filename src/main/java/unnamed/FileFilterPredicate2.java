/*
 * Predicate that tests an IOFileFilter against a path and attributes captured at construction. It
 * passes when the filter's accept returns FileVisitResult.CONTINUE, and every kind value runs this
 * same check.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.IOFileFilter;

public final class FileFilterPredicate2 implements Predicate {
	public final int kind;
	public final Path path;
	public final BasicFileAttributes attributes;

	 public FileFilterPredicate2(Path path, BasicFileAttributes attributes, int kind) {
		this.kind = kind;
		this.path = path;
		this.attributes = attributes;
	}

	@Override
  public final boolean test(Object obj) {
		switch(kind) {
			case 0:
				// The tested object must be an IOFileFilter, or the cast throws
				// ClassCastException.
				return ((IOFileFilter) obj).accept(this.path, this.attributes) == FileVisitResult.CONTINUE;
			default:
				return ((IOFileFilter) obj).accept(this.path, this.attributes) == FileVisitResult.CONTINUE;
		}
	}
}
